package k0;

import android.util.Log;

import l3.u0_2;

public final class h_2 implements u0_2.FailureListener {
    public final int which;

    public h_2(int which) {
        this.which = which;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        if (which == 8) {
            Log.w("ConsentInfo", message);
        }
    }
}
