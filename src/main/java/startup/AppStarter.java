package startup;

import android.os.Handler;
import android.os.Looper;

import com.galvezo.ikheduts.application.MyApplication;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Collections;

import ads.interstitial.AdapterStatusLogger;

/** Starts the ads SDK. None is here, so the start completes at once with no adapters. */
public final class AppStarter {
    public AppStarter(MyApplication app) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdapterStatusLogger.logAdapterStatuses(new InitializationStatus(Collections.emptyMap()));
            app.initialized = true;
        });
    }
}
