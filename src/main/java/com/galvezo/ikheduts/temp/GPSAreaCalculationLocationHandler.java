/*
 * Passes permission outcomes and location results from GPSAreaCalculationActivity's requests to
 * its static handlers. The action index picks the location handler, so separate instances can
 * serve different location requests.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import permission.PermissionCallback;

public final class GPSAreaCalculationLocationHandler implements OnSuccessListener, PermissionCallback {
    public final int action;
    public final GPSAreaCalculationActivity activity;

    public GPSAreaCalculationLocationHandler(GPSAreaCalculationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // The permission path ignores action, so every instance forwards it the same way.
        GPSAreaCalculationActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onSuccess(Object object) {
        // The result is cast to Location. Action 0 then goes to handleFirstLocation, and any other
        // value goes to handleSecondLocation.
        switch (action) {
            case 0:
                GPSAreaCalculationActivity.handleFirstLocation(activity, (Location) object);
                return;
            default:
                GPSAreaCalculationActivity.handleSecondLocation(activity, (Location) object);
        }
    }
}
