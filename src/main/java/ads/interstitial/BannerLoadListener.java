/*
 * Handles the result of a rewarded ad load and routes it to either an InterstitialManager path or
 * a MediationBridge path, depending on kind. In kind 0, a loaded RewardedAd goes to the
 * AdCallback, is stored in the manager's adLoader field and gets a paid-event listener through a
 * kind-3 MergedListener. The manager's progress dialog is then dismissed. A failure clears
 * adLoader and also dismisses the dialog. The other kinds forward success and failure to the
 * bridge.
 */
package ads.interstitial;

import android.content.Context;
import android.os.RemoteException;

import callback.AdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.MediationBridge;
import com.google.android.gms.internal.ads.PaidEventListenerWrapper;
import com.google.android.gms.internal.ads.RemoteRewardedAd;

/**
 * kind 0: owner is an InterstitialManager, listener an AdCallback, contextRef a Context. Other
 * kinds: owner is a MediationBridge, listener the ad unit string, contextRef the request ID.
 */
public final class BannerLoadListener extends com.google.android.gms.ads.AdLoadCallback  {
    public final int kind;
    public final Object owner;
    public final Object listener;
    public final Object contextRef;
    public BannerLoadListener(Object owner, Object listener, Object contextRef, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.contextRef = contextRef;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch(this.kind) {
            // In kind 0 the listener is called without a null check, so it must be non-null. The
            // failure is reported before adLoader is cleared.
            case 0:
                ((AdCallback)this.listener).onLoadFailed(error);
                ((InterstitialManager)this.owner).adLoader = null;
                if (((InterstitialManager)this.owner).progressDialog != null) {
                    ((InterstitialManager)this.owner).progressDialog.dismiss();
                }
                return;
            default:
                MediationBridge receiver=(MediationBridge)this.owner;
                String requestId = (String)this.contextRef;
                receiver.onAdFailedToLoad(MediationBridge.errorMessage(error), requestId);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        switch(this.kind) {
            case 0:
                RewardedAd adLoader =(RewardedAd)loaded;
                ((AdCallback)this.listener).onRewardedLoaded(adLoader);
                InterstitialManager manager = (InterstitialManager)this.owner;
                // Storing the ad here replaces any rewarded ad the manager held before.
                manager.adLoader = adLoader;
                Context context =(Context)this.contextRef;
                MergedListener onCompleteCallback = new MergedListener(this,context,adLoader,3);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteRewardedAd adInterface = adLoader.remoteAd;
                    if (adInterface != null) {
                        adInterface.setOnPaidEventListener(new PaidEventListenerWrapper(onCompleteCallback));
                    }
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                // The dialog is dismissed last, after the listener has been told and the
                // paid-event listener has been set up.
                if (manager.progressDialog != null) {
                    manager.progressDialog.dismiss();
                }
                return;
            default:
                MediationBridge receiver=(MediationBridge)this.owner;
                RewardedAd ad = (RewardedAd)loaded;
                String adUnit = (String)this.listener;
                String requestId = (String)this.contextRef;
                // The bridge receives the ad unit string, the ad and the request ID, in that
                // order.
                receiver.onAdLoaded(adUnit, ad, requestId);
                return;
        }
    }
}
