/*
 * Computes fertilizer quantities from three whole-number inputs and shows up to fourteen result
 * rows, each row combining three quantities. onCreate inflates the layout and checks that every
 * needed view is present. It then decides from AdConfig whether to load a native ad, and stores
 * the input and row views in public fields. calMisharan reads those fields, so it depends on
 * onCreate having run first. It validates the inputs, fills every row's text and hides each row
 * that holds a negative quantity. onResume reads flags from shared preferences and may set
 * AdSettings.showOnResume.
 */
package com.galvezo.ikheduts.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galvezo.ikheduts.R;

import app.ads.ActivityEventHandler;

import base.BaseActivity;

import util.ViewFinder;

import ui.binding.AdsContainerBinding;

import shimmer.ShimmerBinding;

import ads.interstitial.AdSettings;

import ads.AdManager;

import config.AdConfig;
import prefs.AdPreferences;

public class KhatarGantri extends BaseActivity {
    /**
     * Input fields read by calMisharan: varn feeds a, vark feeds b and varp feeds c. They stay
     * null until onCreate assigns them.
     */
    public EditText vark, varn, varp;
    /**
     * Together with m1_txt3, these are the three text slots of row 1, which has no m1_txt1 or
     * m1_txt2.
     */
    public TextView pak, city_eng;
    /**
     * Rows 1 to 14. calMisharan sets each row to VISIBLE or GONE after every valid calculation.
     */
    public LinearLayout m1;
    public TextView m1_txt3;
    public LinearLayout m2;
    public LinearLayout m3;
    public LinearLayout m4;
    public LinearLayout m5;
    public LinearLayout m6;
    public LinearLayout m7;
    public LinearLayout m8;
    public LinearLayout m9;
    public LinearLayout m10;
    public LinearLayout m11;
    public LinearLayout m12;
    public LinearLayout m13;
    public LinearLayout m14;
    /**
     * The three labelled quantities of rows 2 to 14, rewritten on each valid calculation whether
     * or not the row ends up shown.
     */
    public TextView m2_txt1;
    public TextView m2_txt2;
    public TextView m2_txt3;
    public TextView m3_txt1;
    public TextView m3_txt2;
    public TextView m3_txt3;
    public TextView m4_txt1;
    public TextView m4_txt2;
    public TextView m4_txt3;
    public TextView m5_txt1;
    public TextView m5_txt2;
    public TextView m5_txt3;
    public TextView m6_txt1;
    public TextView m6_txt2;
    public TextView m6_txt3;
    public TextView m7_txt1;
    public TextView m7_txt2;
    public TextView m7_txt3;
    public TextView m8_txt1;
    public TextView m8_txt2;
    public TextView m8_txt3;
    public TextView m9_txt1;
    public TextView m9_txt2;
    public TextView m9_txt3;
    public TextView m10_txt1;
    public TextView m10_txt2;
    public TextView m10_txt3;
    public TextView m11_txt1;
    public TextView m11_txt2;
    public TextView m11_txt3;
    public TextView m12_txt1;
    public TextView m12_txt2;
    public TextView m12_txt3;
    public TextView m13_txt1;
    public TextView m13_txt2;
    public TextView m13_txt3;
    public TextView m14_txt1;
    public TextView m14_txt2;
    public TextView m14_txt3;
    public static final int INITIAL_STATE = 0;
    /**
     * Built in onCreate from the inflated root, the frAds container and the shimmer binding. The
     * ad decision then shows or hides its adContainer.
     */
    public AdsContainerBinding adsContainerBinding;

