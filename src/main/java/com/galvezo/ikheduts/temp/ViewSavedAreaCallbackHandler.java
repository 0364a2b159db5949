/*
 * Collects every callback ViewSavedAreaActivity registers: data results, permission outcomes, taps
 * on the map, markers and polygons, and location results. Most are forwarded to static handlers. A
 * polygon tap instead calls the instance method drawPolygon directly. Only location results
 * consult the action index.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.tasks.OnSuccessListener;

import app.savedata.ResultCallback;
import permission.PermissionCallback;

public final class ViewSavedAreaCallbackHandler implements PermissionCallback, OnSuccessListener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnPolygonClickListener, ResultCallback {
    public final int action;
    public final ViewSavedAreaActivity activity;

    public ViewSavedAreaCallbackHandler(ViewSavedAreaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        ViewSavedAreaActivity.handleResult(activity, success);
    }

    @Override
    public void onPermissionResult(boolean granted) {
        ViewSavedAreaActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        // The tapped polygon is handed over as the map supplied it.
        activity.drawPolygon(polygon);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        ViewSavedAreaActivity.handleMapClick(activity, latLng);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The boolean goes back to the map. True marks the tap as handled, so the map skips its
        // default marker behaviour of showing the info window and centring the camera. False lets
        // that default run.
        return ViewSavedAreaActivity.handleMarkerClick(activity, marker);
    }

    @Override
    public void onSuccess(Object object) {
        // Action 1 selects handleSecondLocation, while 0 and every other value select
        // handleFirstLocation.
        switch (action) {
            case 1:
                ViewSavedAreaActivity.handleSecondLocation(activity, (Location) object);
                return;
            default:
                ViewSavedAreaActivity.handleFirstLocation(activity, (Location) object);
        }
    }
}
