// Stand-in for AppCompat's obfuscated context listener; no AppCompat state.
package g;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class l_2 implements OnContextAvailableListener {
    public final ComponentActivity activity;

    public l_2(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
    }
}
