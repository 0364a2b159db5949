package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import callback.AdCallback;

/** Stand-in for the ad library's AdMob manager (interstitial and rewarded ads). No ad ever fills here. */
public class InterstitialManager {
    private static final InterstitialManager INSTANCE = new InterstitialManager();

    public Dialog progressDialog;
    public InterstitialAd interstitialAd;
    public RewardedAd adLoader;
    public String adUnitId;
    public String adUnitName;
    public Context context;
    public boolean initialized;
    public boolean dismissed;
    public boolean inProgress;
    public boolean loaded;
    public boolean dialogDismissed;
    public Handler handler;
    public Runnable timeoutRunnable;

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    public static AdRequest createRequestConfig() {
        return new AdRequest();
    }

    /** Shows the held interstitial; none is ever held here, so the flow goes on at once. */
    public void showInterstitial(AppCompatActivity activity, AdCallback callback) {
        inProgress = false;
        callback.run();
    }

    public void requestAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        RewardedAd.load(activity, adUnitId, createRequestConfig(), new InterstitialLoadListener(this, activity));
    }
}
