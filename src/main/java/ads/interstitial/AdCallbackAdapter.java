/*
 * Adapts the Mobile Ads full-screen content callback to two kinds of receiver. For kind 0 it keeps
 * an InterstitialManager's shared state in step with the ad's lifecycle. It clears the held
 * interstitial on dismiss or show failure, resets inProgress, dismisses the progress dialog,
 * notifies the AdCallback and toggles the global adShowing flag in AdSettings. The AdCallback's
 * run() is called as the follow-up action only when the manager's initialized flag is false.
 */
package ads.interstitial;

import callback.AdCallback;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import ads.AdEventReporter;

/**
 * kind 0 wraps an InterstitialManager and an AdCallback. kind 1 forwards close and show to the listener
 * in owner and ignores the other events.
 */
public final class AdCallbackAdapter extends FullScreenContentCallback {
    public final int kind;
    public final Object target;
    public final Object owner;
    public AdCallbackAdapter(InterstitialManager owner, AdCallback target) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
    }

    public AdCallbackAdapter(AbstractAdViewAdapter target, MediationInterstitialListener owner) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(this.kind) {
            case 0:
            AdSettings.getInstance().adShowing = false;
                InterstitialManager instance =(InterstitialManager) this.owner;
                instance.interstitialAd = null;
                AdCallback adsListener = (AdCallback)this.target;
                if (adsListener != null) {
                    if (instance.progressDialog != null) {
                        instance.progressDialog.dismiss();
                    }

                    // run() comes before onAdClosed(), so the listener's follow-up action happens
                    // before it hears of the close. It is skipped when the manager is initialized.
                    if (!instance.initialized) {
                        adsListener.run();
                    }

                    adsListener.onAdClosed();
                }

                // inProgress is reset even when no listener was given, so the manager can start
                // another show.
                instance.inProgress = false;
                return;
            default:
                ((MediationInterstitialListener) this.owner).onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch(this.kind) {
            case 0:
                // The showed event only marks the ad as visible and ends the in-progress state.
                // The ad itself stays held until it is dismissed or fails to show.
                AdSettings.getInstance().adShowing = true;
                ((InterstitialManager) this.owner).inProgress = false;
                return;
            default:
                ((MediationInterstitialListener) this.owner).onAdOpened();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch(this.kind) {
            case 0:
                InterstitialManager manager = (InterstitialManager)this.owner;
                manager.interstitialAd = null;
                manager.inProgress = false;
                AdCallback adListener = (AdCallback)this.target;
                if (adListener != null) {
                    if (manager.progressDialog != null) {
                        manager.progressDialog.dismiss();
                    }

                    // Here onShowFailed() is called before run(), whereas the dismiss path calls
                    // run() before onAdClosed().
                    adListener.onShowFailed(error);
                    if (!manager.initialized) {
                        adListener.run();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch(this.kind) {
            case 0:
                AdCallback adListener=(AdCallback)this.target;
                if (adListener != null) {
                    adListener.onAdImpression();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch(this.kind) {
            case 0:
                // adClicked is raised only while the manager's dismissed flag is true; the click
                // is reported in either case.
                if (((InterstitialManager)this.owner).dismissed) {
                    AdSettings.getInstance().adClicked = true;
                }

                // Reads adUnitId from the current ad. This needs the ad to still be set and to
                // be an InterstitialAdImpl, because the dismissed and show-failed callbacks null it.
                AdEventReporter.reportClick(((InterstitialManager)this.owner).context, ((InterstitialAdImpl)((InterstitialManager)this.owner).interstitialAd).adUnitId);
                return;
            default:
                return;
        }
    }
}
