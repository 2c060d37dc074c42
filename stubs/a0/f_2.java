// Stand-in for AndroidX's obfuscated ActivityCompat.
package a0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class f_2 {
    public static void V(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
