/*
 * Robolectric tests of SplashActivity's timing. Each test sets up network and consent conditions,
 * starts the screen, then advances the main looper clock in steps with after and checks both the
 * screen started in each window and the log lines ShadowLog caught. cellular gives the active
 * network a cellular transport, and storeConsent writes the consent flag to "pixa_pref".
 * AdConfig.adsEnabled is static, so reset turns it off after every test.
 */
package com.galvezo.ikheduts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.galvezo.ikheduts.activity.MainActivity;
import com.galvezo.ikheduts.activity.SplashActivity;
import com.galvezo.ikheduts.application.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Collections;

import config.AdConfig;

/** The start paths: no network, stored consent, consent not stored, and the splash interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);

    @After
    public void reset() {
        AdConfig.adsEnabled = false;
    }

    private void cellular() {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // This attaches the capabilities to the current active network, the one the splash will
        // query.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private void storeConsent() {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        app.getSharedPreferences("pixa_pref", 0).edit().putBoolean("key_confirm_consent", true).commit();
    }

    private SplashActivity start() {
        // Clearing the log first means logged sees only this start's output.
        ShadowLog.clear();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Idles for ms and returns the screen started meanwhile, if any. */
    private static String after(SplashActivity splash, long ms) {
        // idleFor runs every task due within the next ms milliseconds of looper time, moving the
        // clock as it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static boolean logged(String tag, String msg) {
        // This matches the whole message exactly, not a substring.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    /** The timer loads the splash 1.5 s after the start, then MainActivity follows 5 s later, once. */
    private void timerThenMain(SplashActivity splash) {
        assertNull(after(splash, 1300));
        assertFalse(logged("CALL_ACTIVITY", "loadAdsSplash"));
        // The 1300 ms and 400 ms windows bracket the 1.5 s mark: there is no load at 1.3 s and a
        // load by 1.7 s.
        assertNull(after(splash, 400));
        assertTrue(logged("CALL_ACTIVITY", "loadAdsSplash"));
        assertEquals(View.GONE, splash.binding.bannerView.getVisibility());
        // At 6.2 s there is still no launch, and by 6.8 s MainActivity has started. That is 6.5 s
        // from start.
        assertNull(after(splash, 4500));
        assertEquals(MainActivity.class.getName(), after(splash, 600));
        // Ten more seconds with no launch shows it happens only once.
        assertNull(after(splash, 10000));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noNetworkMovesOnAfterFiveSeconds() {
        // With no active network, MainActivity starts between 4.9 s and 5.1 s and no splash ad is
        // ever loaded.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = start();
        assertNull(after(splash, 4900));
        assertEquals(MainActivity.class.getName(), after(splash, 200));
        assertNull(after(splash, 10000));
        assertFalse(logged("CALL_ACTIVITY", "loadAdsSplash"));
    }

    @Test
    public void storedConsentStartsTheTimer() {
        cellular();
        storeConsent();
        SplashActivity splash = start();
        assertFalse(logged("TAG", "loadConsentAdsSplash: "));
        timerThenMain(splash);
    }

    @Test
    public void initializingAfterTheLastTickStillLoadsTheSplash() {
        cellular();
        storeConsent();
        SplashActivity splash = start();
        // With the flag false the load has not happened by 7.95 s. Setting it true lets the load
        // happen within the next 100 ms.
        MyApplication.instance.initialized = false;
        assertNull(after(splash, 7950));
        assertFalse(logged("CALL_ACTIVITY", "loadAdsSplash"));
        MyApplication.instance.initialized = true;
        assertNull(after(splash, 100));
        assertTrue(logged("CALL_ACTIVITY", "loadAdsSplash"));
    }

    @Test
    public void consentNotStoredGoesOnAfterTheConsentFailure() {
        cellular();
        SplashActivity splash = start();
        // Without stored consent the consent request is logged at start. The failure message is
        // logged by the time MainActivity has started.
        assertTrue(logged("TAG", "loadConsentAdsSplash: "));
        timerThenMain(splash);
        assertTrue(logged("TAG", "2: Consent service unavailable."));
    }

    @Test
    public void splashInterstitialFailsIntoSplashAdListener() {
        cellular();
        storeConsent();
        AdConfig.adsEnabled = true;
        // With ads on and "inter_splash" defaulting to true, the interstitial's failed load starts
        // MainActivity between 1.3 s and 1.7 s, well before the 6.5 s timer path. No second launch
        // follows in 20 s.
        AdConfig.remoteConfig.setDefaults(Collections.singletonMap("inter_splash", true));
        SplashActivity splash = start();
        assertNull(after(splash, 1300));
        assertEquals(MainActivity.class.getName(), after(splash, 400));
        assertTrue(logged("FirebaseAnalytics", "inter_splash_load_inter_ads"));
        assertTrue(logged("FirebaseAnalytics", "inter_splash_on_ad_failed_to_load"));
        assertNull(after(splash, 20000));
    }
}
