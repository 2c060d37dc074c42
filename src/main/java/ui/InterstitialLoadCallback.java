/*
 * Keeps the latest interstitial load result on Main2Activity, where the menu's player button reads
 * it.
 */
package ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalletor.Remix.Cheb_Bilal_kadim.Main2Activity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Main2Activity activity;

    public InterstitialLoadCallback(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String message) {
        // Null makes MenuClickListener skip the ad and open the player directly.
        activity.interstitialAd = null;
    }
}
