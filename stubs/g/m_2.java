// Stand-in for AndroidX's obfuscated activity base, a ComponentActivity.
package g;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class m_2 extends ComponentActivity {
    public final void r(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
