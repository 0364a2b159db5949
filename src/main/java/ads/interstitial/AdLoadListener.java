/*
 * Receives the result of a Mobile Ads interstitial load and passes it either to an app AdCallback
 * or to a MediationBridge, depending on kind. On success, kind 0 hands the ad to the callback. It
 * then attaches a paid-event listener to the ad's remote object through a kind-1 MergedListener
 * built from this listener, the Context and the ad. The other kinds forward both success and
 * failure to the bridge along with the ad unit ID and request ID strings.
 */
package ads.interstitial;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import callback.AdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.ads.MediationBridge;
import com.google.android.gms.internal.ads.PaidEventListenerWrapper;
import com.google.android.gms.internal.ads.RemoteInterstitialAd;

/**
 * kind 0 reports to an AdCallback in listener and needs a Context in extra. Other kinds report to
 * the MediationBridge in sender, with string IDs in listener and extra.
 */
public final class AdLoadListener extends com.google.android.gms.ads.AdLoadCallback {
    public final int kind;
    public final Object sender;
    public final Object listener;
    public final Object extra;
    public AdLoadListener(Object sender, Object listener, Object extra, int kind) {
        this.kind = kind;
        this.sender = sender;
        this.listener = listener;
        this.extra = extra;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch(this.kind) {
            case 0:
                // kind 0 logs error.message before notifying, and a null listener is allowed.
                Log.i("Custom-Studio", error.message);
                AdCallback adListener = (AdCallback)this.listener;
                if (adListener != null) {
                    adListener.onLoadFailed(error);
                }
                return;
            // errorMessage converts the LoadAdError into the bridge's message form, and extra is
            // passed on as the request ID.
            default:
                ((MediationBridge)this.sender).onAdFailedToLoad(MediationBridge.errorMessage(error), (String)this.extra);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        switch(this.kind) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd)loaded;
                AdCallback adListener = (AdCallback)this.listener;
                if (adListener != null) {
                    adListener.onLoaded(interstitialAd);
                }

                Context context = (Context) this.extra;
                MergedListener onCompleteCallback = new MergedListener(this,context,interstitialAd,1);
                // The cast needs the loaded ad to be an InterstitialAdImpl, because the remote
                // object is read from that class's field.
                InterstitialAdImpl adImpl = (InterstitialAdImpl) interstitialAd;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteInterstitialAd adInterface = adImpl.remoteAd;
                    // With no remote object, no paid-event listener is attached. The callback has
                    // already been told the ad loaded.
                    if (adInterface != null) {
                        adInterface.setOnPaidEventListener(new PaidEventListenerWrapper(onCompleteCallback));
                    }
                } catch (RemoteException e) {
                    // A failed remote call is only logged, so the load still counts as successful
                    // without paid-event tracking.
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                MediationBridge manager = (MediationBridge)this.sender;
                InterstitialAd loadedAd = (InterstitialAd)loaded;
                String adUnitId = (String) this.listener;
                String requestId = (String) this.extra;
                manager.onAdLoaded(adUnitId,loadedAd,requestId);
                return;
        }
    }
}
