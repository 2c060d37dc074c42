// Stand-in for AndroidX's obfuscated context listener; no AppCompat state.
package g;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class l_2 implements OnContextAvailableListener {
    public final m_2 a;

    public l_2(m_2 activity) {
        a = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        a.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
    }
}
