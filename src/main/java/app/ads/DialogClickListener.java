/*
 * Handles a click on a MainActivity dialog by dismissing it and then acting on the mode fixed at
 * construction: stopping there, opening the system screen for exact alarm scheduling, or choosing
 * between a rewarded ad and the activity's pending action 9. The last path offers the ad only when
 * the user is not premium and the remote "reward_premium" flag is on. It then replaces any loading
 * dialog held by the shared InterstitialManager, records the ad unit on that manager and starts a
 * RewardedAd load. The load result goes to a BannerLoadListener wrapping a MainAdListener in mode
 * 1. Otherwise it sets pendingAction to 9 and runs it directly, the same fallback MainAdListener
 * mode 1 uses when the load fails.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.galvezo.ikheduts.activity.MainActivity;

import ads.AdManager;
import config.AdConfig;
import dialogs.LoadingDialog;
import ads.interstitial.AdSettings;
import ads.interstitial.BannerLoadListener;
import ads.interstitial.InterstitialManager;
import premium.PremiumManager;
import remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import view.ViewFinder;

/**
 * Click handler for MainActivity dialogs; every mode dismisses the dialog first.
 * mode 0: dismiss only
 * mode 1: opens the exact alarm permission screen
 * other modes: offers a rewarded ad
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 or 1, such as 2 or -1, takes the default rewarded-ad branch.
     */
    public final int mode;
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogClickListener(MainActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                activity.getClass();
                // The shared AdSettings flag is turned off before the settings screen is launched
                // and stays off until other code sets it again.
                AdSettings.getInstance().enabled = false;
                Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                // Uri.fromParts builds a "package:" URI with this app's package name, so the
                // settings screen opens for this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
            default:
                dialog.dismiss();
                int sharedState = MainActivity.sharedState;
                activity.getClass();
                // Only non-premium users with the remote flag enabled are offered a rewarded ad
                boolean shouldShowReward = false;
                // Premium users skip the remote lookup, so shouldShowReward stays false and they
                // go straight to pending action 9.
                if (!PremiumManager.getInstance().premium) {
                    // Any exception while reading the flag is printed and leaves shouldShowReward
                    // false, so the click falls back to pending action 9. This includes the one
                    // thrown when remoteConfig is null.
                    try {
                        if (AdConfig.adsEnabled) {
                            RemoteConfig remoteConfig = AdConfig.remoteConfig;
                            if (remoteConfig != null) {
                                shouldShowReward = remoteConfig.getBoolean("reward_premium");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (shouldShowReward) {
                    AdManager adManager = AdManager.getInstance();
                    MainAdListener listener = new MainAdListener(activity, 1);
                    adManager.getClass();
                    InterstitialManager manager = InterstitialManager.getInstance();
                    manager.getClass();
                    // On this early exit no ad is loaded and no pending action runs, so the click
                    // ends with the dialog dismissed.
                    if (PremiumManager.getInstance().premium || !ViewFinder.isAvailable(activity)) {
                        break;
                    }
                    Dialog progressDialog = manager.progressDialog;
                    // An older loading dialog still on screen is dismissed before its reference is
                    // overwritten, so only the new one stays visible.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        manager.progressDialog.dismiss();
                    }
                    manager.progressDialog = new LoadingDialog(activity);
                    manager.progressDialog.show();
                    // The ad unit stored on the manager is the one MainAdListener reuses to
                    // request again when the loaded ad is null.
                    manager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
                    RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", InterstitialManager.createRequestConfig(), new BannerLoadListener(manager, listener, activity, 0));
                } else {
                    // pendingAction is set first so that handlePendingAction runs with the value
                    // 9.
                    activity.pendingAction = 9;
                    activity.handlePendingAction();
                }
                break;
        }
    }
}
