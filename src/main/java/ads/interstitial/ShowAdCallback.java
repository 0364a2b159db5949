/*
 * Receives ad events through the Mobile Ads AdListener and routes them to one of two receivers. On
 * the manager path (kind 0), it passes impressions, clicks and load failures to an AdCallback and
 * reports each click with the ad unit ID. It also raises the global adClicked flag when the
 * manager's dismissed flag is set. On the bridge path (kind 1), it forwards load success and
 * failure to a MediationBridge along with the ad unit and request info.
 */
package ads.interstitial;

import android.content.Context;

import callback.AdCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.LoadedAdView;
import com.google.android.gms.internal.ads.MediationBridge;

import ads.AdEventReporter;

/**
 * The constructor fixes kind: 0 for the manager path and 1 for the bridge path. Field types differ
 * between the two.
 */
public final class ShowAdCallback extends AdListener {
    public final int kind;
    public final Object owner;
    public final Object listener;
    public final Object context;
    public final String adUnitId;

    public ShowAdCallback(InterstitialManager owner, AdCallback netInfo, Context context, String adUnitId) {
        this.kind = 0;
        this.owner = owner;
        this.listener = netInfo;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * In kind 1, listener holds the request info and context holds the string passed on to
     * onAdFailedToLoad and onAdLoaded.
     */
    public ShowAdCallback(MediationBridge owner, String adUnit, LoadedAdView requestInfo, String errorPrefix) {
        this.kind = 1;
        this.adUnitId = adUnit;
        this.listener = requestInfo;
        this.context = errorPrefix;
        this.owner = owner;
    }

    @Override
    public final void onAdImpression() {
        switch(this.kind) {
            case 0:
                AdCallback adListener = (AdCallback)this.listener;
                if (adListener != null) {
                    adListener.onAdImpression();
                }
                return;
            default:
                // The bridge path ignores impressions and clicks.
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch(this.kind) {
            case 0:
                if (((InterstitialManager) this.owner).dismissed) {
                    AdSettings.getInstance().adClicked = true;
                }

                AdCallback adListener = (AdCallback)this.listener;
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                Context clickContext = (Context) this.context;
                // The unit ID comes from this callback's own field, so no ad object is needed to
                // report the click.
                AdEventReporter.reportClick(clickContext, this.adUnitId);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch(this.kind) {
            // Only kind 1 forwards onAdLoaded(); kind 0 ignores it.
            case 1:
                ((MediationBridge) this.owner).onAdLoaded(this.adUnitId, (LoadedAdView)this.listener, (String)this.context);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch(this.kind) {
            case 0:
                AdCallback adListener = (AdCallback)this.listener;
                // Unlike onAdImpression and onAdClicked, this call has no null check, so the
                // kind-0 listener must be non-null when a load fails.
                adListener.onLoadFailed(error);
                return;
            default:
                ((MediationBridge) this.owner).onAdFailedToLoad(MediationBridge.errorMessage(error), (String)this.context);
                return;
        }
    }
}
