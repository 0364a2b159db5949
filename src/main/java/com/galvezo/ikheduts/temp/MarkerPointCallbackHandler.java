/*
 * Collects three callback kinds for MarkerPointActivity: permission outcomes, taps on the map, and
 * location results. Permission results and map taps are forwarded without looking at action. Only
 * the location path consults the index, so instances differ only in where location results go.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import permission.PermissionCallback;

public final class MarkerPointCallbackHandler implements PermissionCallback, OnSuccessListener, GoogleMap.OnMapClickListener {
    public final int action;
    public final MarkerPointActivity activity;

    public MarkerPointCallbackHandler(MarkerPointActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        MarkerPointActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        MarkerPointActivity.handleMapClick(activity, latLng);
    }

    @Override
    public void onSuccess(Object object) {
        // Action 1 selects handleSecondLocation, while 0 and any other value select
        // handleFirstLocation. The result is cast to Location first.
        switch (action) {
            case 1:
                MarkerPointActivity.handleSecondLocation(activity, (Location) object);
                return;
            default:
                MarkerPointActivity.handleFirstLocation(activity, (Location) object);
        }
    }
}
