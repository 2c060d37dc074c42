/*
 * Logs the consent update failure message as a warning under the ConsentInfo tag, but only when
 * which is 8; any other value drops the message.
 */
package k0;

import android.util.Log;

import l3.u0_2;

public final class ConsentFailureListener implements u0_2.FailureListener {
    public final int which;

    public ConsentFailureListener(int which) {
        this.which = which;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        if (which == 8) {
            Log.w("ConsentInfo", message);
        }
    }
}
