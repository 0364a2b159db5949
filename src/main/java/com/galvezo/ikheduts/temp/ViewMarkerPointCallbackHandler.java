/*
 * Combines four callback kinds for ViewMarkerPointActivity: a boolean result from a save-data
 * operation, permission outcomes, map taps and location results. The first three are forwarded
 * unchanged. Location results are routed by the action index, so separate location requests reach
 * separate handlers.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import app.savedata.ResultCallback;
import permission.PermissionCallback;

public final class ViewMarkerPointCallbackHandler implements OnSuccessListener, GoogleMap.OnMapClickListener, ResultCallback, PermissionCallback {
    public final int action;
    public final ViewMarkerPointActivity activity;

    public ViewMarkerPointCallbackHandler(ViewMarkerPointActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        // success is forwarded as reported, and the action index plays no part.
        ViewMarkerPointActivity.handleResult(activity, success);
    }

    @Override
    public void onPermissionResult(boolean granted) {
        ViewMarkerPointActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        ViewMarkerPointActivity.handleMapClick(activity, latLng);
    }

    @Override
    public void onSuccess(Object object) {
        // The cases do not follow the handler order. 0 picks the first handler, 2 the third, and 1
        // together with any other value the second.
        switch (action) {
            case 0:
                ViewMarkerPointActivity.handleFirstLocation(activity, (Location) object);
                return;
            case 2:
                ViewMarkerPointActivity.handleThirdLocation(activity, (Location) object);
                return;
            default:
                ViewMarkerPointActivity.handleSecondLocation(activity, (Location) object);
        }
    }
}
