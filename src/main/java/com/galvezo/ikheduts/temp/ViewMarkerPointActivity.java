/*
 * Shows one saved marker on a map and lets the user move it and store the new position. Buttons
 * and map events go through numbered handler objects to the static methods here. Those methods
 * edit the points list of the MapScreen base and call redraw. A map tap or location fix replaces
 * the whole list with a single point. On map ready the saved shape is shown before a location
 * request, so the first fix can tell whether anything saved was drawn.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import camera.CameraUpdates;

/** A saved marker: a map tap or "My location" moves it, Update writes its "lat,lng" back. */
public class ViewMarkerPointActivity extends MapScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_view_saved);
        type = "Marker";
        initMap(state);
        findViewById(R.id.btnMapType).setOnClickListener(new ViewMarkerPointClickHandler(this, 0));
        findViewById(R.id.btnLocation).setOnClickListener(new ViewMarkerPointClickHandler(this, 1));
        findViewById(R.id.btnUpdate).setOnClickListener(new ViewMarkerPointClickHandler(this, 2));
        // The layout's Undo button is reused as Center, which moves only the camera and leaves the
        // marker where it is.
        Button center = findViewById(R.id.btnUndo);
        center.setText(R.string.center);
        center.setOnClickListener(v -> locate(new ViewMarkerPointCallbackHandler(this, 2)));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        ViewMarkerPointCallbackHandler handler = new ViewMarkerPointCallbackHandler(this, 0);
        map.setOnMapClickListener(handler);
        // showSaved runs before locate, so handleFirstLocation can read an empty points list as
        // meaning nothing saved was drawn.
        showSaved();
        locate(handler);
    }

    public static void handleFirstClick(ViewMarkerPointActivity a, View view) {
        // Each view screen passes its own number here: 9 on this screen, 10 on the area screen and
        // 11 on the distance screen.
        a.showMapTypes(9);
    }

    public static void handleSecondClick(ViewMarkerPointActivity a, View view) {
        a.locate(new ViewMarkerPointCallbackHandler(a, 1));
    }

    public static void handleThirdClick(ViewMarkerPointActivity a, View view) {
        // The second argument is 0 here and 1 on the area and distance screens.
        a.update(new ViewMarkerPointCallbackHandler(a, 0), 0);
    }

    public static void handleResult(ViewMarkerPointActivity a, boolean success) {
        a.showUpdateResult(success);
    }

    public static void handlePermissionResult(ViewMarkerPointActivity a, boolean granted) {
        a.onPermission(granted);
    }

    public static void handleMapClick(ViewMarkerPointActivity a, LatLng point) {
        // Clearing first keeps a single marker, so a tap replaces the point instead of adding a
        // second one.
        a.points.clear();
        a.points.add(point);
        a.redraw();
    }

    /** The fix on opening: the camera goes there only when the saved marker could not be read. */
    public static void handleFirstLocation(ViewMarkerPointActivity a, Location location) {
        // A null fix is ignored. A fix that arrives while a point is present leaves the camera
        // untouched.
        if (location != null && a.points.isEmpty()) handleThirdLocation(a, location);
    }

    /** "My location": the marker moves to the fix. */
    public static void handleSecondLocation(ViewMarkerPointActivity a, Location location) {
        LatLng point = a.fix(location);
        // When fix yields null, the marker stays where it is.
        if (point != null) handleMapClick(a, point);
    }

    /** "Center on me": the camera goes to the fix. */
    public static void handleThirdLocation(ViewMarkerPointActivity a, Location location) {
        LatLng point = a.fix(location);
        // Zoom 17 is the level this screen and the area screen use when centring on a fix.
        if (point != null) a.map.moveCamera(CameraUpdates.centerOn(point, 17));
    }

    public static void onListClick(ViewMarkerPointActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }
}
