/*
 * Exercises the home screen's tool buttons and start-up dialogs under Robolectric, reading each
 * launched activity through the shadow of the main activity. Tests switch ads on through the
 * static AdConfig.adsEnabled and the AdSettings singleton, so reset turns adsEnabled back off
 * after every test.
 */
package com.galvezo.ikheduts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvezo.ikheduts.activity.JaminMapniActivity;
import com.galvezo.ikheduts.activity.KhatarGantri;
import com.galvezo.ikheduts.activity.MainActivity;
import com.galvezo.ikheduts.activity.MarketYard;
import com.galvezo.ikheduts.activity.PriceAcivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import ads.interstitial.AdSettings;
import ads.interstitial.InterstitialManager;
import config.AdConfig;

/** The home screen: tools open through the interstitial path; the dialogs and pending action 9. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void reset() {
        // adsEnabled is static, so a test that sets it true would otherwise leave ads on for every
        // later test in the same run.
        AdConfig.adsEnabled = false;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The main looper is idled first so that work posted to it runs and its started activity is
     * recorded. The result is null when nothing started, the class name for an explicit intent, or
     * the action for an implicit one such as a settings page.
     */
    private static String next(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * Returns the dialog so the caller can check isShowing straight after the click.
     */
    private static Dialog click(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void toolsOpenAfterTheInterstitialStep() {
        MainActivity main = start();
        View[] buttons = {main.binding.btnKhatar, main.binding.btnMarketYard, main.binding.btnPrice};
        Class<?>[] tools = {KhatarGantri.class, MarketYard.class, PriceAcivity.class};
        // Each click is expected to start nothing at once, so the first read is null. The matching
        // tool only appears after next idles the looper, which shows the launch goes through a
        // posted step.
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals(tools[i].getName(), next(main));
        }
    }

    @Test
    public void exactAlarmDialogOpensSettingsOrCloses() {
        // The exact-alarm dialog depends on canScheduleExactAlarms at start: with permission no
        // dialog appears, and without it the dialog shows the exact_alarm string.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        start();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.exact_alarm), ((TextView) dialog.findViewById(R.id.dialogText)).getText().toString());
        assertFalse(click(dialog, R.id.btnClose).isShowing());
        assertNull(next(main));
        // enabled is set true before OK is pressed so the test can see that choosing OK turns it
        // off.
        AdSettings.getInstance().enabled = true;
        main = start();
        assertFalse(click(ShadowDialog.getLatestDialog(), R.id.btnOk).isShowing());
        Intent settings = shadowOf(main).getNextStartedActivity();
        // OK is expected to open the system page that requests exact-alarm permission, with this
        // app's package passed as a package: data URI.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", settings.getAction());
        assertEquals("package:com.galvezo.ikheduts", settings.getDataString());
        assertFalse(AdSettings.getInstance().enabled);
    }

    @Test
    public void rewardOfferWithoutAdOpensLandMeasurement() {
        MainActivity main = start();
        main.binding.btnJamin.performClick();
        assertFalse(click(ShadowDialog.getLatestDialog(), R.id.btnOk).isShowing());
        // With ads off, confirming the reward offer records action 9 and opens JaminMapniActivity
        // directly.
        assertEquals(9, main.pendingAction);
        assertEquals(JaminMapniActivity.class.getName(), next(main));
    }

    @Test
    public void failedRewardedLoadRunsPendingAction9() {
        AdConfig.adsEnabled = true;
        // Sets the reward_premium flag through the remote-config defaults so that OK goes down the
        // rewarded-ad load path.
        AdConfig.remoteConfig.setDefaults(Collections.singletonMap("reward_premium", true));
        MainActivity main = start();
        main.binding.btnJamin.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        InterstitialManager manager = InterstitialManager.getInstance();
        // While loading, the progress dialog shows and pendingAction is still 0. After next idles
        // the looper, the failed load is expected to set it to 9, open JaminMapniActivity, hide
        // the dialog and clear adLoader.
        assertTrue(manager.progressDialog.isShowing());
        assertEquals(0, main.pendingAction);
        assertEquals(JaminMapniActivity.class.getName(), next(main));
        assertEquals(9, main.pendingAction);
        assertFalse(manager.progressDialog.isShowing());
        assertNull(manager.adLoader);
    }
}
