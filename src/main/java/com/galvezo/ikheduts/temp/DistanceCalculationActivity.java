/*
 * Measures a distance by tapping points of a polyline. measure sums the great-circle length of
 * each segment with SphericalUtil and divides it by METRES_PER_UNIT at the index stored as
 * "Units_Distance" in SettingUnits, default 1. Two taps 1500 m apart give 1500 / 1000 = 1.5 at
 * index 1, or 1500 / 1609.344 ≈ 0.93 at index 3. The unit button opens showUnits, whose OK stores
 * the new index and redraws.
 */
package com.galvezo.ikheduts.temp;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/** Distance by map taps along a polyline, in the chosen unit; "My location" centres the map on the user. */
public class DistanceCalculationActivity extends MeasureScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setUp(state, "Polyline");
        onClick(R.id.btnMapType, new DistanceCalculationClickHandler(this, 0));
        onClick(R.id.btnLocation, new DistanceCalculationClickHandler(this, 1));
        onClick(R.id.btnUndo, new DistanceCalculationClickHandler(this, 2));
        onClick(R.id.btnSave, new DistanceCalculationClickHandler(this, 3));
        findViewById(R.id.btnUnit).setVisibility(View.VISIBLE);
        onClick(R.id.btnUnit, v -> showUnits());
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // The tap listener is set once the map exists, since add redraws on it.
        map.setOnMapClickListener(this::add);
    }

    public static void handleFirstClick(DistanceCalculationActivity a, View view) {
        a.showMapTypes(3);
    }

    public static void handleSecondClick(DistanceCalculationActivity a, View view) {
        a.locate(new DistanceCalculationLocationHandler(a));
    }

    public static void handleThirdClick(DistanceCalculationActivity a, View view) {
        a.undo();
    }

    public static void handleFourthClick(DistanceCalculationActivity a, View view) {
        a.showSaveDialog(2, 3);
    }

    public static void handlePermissionResult(DistanceCalculationActivity a, boolean granted) {
        a.onPermission(granted);
    }

    public static void handleCurrentLocation(DistanceCalculationActivity a, Location location) {
        // The fix only moves the camera to zoom 17 through center; no vertex is added, and a null
        // fix shows the no-location message.
        a.center(location);
    }

    public static void onListClick(DistanceCalculationActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }

    public static void onDialogConfirmClick(DistanceCalculationActivity a, EditText name, EditText description, AlertDialog dialog, View view) {
        save(a, name, description, dialog);
    }

    public static void onDialogCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
