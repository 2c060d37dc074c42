/*
 * On a successful consent information update, writes a debug line under ConsentInfo; AppTest reads
 * that exact message back from the log.
 */
package ui;

import android.util.Log;

import com.jalletor.Remix.Cheb_Bilal_kadim.Main2Activity;

import l3.u0_2;

public final class ConsentUpdateListener implements u0_2.SuccessListener {
    public ConsentUpdateListener(Main2Activity activity) {
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("ConsentInfo", "Consent information is up to date");
    }
}
