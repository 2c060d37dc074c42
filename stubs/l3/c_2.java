// Stand-in for the consent SDK's obfuscated holder.
package l3;

import android.content.Context;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public final q0_2 l = new q0_2();

    public static c_2 c(Context context) {
        return INSTANCE;
    }
}
