package gam;

import android.app.Application;

import adconfig.GamAdConfig;

/** Stand-in for the ad library's start call; no ads SDK exists here, so it only keeps the configuration. */
public class GamAds {
    private static final GamAds INSTANCE = new GamAds();

    public GamAdConfig config;

    public static GamAds getInstance() {
        return INSTANCE;
    }

    public void init(Application application, GamAdConfig config) {
        this.config = config;
    }
}