    /**
     * Reads the string "tag_all_ad_off" and, unless it equals "off", reads "tag_aoa_resume_onoff".
     * A missing key yields "0", so absent flags lead to showOnResume = true. This method only ever
     * sets the flag to true.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdPreferences adPrefs;
        try {
            adPrefs = new AdPreferences();
            adPrefs.preferences = getSharedPreferences("pixa_pref", MODE_PRIVATE);
        } catch (Exception e) {
            adPrefs = null;
        }
        // This check is case-sensitive, so "OFF" does not match here, while the second flag below
        // is compared ignoring case.
        if (!adPrefs.preferences.getString("tag_all_ad_off", "0").equals("off")) {
            // A second AdPreferences is built over the same preferences file to read the resume
            // flag.
            AdPreferences resumePrefs = null;
            try {
                AdPreferences created = new AdPreferences();
                created.preferences = getSharedPreferences("pixa_pref", MODE_PRIVATE);
                resumePrefs = created;
            } catch (Exception e) {
                // preferences stay unavailable
            }
            if (!resumePrefs.preferences.getString("tag_aoa_resume_onoff", "0").equalsIgnoreCase("off")) {
                AdSettings.getInstance().showOnResume = true;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is cast to RelativeLayout further down, so the
        // layout's root element must be a RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_khatar_gantri, null, false);
        // every one of these views must be present in the layout, checked in this order
        int[] requiredIds = {
                R.id.city_eng, R.id.frAds, R.id.includeShimmer, R.id.ivBack, R.id.llAdContainer,
                R.id.m1, R.id.m10, R.id.m10_txt1, R.id.m10_txt2, R.id.m10_txt3,
                R.id.m11, R.id.m11_txt1, R.id.m11_txt2, R.id.m11_txt3,
                R.id.m12, R.id.m12_txt1, R.id.m12_txt2, R.id.m12_txt3,
                R.id.m13, R.id.m13_txt1, R.id.m13_txt2, R.id.m13_txt3,
                R.id.m14, R.id.m14_txt1, R.id.m14_txt2, R.id.m14_txt3,
                R.id.m1_txt3,
                R.id.m2, R.id.m2_txt1, R.id.m2_txt2, R.id.m2_txt3,
                R.id.m3, R.id.m3_txt1, R.id.m3_txt2, R.id.m3_txt3,
                R.id.m4, R.id.m4_txt1, R.id.m4_txt2, R.id.m4_txt3,
                R.id.m5, R.id.m5_txt1, R.id.m5_txt2, R.id.m5_txt3,
                R.id.m6, R.id.m6_txt1, R.id.m6_txt2, R.id.m6_txt3,
                R.id.m7, R.id.m7_txt1, R.id.m7_txt2, R.id.m7_txt3,
                R.id.m8, R.id.m8_txt1, R.id.m8_txt2, R.id.m8_txt3,
                R.id.m9, R.id.m9_txt1, R.id.m9_txt2, R.id.m9_txt3,
                R.id.pak, R.id.textView3, R.id.textView4, R.id.toolbar,
                R.id.vark, R.id.varn, R.id.varp
        };
        FrameLayout frAds = null;
        ShimmerBinding shimmerBinding = null;
        // One pass checks each id. The first missing one throws with its resource name, and the
        // same pass captures frAds and the shimmer include for the binding.
        for (int id : requiredIds) {
            View found = ViewFinder.findChild(id, view);
            if (found == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if (id == R.id.frAds) {
                frAds = (FrameLayout) found;
            } else if (id == R.id.includeShimmer) {
                shimmerBinding = ShimmerBinding.bind(found);
            }
        }
        RelativeLayout root = (RelativeLayout) view;
        // The binding is built before setContentView, and the ad code below reads adContainer and
        // shimmerView from it.
        adsContainerBinding = new AdsContainerBinding(root, frAds, shimmerBinding);
        setContentView(root);
        View mainView = findViewById(R.id.main);
        // The listener replaces the view's own inset handling and returns the insets unchanged, so
        // no padding is applied for system bars on this view.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> insets);
        // show ads or not
        boolean showAds = false;
        // The && short-circuits, so remote config is read only when adsEnabled is true. Any
        // exception leaves showAds false and the container hidden.
        try {
            showAds = AdConfig.adsEnabled && AdConfig.remoteConfig.getBoolean("native_khatarganatri");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showAds) {
            adsContainerBinding.adContainer.setVisibility(View.VISIBLE);
            // The shimmer view from the include is cast to ShimmerFrameLayout, so the include
            // layout must use that type. The native ad is inflated into the container with
            // layout_native_ad_4.
            AdManager.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", R.layout.layout_native_ad_4,
                    adsContainerBinding.adContainer, (ShimmerFrameLayout) adsContainerBinding.shimmerBinding.shimmerView, new ActivityEventHandler(this, 2));
        } else {
            adsContainerBinding.adContainer.setVisibility(View.GONE);
        }
        findViewById(R.id.ivBack).setOnClickListener(v -> {
            onBackPressed();
        });
        // findViewById searches the content view set above, which is the tree just checked. These
        // lookups therefore find views for every id listed there.
        varn = (EditText) findViewById(R.id.varn);
        vark = (EditText) findViewById(R.id.vark);
        varp = (EditText) findViewById(R.id.varp);


        m1 = (LinearLayout) findViewById(R.id.m1);
        pak = (TextView) findViewById(R.id.pak);
        city_eng = (TextView) findViewById(R.id.city_eng);
        m1_txt3 = (TextView) findViewById(R.id.m1_txt3);

        m2 = (LinearLayout) findViewById(R.id.m2);
        m2_txt1 = (TextView) findViewById(R.id.m2_txt1);
        m2_txt2 = (TextView) findViewById(R.id.m2_txt2);
        m2_txt3 = (TextView) findViewById(R.id.m2_txt3);

        m3 = (LinearLayout) findViewById(R.id.m3);
        m3_txt1 = (TextView) findViewById(R.id.m3_txt1);
        m3_txt2 = (TextView) findViewById(R.id.m3_txt2);
        m3_txt3 = (TextView) findViewById(R.id.m3_txt3);

        m4 = (LinearLayout) findViewById(R.id.m4);
        m4_txt1 = (TextView) findViewById(R.id.m4_txt1);
        m4_txt2 = (TextView) findViewById(R.id.m4_txt2);
        m4_txt3 = (TextView) findViewById(R.id.m4_txt3);

        m5 = (LinearLayout) findViewById(R.id.m5);
        m5_txt1 = (TextView) findViewById(R.id.m5_txt1);
        m5_txt2 = (TextView) findViewById(R.id.m5_txt2);
        m5_txt3 = (TextView) findViewById(R.id.m5_txt3);

        m6 = (LinearLayout) findViewById(R.id.m6);
        m6_txt1 = (TextView) findViewById(R.id.m6_txt1);
        m6_txt2 = (TextView) findViewById(R.id.m6_txt2);
        m6_txt3 = (TextView) findViewById(R.id.m6_txt3);

        m7 = (LinearLayout) findViewById(R.id.m7);
        m7_txt1 = (TextView) findViewById(R.id.m7_txt1);
        m7_txt2 = (TextView) findViewById(R.id.m7_txt2);
        m7_txt3 = (TextView) findViewById(R.id.m7_txt3);

        m8 = (LinearLayout) findViewById(R.id.m8);
        m8_txt1 = (TextView) findViewById(R.id.m8_txt1);
        m8_txt2 = (TextView) findViewById(R.id.m8_txt2);
        m8_txt3 = (TextView) findViewById(R.id.m8_txt3);


        m9 = (LinearLayout) findViewById(R.id.m9);
        m9_txt1 = (TextView) findViewById(R.id.m9_txt1);
        m9_txt2 = (TextView) findViewById(R.id.m9_txt2);
        m9_txt3 = (TextView) findViewById(R.id.m9_txt3);


        m10 = (LinearLayout) findViewById(R.id.m10);
        m10_txt1 = (TextView) findViewById(R.id.m10_txt1);
        m10_txt2 = (TextView) findViewById(R.id.m10_txt2);
        m10_txt3 = (TextView) findViewById(R.id.m10_txt3);

        m11 = (LinearLayout) findViewById(R.id.m11);
        m11_txt1 = (TextView) findViewById(R.id.m11_txt1);
        m11_txt2 = (TextView) findViewById(R.id.m11_txt2);
        m11_txt3 = (TextView) findViewById(R.id.m11_txt3);

        m12 = (LinearLayout) findViewById(R.id.m12);
        m12_txt1 = (TextView) findViewById(R.id.m12_txt1);
        m12_txt2 = (TextView) findViewById(R.id.m12_txt2);
        m12_txt3 = (TextView) findViewById(R.id.m12_txt3);

        m13 = (LinearLayout) findViewById(R.id.m13);
        m13_txt1 = (TextView) findViewById(R.id.m13_txt1);
        m13_txt2 = (TextView) findViewById(R.id.m13_txt2);
        m13_txt3 = (TextView) findViewById(R.id.m13_txt3);

        m14 = (LinearLayout) findViewById(R.id.m14);
        m14_txt1 = (TextView) findViewById(R.id.m14_txt1);
        m14_txt2 = (TextView) findViewById(R.id.m14_txt2);
        m14_txt3 = (TextView) findViewById(R.id.m14_txt3);


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Parses varn first; if that fails, the else branch shows the toast. Otherwise varp and then
     * vark are parsed, and the first failure shows the same toast. Both paths return before any
     * view is touched, so earlier results stay on screen. Negative numbers such as "-5" parse fine
     * and flow into the formulas.
     */
    public void calMisharan(View v) {
        // The strings start empty, and empty input fails Integer.parseInt, so blank fields end in
        // the toast, as do decimals and numbers beyond int range.
        String str_varn = "", str_vark = "", str_varp = "";
        if (varn.getText() != null) {
            str_varn = varn.getText().toString();
        }
        if (varp.getText() != null) {
            str_varp = varp.getText().toString();
        }
        if (vark.getText() != null) {
            str_vark = vark.getText().toString();
        }


        boolean vn = false;
        try {
            Integer.parseInt(str_varn);
            vn = true;
        } catch (NumberFormatException e) {
            // reported below
        }

        if (vn) {
            try {
                Integer.parseInt(str_varp);
                Integer.parseInt(str_vark);
            } catch (NumberFormatException e) {
                Toast.makeText(KhatarGantri.this, "Please enter valid numbers", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(KhatarGantri.this, "Please enter valid numbers", Toast.LENGTH_SHORT).show();
            return;
        }

        // entered amounts: varn nitrogen, vark phosphate, varp potash; each block below
        // turns them into the quantities of one fertilizer combination
        float a = Integer.parseInt(varn.getText().toString());
        // Each input is re-parsed as an int and widened to float, and every quantity is cut to an
        // int by truncation toward zero. Example: a = 100 gives 100 × 2.173913 = 217.39, so urea_a
        // = 217.
        int urea_a = (int) (a * 2.173913F);

        // Example: b = 50 gives 50 × 6.25 = 312.5, truncated to ssp_a = 312.
        float b = Integer.parseInt(vark.getText().toString());
        int ssp_a = (int) (b * 6.25F);

        float c = Integer.parseInt(varp.getText().toString());
        // mop_a is reused by rows 1, 2 and 7 to 14. Example: c = 40 gives 66.67, so mop_a = 66.
        int mop_a = (int) (c * 1.6666666F);

        // Row 1 shows the three base quantities, each computed from one input alone.
        pak.setText("UREA - " + urea_a);
        city_eng.setText("SSP - " + ssp_a);
        m1_txt3.setText("MOP - " + mop_a);
        // Only a negative value hides a row, so a row of zeros stays visible. The same rule is
        // repeated for every row below.
        if (urea_a < 0 || ssp_a < 0 || mop_a < 0) {
            m1.setVisibility(View.GONE);
        } else {
            m1.setVisibility(View.VISIBLE);

        }

        int dap_b = (int) (b * 2.173913F);

        // Subtracts 18% of dap_b from a. Division by 100.0 happens in double before the cast to
        // float. Example: a = 100 and b = 50 give dap_b = 108 and n2 = 100 − 19.44 = 80.56, so
        // urea_b = 175. A large b drives n2 below zero and hides row 2.
        float n2 = a - (float) (dap_b / 100.0) * 18.0F;
        int urea_b = (int) (n2 * 2.173913F);


        m2_txt1.setText("DAP - " + dap_b);
        m2_txt2.setText("UREA - " + urea_b);
        m2_txt3.setText("MOP - " + mop_a);
        if (dap_b < 0 || urea_b < 0 || mop_a < 0) {
            m2.setVisibility(View.GONE);
        } else {
            m2.setVisibility(View.VISIBLE);

        }

        // Rows 3 to 5 take the same step and subtract the same share x of the combined amount from
        // both a and b. Example: c = 40 gives npk_c = 235 and x = 39.95. With a = 100 and b = 50,
        // urea_c = (int) 130.54 = 130 and ssp_b = (int) 62.81 = 62.
        int npk_c = (int) (c * 5.882353F);
        float x = (float) (npk_c / 100.0) * 17.0F;
        float n3 = a - x;
        int urea_c = (int) (n3 * 2.173913F);
        float n4 = b - x;
        int ssp_b = (int) (n4 * 6.25F);

        m3_txt1.setText("17:17:17 - " + npk_c);
        m3_txt2.setText("UREA - " + urea_c);
        m3_txt3.setText("SSP - " + ssp_b);
        if (npk_c < 0 || urea_c < 0 || ssp_b < 0) {
            m3.setVisibility(View.GONE);
        } else {
            m3.setVisibility(View.VISIBLE);

        }

        // Same pattern as row 3, using 20% and factor 5.
        int npk_d = (int) (c * 5.0F);
        float y = (float) (npk_d / 100.0) * 20.0F;
        float n5 = a - y;
        int urea_d = (int) (n5 * 2.173913F);
        float n6 = b - y;
        int ssp_c = (int) (n6 * 6.25F);

        m4_txt1.setText("20:20:20 - " + npk_d);
        m4_txt2.setText("UREA - " + urea_d);
        m4_txt3.setText("SSP - " + ssp_c);
        if (npk_d < 0 || urea_d < 0 || ssp_c < 0) {
            m4.setVisibility(View.GONE);
        } else {
            m4.setVisibility(View.VISIBLE);

        }

        // Same pattern as row 3, using 19%.
        int npk_e = (int) (c * 5.263158F);
        float z = (float) (npk_e / 100.0) * 19.0F;
        float n7 = a - z;
        int urea_e = (int) (n7 * 2.173913F);
        float n8 = b - z;
        int ssp_d = (int) (n8 * 6.25F);

        m5_txt1.setText("19:19:19 - " + npk_e);
        m5_txt2.setText("UREA - " + urea_e);
        m5_txt3.setText("SSP - " + ssp_d);
        if (npk_e < 0 || urea_e < 0 || ssp_d < 0) {
            m5.setVisibility(View.GONE);
        } else {
            m5.setVisibility(View.VISIBLE);

        }

        // Unlike rows 3 to 5, a and b lose different shares here: 0.1 × npk_f from a and 0.26 ×
        // npk_f from b. Example: c = 40 gives npk_f = 153, so n9 = 100 − 15.3 = 84.7 and urea_f =
        // 184.
        int npk_f = (int) (c * 3.8461537F);
        float p1 = (float) (0.1);
        float w1 = (float) (0.26);
        float n9 = a - (p1 * (float) npk_f);
        int urea_f = (int) (n9 * 2.173913F);
        float n10 = b - (w1 * (float) npk_f);
        int ssp_e = (int) (n10 * 6.25F);

        m6_txt1.setText("10:26:26 - " + npk_f);
        m6_txt2.setText("UREA - " + urea_f);
        m6_txt3.setText("SSP - " + ssp_e);
        if (npk_f < 0 || urea_f < 0 || ssp_e < 0) {
            m6.setVisibility(View.GONE);
        } else {
            m6.setVisibility(View.VISIBLE);

        }

        // Depends on b only. It subtracts 20% from a, and potash comes from mop_a. Example: b = 50
        // gives npk_g = 250, so n11 = 50 and urea_g = 108.
        int npk_g = (int) (b * 5.0F);
        float p2 = (float) (0.20);
        float n11 = a - (p2 * (float) npk_g);
        int urea_g = (int) (n11 * 2.173913F);

        m7_txt1.setText("20:20:0 - " + npk_g);
        m7_txt2.setText("UREA - " + urea_g);
        m7_txt3.setText("MOP - " + mop_a);
        if (npk_g < 0 || urea_g < 0 || mop_a < 0) {
            this.m7.setVisibility(View.GONE);
        } else {
            this.m7.setVisibility(View.VISIBLE);

        }

        // Same pattern as row 7, using 18%.
        int npk_h = (int) (b * 5.5555553F);
        float p3 = (float) (0.18);
        float n12 = a - (p3 * (float) npk_h);
        int urea_h = (int) (n12 * 2.173913F);

        m8_txt1.setText("18:18:0 - " + npk_h);
        m8_txt2.setText("UREA - " + urea_h);
        m8_txt3.setText("MOP - " + mop_a);
        if (npk_h < 0 || urea_h < 0 || mop_a < 0) {
            this.m8.setVisibility(View.GONE);
        } else {
            this.m8.setVisibility(View.VISIBLE);

        }

        // Depends on a only. npk_i is shared with row 13, so changing this formula changes both
        // rows.
        int npk_i = (int) (a * 3.8461537F);

        m9_txt1.setText("CAN - " + npk_i);
        m9_txt2.setText("SSP - " + ssp_a);
        m9_txt3.setText("MOP - " + mop_a);
        if (npk_i < 0 || ssp_a < 0 || mop_a < 0) {
            this.m9.setVisibility(View.GONE);
        } else {
            this.m9.setVisibility(View.VISIBLE);

        }

        // Gives the same value as npk_g. It is also shown as ROCK PHOSPHATE in rows 12 to 14, so
        // editing it affects four rows. Here 16% of it is subtracted from a.
        int npk_j = (int) (b * 5.0F);
        float p4 = (float) (npk_j / 100.0) * 16.0F;
        float n13 = a - p4;
        int urea_j = (int) (n13 * 2.173913F);

        m10_txt1.setText("AMO. PHOS. - " + npk_j);
        m10_txt2.setText("UREA - " + urea_j);
        m10_txt3.setText("MOP - " + mop_a);
        if (npk_j < 0 || urea_j < 0 || mop_a < 0) {
            this.m10.setVisibility(View.GONE);
        } else {
            this.m10.setVisibility(View.VISIBLE);

        }

        // Depends on a only, and row 14 shows it as well.
        int npk_k = (int) (a * 4.7619047F);

        m11_txt1.setText("AMO. PHOS. - " + npk_k);
        m11_txt2.setText("SSP - " + ssp_a);
        m11_txt3.setText("MOP - " + mop_a);
        if (npk_k < 0 || ssp_a < 0 || mop_a < 0) {
            this.m11.setVisibility(View.GONE);
        } else {
            this.m11.setVisibility(View.VISIBLE);

        }

        // Rows 12 to 14 compute nothing new. They only recombine urea_a, npk_i, npk_j, npk_k and
        // mop_a from the blocks above.
        m12_txt1.setText("UREA - " + urea_a);
        m12_txt2.setText("ROCK PHOSPHATE - " + npk_j);
        m12_txt3.setText("MOP - " + mop_a);
        if (urea_a < 0 || npk_j < 0 || mop_a < 0) {
            this.m12.setVisibility(View.GONE);
        } else {
            this.m12.setVisibility(View.VISIBLE);

        }

        m13_txt1.setText("CAN - " + npk_i);
        m13_txt2.setText("ROCK PHOSPHATE - " + npk_j);
        m13_txt3.setText("MOP - " + mop_a);
        if (npk_i < 0 || npk_j < 0 || mop_a < 0) {
            this.m13.setVisibility(View.GONE);
        } else {
            this.m13.setVisibility(View.VISIBLE);

        }

        m14_txt1.setText("AMO. PHOS. - " + npk_k);
        m14_txt2.setText("ROCK PHOSPHATE - " + npk_j);
        m14_txt3.setText("MOP - " + mop_a);
        // The last row is hidden if npk_k, npk_j or mop_a is negative, which can happen only when
        // an input was negative.
        if (npk_k < 0 || npk_j < 0 || mop_a < 0) {
            this.m14.setVisibility(View.GONE);
        } else {
            this.m14.setVisibility(View.VISIBLE);

        }


    }

}
