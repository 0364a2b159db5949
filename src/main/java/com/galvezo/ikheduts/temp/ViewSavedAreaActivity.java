/*
 * Shows a saved area on a map and lets the user edit its corners and store them again. Map taps
 * append to the points list of the MapScreen base, and a marker tap removes the corner at the
 * index held in the marker's tag. Each edit calls redraw. drawPolygon writes the measure of a
 * given polygon into tvMeasure. Location results and the update result come back through numbered
 * handler objects to the static methods here.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import java.util.List;

import camera.CameraUpdates;

/** A saved area: map taps add corners, a corner's marker tap removes it, Update writes the corners back. */
public class ViewSavedAreaActivity extends MapScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_view_saved);
        type = "Polygon";
        initMap(state);
        findViewById(R.id.btnMapType).setOnClickListener(v -> showMapTypes(10));
        findViewById(R.id.btnLocation).setOnClickListener(new ViewSavedAreaClickHandler(this, 0));
        findViewById(R.id.btnUpdate).setOnClickListener(new ViewSavedAreaClickHandler(this, 1));
        // This screen has no Undo. Corners are removed by tapping their markers instead.
        findViewById(R.id.btnUndo).setVisibility(View.GONE);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // One handler object serves map, marker and polygon clicks as well as the opening location
        // fix.
        ViewSavedAreaCallbackHandler handler = new ViewSavedAreaCallbackHandler(this, 0);
        map.setOnMapClickListener(handler);
        map.setOnMarkerClickListener(handler);
        map.setOnPolygonClickListener(handler);
        showSaved();
        // showSaved runs first, so the empty-points test in handleFirstLocation sees whatever it
        // loaded.
        locate(handler);
    }

    public static void handleFirstClick(ViewSavedAreaActivity a, View view) {
        a.locate(new ViewSavedAreaCallbackHandler(a, 1));
    }

    public static void handleSecondClick(ViewSavedAreaActivity a, View view) {
        // The update mode is 1 here, the same as on the distance screen; the marker screen passes
        // 0.
        a.update(new ViewSavedAreaCallbackHandler(a, 0), 1);
    }

    public static void handleResult(ViewSavedAreaActivity a, boolean success) {
        a.showUpdateResult(success);
    }

    public static void handlePermissionResult(ViewSavedAreaActivity a, boolean granted) {
        a.onPermission(granted);
    }

    public static void handleMapClick(ViewSavedAreaActivity a, LatLng point) {
        // Corners are appended, so the newest tap always becomes the last corner.
        a.points.add(point);
        a.redraw();
    }

    public static boolean handleMarkerClick(ViewSavedAreaActivity a, Marker marker) {
        // The tag is cast to Integer and then unboxed, so List.remove(int) removes by position.
        // Passing the Integer itself would call remove(Object) and search for an equal element.
        // The tag must be a non-null Integer equal to the corner's current index.
        a.points.remove((int) (Integer) marker.getTag());
        a.redraw();
        // Returning true consumes the tap, so the map does not also run its default marker
        // behaviour.
        return true;
    }

    public void drawPolygon(Polygon polygon) {
        ((TextView) findViewById(R.id.tvMeasure)).setText(measure(polygon.getPoints()));
    }

    /** The fix on opening: the camera goes there only when the saved area had no corners. */
    public static void handleFirstLocation(ViewSavedAreaActivity a, Location location) {
        // A null location, or any corner already present, leaves the camera unchanged.
        if (location != null && a.points.isEmpty()) a.map.moveCamera(CameraUpdates.centerOn(a.fix(location), 17));
    }

    /** "My location": the fix becomes a new corner. */
    public static void handleSecondLocation(ViewSavedAreaActivity a, Location location) {
        LatLng point = a.fix(location);
        if (point != null) handleMapClick(a, point);
    }

    public static void onListClick(ViewSavedAreaActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }
}
