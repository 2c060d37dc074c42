/*
 * Runs one menu action per button, chosen by which. The player button shows any loaded
 * interstitial and then opens MainActivity. The store, more-apps and policy links go through
 * ACTION_VIEW intents, sharing goes through a chooser, and exit finishes the menu.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalletor.Remix.Cheb_Bilal_kadim.Main2Activity;
import com.jalletor.Remix.Cheb_Bilal_kadim.MainActivity;
import com.jalletor.Remix.Cheb_Bilal_kadim.R;

// which: 0 player, 1 rate, 2 share, 3 more apps, 4 exit, 5 privacy policy.
public final class MenuClickListener implements View.OnClickListener {
    public final Main2Activity activity;
    public final int which;

    public MenuClickListener(Main2Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // A which outside 0 to 5 matches no case, and the click does nothing.
        switch (which) {
            case 0:
                // Null until InterstitialLoadCallback stores a loaded ad; in that case the player
                // opens with no ad.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                // Runs right after show returns, not after the ad is dismissed.
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case 1:
                open("market://details?id=" + activity.getPackageName());
                break;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        "Listen with me: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // A null chooser title lets the system use its default title.
                activity.startActivity(Intent.createChooser(share, null));
                break;
            case 3:
                open(activity.getString(R.string.more_apps_url));
                break;
            case 4:
                activity.finish();
                break;
            case 5:
                open(activity.getString(R.string.privacy_policy_url));
                break;
        }
    }

    private void open(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
