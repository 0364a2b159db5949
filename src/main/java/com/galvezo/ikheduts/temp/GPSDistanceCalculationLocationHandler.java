/*
 * Passes permission outcomes and location results to static handlers on
 * GPSDistanceCalculationActivity. Permission results are forwarded as they are. Location results
 * are cast to Location and routed by the stored action index.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import permission.PermissionCallback;

public final class GPSDistanceCalculationLocationHandler implements PermissionCallback, OnSuccessListener {
    public final int action;
    public final GPSDistanceCalculationActivity activity;

    public GPSDistanceCalculationLocationHandler(GPSDistanceCalculationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        GPSDistanceCalculationActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onSuccess(Object object) {
        // The test here is on 1, not 0. Action 1 picks handleSecondLocation, while 0 and every
        // other value pick handleFirstLocation.
        switch (action) {
            case 1:
                GPSDistanceCalculationActivity.handleSecondLocation(activity, (Location) object);
                return;
            default:
                GPSDistanceCalculationActivity.handleFirstLocation(activity, (Location) object);
        }
    }
}
