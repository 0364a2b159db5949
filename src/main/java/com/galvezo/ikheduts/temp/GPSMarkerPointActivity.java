/*
 * Places one marker at the user's position. A fix is requested when the map is ready and again on
 * each location press. The fix goes through addFix to add, which clears points before adding, so
 * at most one marker stays. Save opens SaveMapDetailsActivity with type "Marker" and data() as
 * "lat,lng", and does nothing while no point exists.
 */
package com.galvezo.ikheduts.temp;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/** A marker at the user's GPS fix, shown with its coordinates and saved through SaveMapDetailsActivity. */
public class GPSMarkerPointActivity extends MeasureScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setUp(state, "Marker");
        onClick(R.id.btnMapType, new GPSMarkerPointClickHandler(this, 0));
        onClick(R.id.btnLocation, new GPSMarkerPointClickHandler(this, 1));
        onClick(R.id.btnSave, new GPSMarkerPointClickHandler(this, 2));
        onClick(R.id.btnUndo, new GPSMarkerPointClickHandler(this, 3));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // Requested only after onMapReady, since a grant makes onPermission use map.
        locate(new GPSMarkerPointLocationHandler(this));
    }

    public static void handleFirstClick(GPSMarkerPointActivity a, View view) {
        a.showMapTypes(7);
    }

    public static void handleSecondClick(GPSMarkerPointActivity a, View view) {
        a.locate(new GPSMarkerPointLocationHandler(a));
    }

    public static void handleThirdClick(GPSMarkerPointActivity a, View view) {
        a.openDetails();
    }

    public static void handleFourthClick(GPSMarkerPointActivity a, View view) {
        a.undo();
    }

    public static void handlePermissionResult(GPSMarkerPointActivity a, boolean granted) {
        a.onPermission(granted);
    }

    /** The marker goes to the fix and the map centres on it. */
    public static void handleCurrentLocation(GPSMarkerPointActivity a, Location location) {
        a.addFix(location);
        // Without the null check, center would call fix again and show the no-location message a
        // second time.
        if (location != null) a.center(location);
    }

    public static void onListClick(GPSMarkerPointActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }
}
