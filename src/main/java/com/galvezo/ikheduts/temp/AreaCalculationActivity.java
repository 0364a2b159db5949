/*
 * Measures an area by tapping the map. setUp lays out activity_measure with type "Polygon", and
 * each tap goes to add, which appends a vertex and redraws the markers, the polygon (from two
 * points on) and its acreage. The location button is hidden, so no fix is ever requested here, and
 * undo drops the last vertex.
 */
package com.galvezo.ikheduts.temp;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/** Area by map taps: each tap adds a vertex of the polygon, its area is shown and can be saved. */
public class AreaCalculationActivity extends MeasureScreen {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setUp(state, "Polygon");
        findViewById(R.id.btnLocation).setVisibility(View.GONE);
        onClick(R.id.btnMapType, v -> showMapTypes(1));
        onClick(R.id.btnUndo, v -> undo());
        onClick(R.id.btnSave, v -> showSaveDialog(1, 1));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // Taps are listened to only once the map exists, because add calls redraw, which clears
        // and draws on map.
        map.setOnMapClickListener(this::add);
    }

    public static void onListClick(AreaCalculationActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }

    public static void onDialogConfirmClick(AreaCalculationActivity a, EditText name, EditText description, AlertDialog dialog, View view) {
        save(a, name, description, dialog);
    }

    public static void onDialogCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
