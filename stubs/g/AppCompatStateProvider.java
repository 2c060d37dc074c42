// Stand-in for AppCompat's saved-state provider; no AppCompat state.
package g;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistry;

public final class AppCompatStateProvider implements SavedStateRegistry.SavedStateProvider {
    public AppCompatStateProvider(ComponentActivity activity) {
    }

    @Override
    public Bundle saveState() {
        // Always empty here; AppCompat fills it from its delegate.
        return new Bundle();
    }
}
