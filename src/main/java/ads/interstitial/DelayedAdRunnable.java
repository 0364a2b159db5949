/*
 * A Runnable with three behaviours, chosen by kind. Kinds 0 and 1 act on an InterstitialManager.
 * If the manager already holds an interstitial, it is shown in the stored activity for the
 * listener. If not, kind 0 sets dialogDismissed so the ad is shown once it loads, while kind 1
 * marks the manager as loaded and runs the listener. Kind 2 hands a user property to a bound
 * measurement service, or drops it when none is bound.
 */
package ads.interstitial;

import android.content.Context;

import app.ads.SplashAdListener;
import callback.AdCallback;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.MeasurementServiceClient;
import com.google.android.gms.measurement.internal.UserProperty;

public final class DelayedAdRunnable implements Runnable {
    public final int kind;
    public final Object context;
    /**
     * The manager constructor sets this to true, so kinds 0 and 1 always take the show branch when
     * an ad is present.
     */
    public final boolean showImmediately;
    public final Object listener;
    public final Object owner;

    public DelayedAdRunnable(InterstitialManager owner, Context context, AdCallback listener,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.showImmediately = true;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Here showImmediately carries discardProperty: when it is true, the user property is
     * dropped.
     */
    public DelayedAdRunnable(MeasurementServiceClient client, AppMetadata appMetadata, boolean discardProperty, UserProperty property) {
        this.kind=2;
        this.context = appMetadata;
        this.showImmediately = discardProperty;
        this.listener = property;
        this.owner = client;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
            InterstitialManager sp = ((InterstitialManager) this.owner);
                if (sp.interstitialAd != null) {
                    if (this.showImmediately) {
                        // The stored context must be an AppCompatActivity, or this cast fails.
                        sp.showInterstitial((androidx.appcompat.app.AppCompatActivity)(Context) this.context, (AdCallback) this.listener);
                    } else {
                      ((AdCallback) this.listener).getClass();
                    }
                } else {
                    sp.dialogDismissed = true;
                }
                break;
            case 1:
            InterstitialManager sp2 = ((InterstitialManager) this.owner);
                // Once loaded is set, AdDelegateListener ignores any load result that arrives
                // later.
                sp2.loaded = true;
                if (sp2.interstitialAd != null) {
                    if (this.showImmediately) {
                        sp2.showInterstitial((androidx.appcompat.app.AppCompatActivity) (Context) this.context, (AdCallback) this.listener);
                    } else {
                      ((AdCallback) this.listener).getClass();
                    }
                } else {
                   // When the listener is null, inProgress is left as it is, because the reset
                   // sits inside the null check.
                   AdCallback adCallback = (AdCallback) this.listener;
                    if (adCallback != null) {
                        adCallback.run();
                       ((InterstitialManager) this.owner).inProgress = false;
                    }
                }
                break;
            case 2:
                MeasurementServiceClient client = (MeasurementServiceClient) owner;
                MeasurementService service = client.service;
                // Without a bound service, the data is dropped with a log line.
                if (service == null) {
                    client.getLogger().error.log("Discarding data. Failed to set user property");
                } else {
                    AppMetadata appMetadata = (AppMetadata) context;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(appMetadata);
                    UserProperty property = showImmediately ? null : (UserProperty) this.listener;
                    client.setUserProperty(service, property, appMetadata);
                    // The idle timer is restarted only on the path where a service is bound.
                    client.restartIdleTimer();
                }
        }
    }
}
