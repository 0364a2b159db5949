/*
 * Receives a rewarded ad load started by an InterstitialManager. A loaded ad is stored in the
 * manager's adLoader field and gets a paid-event listener through a kind-2 MergedListener tied to
 * the activity. Both success and failure dismiss the manager's progress dialog. A failure is
 * otherwise dropped and leaves adLoader unchanged.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.PaidEventListenerWrapper;
import com.google.android.gms.internal.ads.RemoteRewardedAd;

public final class InterstitialLoadListener extends com.google.android.gms.ads.AdLoadCallback {
    public final InterstitialManager owner;
    /**
     * Stored as a Context even though an Activity is passed in; it is only given to the
     * MergedListener.
     */
    public final Context activity;
    public InterstitialLoadListener(InterstitialManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        RewardedAd singleRequest =(RewardedAd)loaded;
        this.owner.adLoader = singleRequest;
        MergedListener onCompleteCallback = new MergedListener(this,this.activity,singleRequest,2);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteRewardedAd adInterface = singleRequest.remoteAd;
            // Without a remote object, no paid-event listener is attached, but the ad is still
            // stored.
            if (adInterface != null) {
                adInterface.setOnPaidEventListener(new PaidEventListenerWrapper(onCompleteCallback));
            }
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
        if (this.owner.progressDialog != null) {
            this.owner.progressDialog.dismiss();
        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (this.owner.progressDialog != null) {
            this.owner.progressDialog.dismiss();
        }
    }
}
