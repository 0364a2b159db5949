package startup;

import android.os.Handler;
import android.os.Looper;

import com.galvezo.ikheduts.application.MyApplication;

import java.util.Collections;

import ads.interstitial.AdapterStatusLogger;

/** Starts the ads SDK. None is here, so the start completes at once with no adapters. */
public final class AppStarter {
    public AppStarter(MyApplication app) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdapterStatusLogger.logAdapterStatuses(new n5.b_2(Collections.emptyMap()));
            app.initialized = true;
        });
    }
}
