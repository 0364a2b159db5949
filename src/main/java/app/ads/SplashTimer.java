package app.ads;

import android.os.CountDownTimer;

import com.galvezo.ikheduts.activity.SplashActivity;
import com.galvezo.ikheduts.application.MyApplication;

import kotlin.jvm.internal.Intrinsics;

/** Waits up to 8 seconds for the application to initialize before loading the splash ad. */
public final class SplashTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        // Runs for 8000 ms and ticks every 100 ms.
        super(8000L, 100L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        MyApplication app = MyApplication.instance;
        Intrinsics.checkNotNull(app);
        // onTick cancels the timer once it loads, so reaching here means no tick loaded: the splash
        // ad loads now, also when the app initialized after the last tick.
        SplashActivity.loadAdsSplash(activity);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MyApplication app = MyApplication.instance;
        Intrinsics.checkNotNull(app);
        // Loads early only once the app is initialized and at least 1.5 s have passed (under 6500
        // ms left).
        if (!app.initialized || millisUntilFinished >= 6500L) return;
        SplashActivity.loadAdsSplash(activity);
        // Cancelling stops further ticks and keeps onFinish from running a second load.
        cancel();
    }
}
