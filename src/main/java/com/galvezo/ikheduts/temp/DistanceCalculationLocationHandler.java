/*
 * Adapts two asynchronous results for DistanceCalculationActivity: a permission outcome and a
 * successful location lookup. Each is forwarded with the stored activity to a static handler.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import permission.PermissionCallback;

public final class DistanceCalculationLocationHandler implements OnSuccessListener, PermissionCallback {
    public final DistanceCalculationActivity activity;

    public DistanceCalculationLocationHandler(DistanceCalculationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        DistanceCalculationActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onSuccess(Object object) {
        // The untyped result is cast to Location. A null result passes through unchanged, and any
        // other type throws ClassCastException.
        DistanceCalculationActivity.handleCurrentLocation(activity, (Location) object);
    }
}
