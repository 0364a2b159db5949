/*
 * Measures a distance by walking a route. The first fix after the map is ready centres the camera,
 * and each "Add point" press requests a new fix that is appended to the polyline. The polyline's
 * length is shown in the unit stored under "Units_Distance". A unit picked in the unit dialog
 * takes effect only when OK stores it and redraws.
 */
package com.galvezo.ikheduts.temp;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;

import java.util.List;

import ui.binding.SelectUnitTypeBinding;

/** Distance by walking: "Add point" extends the polyline to the current fix; the unit is chosen in select_unit_type. */
public class GPSDistanceCalculationActivity extends MeasureScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setUp(state, "Polyline");
        ((Button) findViewById(R.id.btnLocation)).setText(R.string.add_point);
        findViewById(R.id.btnUnit).setVisibility(View.VISIBLE);
        onClick(R.id.btnMapType, new GPSDistanceCalculationClickHandler(this, 0));
        onClick(R.id.btnLocation, new GPSDistanceCalculationClickHandler(this, 1));
        onClick(R.id.btnUnit, new GPSDistanceCalculationClickHandler(this, 2));
        onClick(R.id.btnSave, new GPSDistanceCalculationClickHandler(this, 3));
        onClick(R.id.btnUndo, v -> undo());
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // Waiting for the map matters: a granted permission makes onPermission call
        // map.setMyLocationEnabled.
        locate(new GPSDistanceCalculationLocationHandler(this, 0));
    }

    public static void handleFirstClick(GPSDistanceCalculationActivity a, View view) {
        a.showMapTypes(5);
    }

    public static void handleSecondClick(GPSDistanceCalculationActivity a, View view) {
        // A fresh handler per press replaces locationListener in locate, so this press's fix is
        // the one added.
        a.locate(new GPSDistanceCalculationLocationHandler(a, 1));
    }

    public static void handleThirdClick(GPSDistanceCalculationActivity a, View view) {
        a.showUnits();
    }

    public static void handleFourthClick(GPSDistanceCalculationActivity a, View view) {
        a.showSaveDialog(4, 5);
    }

    public static void handlePermissionResult(GPSDistanceCalculationActivity a, boolean granted) {
        a.onPermission(granted);
    }

    /** The fix on opening centres the map. */
    public static void handleFirstLocation(GPSDistanceCalculationActivity a, Location location) {
        a.center(location);
    }

    /** The fix of "Add point" extends the line. */
    public static void handleSecondLocation(GPSDistanceCalculationActivity a, Location location) {
        // A null fix adds nothing and shows the no-location message. A fix equal to the last point
        // is still appended, as a zero-length segment.
        a.addFix(location);
    }

    /** The tapped unit is checked and the others cleared. */
    public static void onUnitTypeClick(List units, SelectUnitTypeBinding binding, View view) {
        // Checks by identity. With the radios feet, kilometer, meter, mile and yard, tapping the
        // mile radio checks index 3 and clears the other four. The stored unit changes only when
        // OK is pressed in showUnits.
        for (Object unit : units) ((RadioButton) unit).setChecked(unit == view);
    }

    public static void onListClick(GPSDistanceCalculationActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }

    public static void onDialogConfirmClick(GPSDistanceCalculationActivity a, EditText name, EditText description, AlertDialog dialog, View view) {
        save(a, name, description, dialog);
    }

    public static void onDialogCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
