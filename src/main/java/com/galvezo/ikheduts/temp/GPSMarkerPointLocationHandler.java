/*
 * Forwards two asynchronous results to static handlers on GPSMarkerPointActivity: a permission
 * outcome and a successful location lookup.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import permission.PermissionCallback;

public final class GPSMarkerPointLocationHandler implements OnSuccessListener, PermissionCallback {
    public final GPSMarkerPointActivity activity;

    public GPSMarkerPointLocationHandler(GPSMarkerPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        GPSMarkerPointActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onSuccess(Object object) {
        // The result is cast to Location. A null result passes through unchanged, and any other
        // type throws ClassCastException.
        GPSMarkerPointActivity.handleCurrentLocation(activity, (Location) object);
    }
}
