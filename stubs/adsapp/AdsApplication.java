package adsapp;

import android.app.Application;

import adconfig.GamAdConfig;

/** Stand-in for the ad library's Application base class, which holds the ads configuration. */
public class AdsApplication extends Application {
    protected GamAdConfig gamAdConfig;
}
