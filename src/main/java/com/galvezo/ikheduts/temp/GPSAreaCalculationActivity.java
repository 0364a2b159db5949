/*
 * Measures an area by walking its boundary. Once the map is ready, a first locate centres the
 * camera. Each "Add point" press calls locate again with a handler of kind 1, and the fix it
 * returns is appended as a vertex, redrawing the polygon and acreage. locate keeps only the latest
 * handler as locationListener, so the fix goes to the handler made for the newest request.
 */
package com.galvezo.ikheduts.temp;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/** Area by walking the boundary: "Add point" takes the current fix as the next vertex. */
public class GPSAreaCalculationActivity extends MeasureScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setUp(state, "Polygon");
        ((Button) findViewById(R.id.btnLocation)).setText(R.string.add_point);
        onClick(R.id.btnLocation, new GPSAreaCalculationClickHandler(this, 0));
        onClick(R.id.btnSave, new GPSAreaCalculationClickHandler(this, 1));
        onClick(R.id.btnMapType, v -> showMapTypes(4));
        onClick(R.id.btnUndo, v -> undo());
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // The first request waits for the map, because a grant makes onPermission call
        // map.setMyLocationEnabled.
        locate(new GPSAreaCalculationLocationHandler(this, 0));
    }

    public static void handleFirstClick(GPSAreaCalculationActivity a, View view) {
        a.locate(new GPSAreaCalculationLocationHandler(a, 1));
    }

    public static void handleSecondClick(GPSAreaCalculationActivity a, View view) {
        a.showSaveDialog(3, 4);
    }

    public static void handlePermissionResult(GPSAreaCalculationActivity a, boolean granted) {
        a.onPermission(granted);
    }

    /** The fix on opening centres the map. */
    public static void handleFirstLocation(GPSAreaCalculationActivity a, Location location) {
        a.center(location);
    }

    /** The fix of "Add point" becomes a vertex. */
    public static void handleSecondLocation(GPSAreaCalculationActivity a, Location location) {
        // getLastLocation may give null; addFix then shows the no-location message and leaves the
        // vertices as they were.
        a.addFix(location);
    }

    public static void onListClick(GPSAreaCalculationActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }

    public static void onDialogConfirmClick(GPSAreaCalculationActivity a, EditText name, EditText description, AlertDialog dialog, View view) {
        save(a, name, description, dialog);
    }

    public static void onDialogCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
