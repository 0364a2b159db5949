package com.galvezo.ikheduts.temp;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** A marker point by a map tap (or at the user's fix with "My location"), saved through SaveMapDetailsActivity. */
public class MarkerPointActivity extends MeasureScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setUp(state, "Marker");
        findViewById(R.id.btnUndo).setVisibility(View.GONE);
        onClick(R.id.btnMapType, v -> showMapTypes(8));
        onClick(R.id.btnLocation, v -> locate(new MarkerPointCallbackHandler(this, 1)));
        onClick(R.id.btnSave, v -> openDetails());
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        MarkerPointCallbackHandler handler = new MarkerPointCallbackHandler(this, 0);
        map.setOnMapClickListener(handler);
        locate(handler);
    }

    public static void handlePermissionResult(MarkerPointActivity a, boolean granted) {
        a.onPermission(granted);
    }

    public static void handleMapClick(MarkerPointActivity a, LatLng point) {
        a.add(point);
    }

    /** The fix on opening centres the map. */
    public static void handleFirstLocation(MarkerPointActivity a, Location location) {
        a.center(location);
    }

    /** "My location" puts the marker at the fix. */
    public static void handleSecondLocation(MarkerPointActivity a, Location location) {
        a.addFix(location);
    }

    public static void onListClick(MarkerPointActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }
}
