package config;

import android.content.Context;

import remoteconfig.RemoteConfig;

/**
 * Stand-in for the app's ad switches over the remote config. adsEnabled turns true once remote
 * values are fetched and ready; with no remote service here it stays false, and so does every flag.
 */
public final class AdConfig {
    public static boolean adsEnabled;
    public static RemoteConfig remoteConfig;

    public static RemoteConfig setupRemoteConfig(Context context, boolean debug) {
        return new RemoteConfig();
    }

    private static boolean flag(String key) {
        return adsEnabled && remoteConfig != null && remoteConfig.getBoolean(key);
    }

    public static boolean isAdEnabled() {
        return flag("ads_enabled");
    }

    public static boolean isResume() {
        return flag("app_resume");
    }

    public static boolean isInterSplashEnabled() {
        return flag("inter_splash");
    }
}
