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

    @Test
    public void showsTheFourteenMixes() {
        KhatarGantri a = calculate("100", "50", "40");
        String[][] rows = {{"UREA - 217", "SSP - 312", "MOP - 66"}, {"DAP - 108", "UREA - 175", "MOP - 66"},
                {"17:17:17 - 235", "UREA - 130", "SSP - 62"}, {"20:20:20 - 200", "UREA - 130", "SSP - 62"}};
        int[][] ids = {{R.id.pak, R.id.city_eng, R.id.m1_txt3}, {R.id.m2_txt1, R.id.m2_txt2, R.id.m2_txt3},
                {R.id.m3_txt1, R.id.m3_txt2, R.id.m3_txt3}, {R.id.m4_txt1, R.id.m4_txt2, R.id.m4_txt3}};
        for (int r = 0; r < rows.length; r++) {
            for (int i = 0; i < 3; i++) assertEquals(rows[r][i], text(a, ids[r][i]));
        }
        assertEquals("AMO. PHOS. - 476", text(a, R.id.m14_txt1));
        assertEquals("ROCK PHOSPHATE - 250", text(a, R.id.m14_txt2));
        for (int i = 1; i <= 14; i++) {
            assertEquals("m" + i, View.VISIBLE, a.findViewById(a.getResources().getIdentifier("m" + i, "id", a.getPackageName())).getVisibility());
        }
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void hidesRowsWithANegativeQuantityAndRejectsAnEmptyField() {
        KhatarGantri a = calculate("10", "50", "40");
        assertEquals("UREA - -20", text(a, R.id.m2_txt2));
        assertEquals(View.GONE, a.findViewById(R.id.m2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.m1).getVisibility());

        KhatarGantri b = calculate("100", "50", "");
        assertEquals("Please enter valid numbers", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(b, R.id.pak));
        assertEquals(View.GONE, b.findViewById(R.id.m1).getVisibility());
    }

    @Test
    public void anUnfilledNativeAdLeavesTheContainerEmpty() {
        RemoteConfig saved = AdConfig.remoteConfig;
        AdConfig.adsEnabled = true;
        AdConfig.remoteConfig = new RemoteConfig();
        AdConfig.remoteConfig.setDefaults(Map.of("native_khatarganatri", true));
        try {
            FrameLayout frAds = Robolectric.buildActivity(KhatarGantri.class).setup().get().findViewById(R.id.frAds);
            assertEquals(View.VISIBLE, frAds.getVisibility());
            assertEquals(0, frAds.getChildCount());
        } finally {
            AdConfig.adsEnabled = false;
            AdConfig.remoteConfig = saved;
        }
    }
}
