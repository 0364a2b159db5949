/*
 * Wires four buttons (area, distance, marker and saved) to JaminMapniClickListener with indexes 0
 * to 3 in that order. callNextActivity later opens the screen chosen by the public requestCode.
 */
package com.galvezo.ikheduts.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.temp.AreaCalculationActivity;
import com.galvezo.ikheduts.temp.CreateNewActivity;
import com.galvezo.ikheduts.temp.DistanceCalculationActivity;
import com.galvezo.ikheduts.temp.MarkerPointActivity;

import app.ads.JaminMapniClickListener;
import base.BaseActivity;

/** Land measurement hub: area, distance, marker point, and the saved list with every new measurement (CreateNewActivity). */
public class JaminMapniActivity extends BaseActivity {
    /**
     * Read by callNextActivity, so it must be set before that call; it starts at 0.
     */
    public int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jamin_mapni);
        int[] ids = {R.id.btnArea, R.id.btnDistance, R.id.btnMarker, R.id.btnSaved};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new JaminMapniClickListener(this, i));
        }
    }

    public void callNextActivity() {
        Class<?> next;
        switch (requestCode) {
            case 102:
                next = AreaCalculationActivity.class;
                break;
            case 103:
                next = DistanceCalculationActivity.class;
                break;
            case 104:
                next = MarkerPointActivity.class;
                break;
            // Any code other than 102, 103 or 104, including the initial 0, opens
            // CreateNewActivity.
            default:
                next = CreateNewActivity.class;
        }
        startActivity(new Intent(this, next));
    }
}
