// Stand-in for AndroidX's obfuscated SavedStateProvider; no AppCompat state.
package g;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class k_2 implements SavedStateRegistry.SavedStateProvider {
    public final m_2 a;

    public k_2(m_2 activity) {
        a = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
