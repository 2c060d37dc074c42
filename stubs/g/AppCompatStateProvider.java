// Stand-in for AppCompat's obfuscated saved-state provider; no AppCompat state.
package g;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistry;

public final class k_2 implements SavedStateRegistry.SavedStateProvider {
    public k_2(ComponentActivity activity) {
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
