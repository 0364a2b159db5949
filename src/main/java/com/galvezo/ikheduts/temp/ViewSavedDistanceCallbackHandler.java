/*
 * Acts as the single callback object for ViewSavedDistanceActivity's data results, permission
 * outcomes, map, marker and polyline taps, and location results. It holds no action index, so
 * every location result reaches the same handler. A polyline tap calls the instance method
 * drawSavedDistance with the tapped line rather than a static handler.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.OnSuccessListener;

import app.savedata.ResultCallback;
import permission.PermissionCallback;

public final class ViewSavedDistanceCallbackHandler implements OnSuccessListener, PermissionCallback, ResultCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnPolylineClickListener {
    public final ViewSavedDistanceActivity activity;

    public ViewSavedDistanceCallbackHandler(ViewSavedDistanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        ViewSavedDistanceActivity.handleResult(activity, success);
    }

    @Override
    public void onPermissionResult(boolean granted) {
        ViewSavedDistanceActivity.handlePermissionResult(activity, granted);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        ViewSavedDistanceActivity.handleMapClick(activity, latLng);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the marker tap, so the map skips its default reaction of opening
        // the info window and moving the camera. Returning false lets that reaction run.
        return ViewSavedDistanceActivity.handleMarkerClick(activity, marker);
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        activity.drawSavedDistance(polyline);
    }

    @Override
    public void onSuccess(Object object) {
        // The result is cast to Location. A null result passes through, and any other type throws
        // ClassCastException.
        ViewSavedDistanceActivity.handleCurrentLocation(activity, (Location) object);
    }
}
