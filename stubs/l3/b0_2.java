// Stand-in for AndroidX's obfuscated WindowCompat.
package l3;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class b0_2 {
    public static void h(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
