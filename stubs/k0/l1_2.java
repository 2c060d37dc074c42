// Stand-in for the consent SDK's obfuscated request task; with no server, it succeeds.
package k0;

import android.app.Activity;

import l3.u0_2;
import l3.y0_2;

import o4.b_2;

public final class l1_2 implements Runnable {
    private final Activity activity;
    private final u0_2.SuccessListener success;

    public l1_2(y0_2 requester, Activity activity, b_2 parameters, u0_2.SuccessListener success,
            u0_2.FailureListener failure) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        activity.runOnUiThread(success::onConsentInfoUpdateSuccess);
    }
}
