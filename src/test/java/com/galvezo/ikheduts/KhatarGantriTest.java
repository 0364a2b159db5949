/*
 * Checks the KhatarGantri calculator: three numbers are typed into its fields, calculate is
 * clicked, and fourteen result rows are read back as text. The rows helper flattens every row into
 * one pipe-separated string. That lets a whole result be compared at once and shows that a
 * rejected input leaves the earlier result in place. The ad test switches on the static AdConfig
 * fields and restores them in finally.
 */
package com.galvezo.ikheduts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvezo.ikheduts.activity.KhatarGantri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import config.AdConfig;
import remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class KhatarGantriTest {
    /**
     * The arguments go to varn, vark and varp in that order, so p lands in vark and k in varp. The
     * expected strings below depend on this mapping.
     */
    private static KhatarGantri calculate(String n, String p, String k) {
        KhatarGantri a = Robolectric.buildActivity(KhatarGantri.class).setup().get();
        ((EditText) a.findViewById(R.id.varn)).setText(n);
        ((EditText) a.findViewById(R.id.vark)).setText(p);
        ((EditText) a.findViewById(R.id.varp)).setText(k);
        a.findViewById(R.id.calculate).performClick();
        return a;
    }

    private static String text(KhatarGantri a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The fourteen rows' lines, row m1 being pak, city_eng and m1_txt3. */
    private static String rows(KhatarGantri a) {
        StringBuilder shown = new StringBuilder(text(a, R.id.pak) + "|" + text(a, R.id.city_eng) + "|" + text(a, R.id.m1_txt3));
        for (int i = 2; i <= 14; i++) {
            // The ids m2_txt1 through m14_txt3 are looked up by name at run time instead of
            // through R constants.
            for (int j = 1; j <= 3; j++) shown.append("|").append(text(a, a.getResources().getIdentifier("m" + i + "_txt" + j, "id", a.getPackageName())));
        }
        return shown.toString();
    }

    @Test
    public void showsTheFourteenMixes() {
        // Inputs 100, 50 and 40 give a positive amount in every one of the fourteen rows, so all
        // of them are expected to be visible.
        KhatarGantri a = calculate("100", "50", "40");
        assertEquals("UREA - 217|SSP - 312|MOP - 66|DAP - 108|UREA - 175|MOP - 66|17:17:17 - 235|UREA - 130|SSP - 62|"
                + "20:20:20 - 200|UREA - 130|SSP - 62|19:19:19 - 210|UREA - 130|SSP - 63|10:26:26 - 153|UREA - 184|SSP - 63|"
                + "20:20:0 - 250|UREA - 108|MOP - 66|18:18:0 - 277|UREA - 109|MOP - 66|CAN - 384|SSP - 312|MOP - 66|"
                + "AMO. PHOS. - 250|UREA - 130|MOP - 66|AMO. PHOS. - 476|SSP - 312|MOP - 66|UREA - 217|ROCK PHOSPHATE - 250|MOP - 66|"
                + "CAN - 384|ROCK PHOSPHATE - 250|MOP - 66|AMO. PHOS. - 476|ROCK PHOSPHATE - 250|MOP - 66", rows(a));
        for (int i = 1; i <= 14; i++) {
            assertEquals("m" + i, View.VISIBLE, a.findViewById(a.getResources().getIdentifier("m" + i, "id", a.getPackageName())).getVisibility());
        }
        // The back icon is expected to finish the activity.
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void hidesRowsWithANegativeQuantityAndRejectsAnEmptyOrDecimalField() {
        // With the first field at 10, row 2's UREA amount comes out at -20. That row is expected
        // to be hidden while row 1 stays shown.
        KhatarGantri a = calculate("10", "50", "40");
        assertEquals("UREA - -20", text(a, R.id.m2_txt2));
        assertEquals(View.GONE, a.findViewById(R.id.m2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.m1).getVisibility());

        // A snapshot of the results, compared after each rejected input to show that nothing was
        // recalculated.
        String before = rows(a);
        ((EditText) a.findViewById(R.id.varp)).setText("");
        ((EditText) a.findViewById(R.id.varn)).setText("100");
        // An empty field is rejected with a toast, and m2 stays hidden because the earlier result
        // is kept.
        a.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter valid numbers", ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows(a));
        assertEquals(View.GONE, a.findViewById(R.id.m2).getVisibility());

        // Clears the recorded toast so the next check cannot pass on the message left by the
        // previous attempt.
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.varp)).setText("40");
        ((EditText) a.findViewById(R.id.varn)).setText("12.5");
        // A decimal value such as 12.5 is rejected with the same toast, and the rows stay as they
        // were.
        a.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter valid numbers", ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows(a));
    }

    @Test
    public void anUnfilledNativeAdLeavesTheContainerEmpty() {
        // A fresh RemoteConfig is swapped in so the native_khatarganatri default does not stay in
        // the shared instance. The finally block restores both static fields even if an assertion
        // fails.
        RemoteConfig saved = AdConfig.remoteConfig;
        AdConfig.adsEnabled = true;
        AdConfig.remoteConfig = new RemoteConfig();
        AdConfig.remoteConfig.setDefaults(Map.of("native_khatarganatri", true));
        try {
            FrameLayout frAds = Robolectric.buildActivity(KhatarGantri.class).setup().get().findViewById(R.id.frAds);
            assertEquals(View.VISIBLE, frAds.getVisibility());
            // With the ad flag on but no ad filled, the container is visible but holds no child
            // views.
            assertEquals(0, frAds.getChildCount());
        } finally {
            AdConfig.adsEnabled = false;
            AdConfig.remoteConfig = saved;
        }
    }
}
