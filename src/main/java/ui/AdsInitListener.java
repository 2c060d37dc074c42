/*
 * Only writes a debug line under the MobileAds tag once ad initialization completes.
 */
package ui;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("MobileAds", "initialized");
    }
}
