/*
 * Shows a saved distance as a line of points and lets the user add, remove and undo points before
 * storing them again. Each edit goes through the points list of the MapScreen base and then
 * redraw. drawSavedDistance writes the measure of a given polyline's points into tvMeasure. The
 * root view is padded by the system bar insets. Unlike the other two view screens, this one
 * requests a location only when My location is pressed, never on opening.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

import app.ui.handlers.MapItemViewHolder;

/** A saved distance: map taps add points, a point's marker tap removes it, Undo drops the last, Update writes them back. */
public class ViewSavedDistanceActivity extends MapScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_view_saved);
        // Lets the root view be padded by the system bars, which is what applyWindowInsets does.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ViewSavedDistanceMultiHandler());
        type = "Polyline";
        initMap(state);
        findViewById(R.id.btnMapType).setOnClickListener(v -> showMapTypes(11));
        findViewById(R.id.btnLocation).setOnClickListener(new ViewSavedDistanceClickHandler(this, 0));
        findViewById(R.id.btnUndo).setOnClickListener(new ViewSavedDistanceClickHandler(this, 1));
        findViewById(R.id.btnUpdate).setOnClickListener(new ViewSavedDistanceClickHandler(this, 2));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // A single handler with no action number covers map, marker and polyline clicks and also
        // location fixes.
        ViewSavedDistanceCallbackHandler handler = new ViewSavedDistanceCallbackHandler(this);
        map.setOnMapClickListener(handler);
        map.setOnMarkerClickListener(handler);
        map.setOnPolylineClickListener(handler);
        // No locate call follows, so the camera is not moved to the user when the map opens.
        showSaved();
    }

    public static void handleFirstClick(ViewSavedDistanceActivity a, View view) {
        a.locate(new ViewSavedDistanceCallbackHandler(a));
    }

    public static void handleSecondClick(ViewSavedDistanceActivity a, View view) {
        // Undo on an empty list does nothing instead of throwing an index error.
        if (a.points.isEmpty()) return;
        // Drops the last point in list order. That is the newest tap unless a marker tap has
        // already removed it.
        a.points.remove(a.points.size() - 1);
        a.redraw();
    }

    public static void handleThirdClick(ViewSavedDistanceActivity a, View view) {
        // The update mode is 1, the same as on the area screen.
        a.update(new ViewSavedDistanceCallbackHandler(a), 1);
    }

    public static void handleResult(ViewSavedDistanceActivity a, boolean success) {
        a.showUpdateResult(success);
    }

    public static void handlePermissionResult(ViewSavedDistanceActivity a, boolean granted) {
        a.onPermission(granted);
    }

    public static void handleMapClick(ViewSavedDistanceActivity a, LatLng point) {
        a.points.add(point);
        a.redraw();
    }

    public static boolean handleMarkerClick(ViewSavedDistanceActivity a, Marker marker) {
        // Same index rule as on the area screen. The tag is unboxed so that remove(int) is used,
        // and it must equal the point's current position in points.
        a.points.remove((int) (Integer) marker.getTag());
        a.redraw();
        // Returning true keeps the map from running its default marker behaviour.
        return true;
    }

    public void drawSavedDistance(Polyline polyline) {
        ((TextView) findViewById(R.id.tvMeasure)).setText(measure(polyline.getPoints()));
    }

    /** "My location": the fix becomes the next point. */
    public static void handleCurrentLocation(ViewSavedDistanceActivity a, Location location) {
        LatLng point = a.fix(location);
        // When fix yields null, no point is added.
        if (point != null) handleMapClick(a, point);
    }

    public static List<LatLng> parseLatLngString(String data) {
        // Delegates to MapItemViewHolder.parsePoints, so saved data is parsed the same way it is
        // there.
        return MapItemViewHolder.parsePoints(data);
    }

    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Padding uses all four system bar insets. The insets are returned unconsumed, so child
        // views still receive them.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    public static void onListClick(ViewSavedDistanceActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }
}
