// Stand-in for AppCompat's context listener; no AppCompat state.
package g;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class AppCompatContextListener implements OnContextAvailableListener {
    public final ComponentActivity activity;

    public AppCompatContextListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Discards the bundle; AppCompat hands it to its delegate's onCreate.
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
    }
}
