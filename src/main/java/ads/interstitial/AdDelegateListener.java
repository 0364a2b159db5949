/*
 * Wraps an AdCallback so that a load started by an InterstitialManager either shows the ad or
 * falls through to the wrapped listener. Load results are ignored once the manager's loaded flag
 * is set. A loaded ad is stored on the manager but shown at once only if the manager's
 * dialogDismissed flag is already set. Otherwise it stays stored until other code shows it.
 */
package ads.interstitial;

import android.content.Context;

import app.ads.SplashAdListener;
import callback.AdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdDelegateListener extends AdCallback {
    public final InterstitialManager owner;
    /**
     * The only constructor sets this to true, so onLoaded always takes the show branch.
     */
    public final boolean loadAllowed;
    public final Context context;
    public final AdCallback listener;

    public AdDelegateListener(InterstitialManager owner, Context context, AdCallback listener) {
         this.owner = owner;
        this.loadAllowed = true;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onLoadFailed(LoadAdError error) {
        if (!this.owner.loaded) {
            if (this.listener != null) {
                // On a failed load, the listener's follow-up action runs first. Then the pending
                // timeout on the manager's handler is removed so it does not run as well, and only
                // then is the error passed on.
                this.listener.run();
                if (this.owner.handler != null && this.owner.timeoutRunnable != null) {
                    this.owner.handler.removeCallbacks(this.owner.timeoutRunnable);
                }

                this.listener.onLoadFailed(error);
            }

        }
    }

    @Override
    public final void onShowFailed(AdError error) {
        if (this.listener != null) {
            this.listener.onShowFailed(error);
            this.listener.run();
        }

    }

    @Override
    public final void onLoaded(InterstitialAd interstitialAd) {
        if (!this.owner.loaded) {
            if (interstitialAd != null) {
                this.owner.interstitialAd = interstitialAd;
                if (this.owner.dialogDismissed) {
                    if (this.loadAllowed) {
                        this.owner.showInterstitial((androidx.appcompat.app.AppCompatActivity) this.context, this.listener);
                    } else {
                       this.listener.getClass();
                    }
                }
            }
        }
    }
}
