// Stand-in for AndroidX's obfuscated ContextCompat.
package z2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class k_2 {
    public static int n(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
