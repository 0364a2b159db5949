/*
 * Receives AdCallback events on behalf of MainActivity and branches on a mode fixed at
 * construction. Mode 1 drives the rewarded ad started by DialogClickListener, mode 2 empties the
 * activity's ad container on load or show failure, and mode 0 runs the pending action in run. In
 * mode 1 a failed load falls back to pending action 9. A loaded ad is shown with a
 * RewardAdListener and a RewardEarnedListener that share one RewardState, whose earned flag is a
 * one-element boolean array. Modes not listed in a method's switch do nothing in that method.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.galvezo.ikheduts.activity.MainActivity;

import ads.AdManager;
import callback.AdCallback;
import ads.interstitial.InterstitialManager;
import ads.interstitial.RewardAdListener;
import premium.PremiumManager;
import reward.RewardState;
import view.ViewFinder;

/**
 * Ad callbacks for MainActivity; the mode selects the behaviour.
 * mode 1: rewarded ad flow
 * mode 2: clears the ad container when the ad fails
 */
public final class MainAdListener extends AdCallback {

    /**
     * 1 for the rewarded flow, 2 for ad-container cleanup, 0 for running the pending action in
     * run.
     */
    public final int mode;
    public final MainActivity activity;

    public MainAdListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadAdError error) {
        switch (mode) {
            case 0:
                break;
            case 1:
                // A failed rewarded load still gives the user pending action 9, the same result as
                // when the remote flag is off.
                activity.pendingAction = 9;
                activity.handlePendingAction();
                break;
            case 2:
                ((FrameLayout) activity.binding.adContainer).removeAllViews();
                break;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int sharedState = MainActivity.sharedState;
                // pendingAction is not set here, so handlePendingAction acts on whatever value the
                // activity already holds.
                activity.handlePendingAction();
                break;
        }
    }

    @Override
    public final void onShowFailed(AdError error) {
        switch (mode) {
            case 2:
                ((FrameLayout) activity.binding.adContainer).removeAllViews();
                break;
        }
    }


    @Override
    public final void onRewardedLoaded(RewardedAd rewardedAd) {
        switch (mode) {
            case 1: {
                Log.d("TagReward", "onRewardAdLoaded");
                int sharedState = MainActivity.sharedState;
                MainActivity activity = this.activity;
                activity.getClass();

                // A one-element array lets the listeners that share state flip the flag after this
                // method has returned, which a local boolean could not allow.
                boolean[] earned = {false};

                AdManager adManager = AdManager.getInstance();
                RewardState state = new RewardState();
                state.activity = activity;
                state.earned = earned;
                adManager.getClass();

                InterstitialManager interstitialManager = InterstitialManager.getInstance();
                interstitialManager.getClass();

                // Premium users, and activities that ViewFinder reports unavailable, get earned[0]
                // set to true without any ad being shown.
                if (PremiumManager.getInstance().premium) {
                    Log.d("TagReward", "onUserEarnedReward");
                    ((boolean[]) state.earned)[0] = true;
                } else if (!ViewFinder.isAvailable(activity)) {
                    Log.d("TagReward", "onUserEarnedReward");
                    ((boolean[]) state.earned)[0] = true;
                } else if (rewardedAd == null) {
                    // A null ad triggers a new request with the ad unit DialogClickListener stored
                    // on the manager.
                    interstitialManager.requestAd(activity, interstitialManager.adUnitId);
                    Log.d("TagReward", "onRewardedAdFailedToShow");
                } else {
                    RewardAdListener callback = new RewardAdListener(interstitialManager, state, activity, rewardedAd, 1);

                    // The callback is stored on rewardedAd before show runs, so it is in place when
                    // showing starts.
                    rewardedAd.callbacks.fullScreenContentCallback = callback;

                    // RewardEarnedListener receives the same state, so it updates the same earned
                    // array that the content callback sees.
                    rewardedAd.show(activity, new RewardEarnedListener(state));
                }
                break;
            }
        }
    }
}
