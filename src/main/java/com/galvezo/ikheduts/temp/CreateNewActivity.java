/*
 * Shows the saved measurements (SavedMapList over rvSaved) beside a map, and a "New" dialog that
 * starts one of six measuring screens. showNew inflates new_measure_dialog and gives its first six
 * children CreateNewActivityClickHandler kinds 2 to 7 and its seventh a dismiss listener. The
 * static handlers then call finish, showMapTypes or open, and open closes that dialog before
 * starting the chosen screen.
 */
package com.galvezo.ikheduts.temp;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.galvezo.ikheduts.R;

import java.util.List;

import app.ui.handlers.DialogDismissListener;

/** The saved measurements, and "New": a dialog opening each measuring screen (by taps or by GPS). */
public class CreateNewActivity extends MapScreen {
    AlertDialog newDialog;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_create_new);
        // initMap looks up R.id.mapView, so it must follow setContentView.
        initMap(state);
        new SavedMapList(this, findViewById(R.id.rvSaved));
        findViewById(R.id.btnBack).setOnClickListener(new CreateNewActivityClickHandler(this, 0));
        findViewById(R.id.btnMapType).setOnClickListener(new CreateNewActivityClickHandler(this, 1));
        findViewById(R.id.btnNew).setOnClickListener(v -> showNew());
    }

    /** Options 2 to 7 of CreateNewActivityClickHandler, then Cancel. */
    void showNew() {
        ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.new_measure_dialog, null);
        newDialog = new AlertDialog.Builder(this, R.style.AppAlertDialogCustom).setView(view).show();
        // The dialog layout's child order fixes which screen each kind opens. The layout needs at
        // least seven children, or getChildAt returns null and the call throws.
        for (int i = 0; i < 6; i++) view.getChildAt(i).setOnClickListener(new CreateNewActivityClickHandler(this, i + 2));
        view.getChildAt(6).setOnClickListener(new DialogDismissListener(newDialog, 2));
    }

    void open(Class<?> screen) {
        // newDialog is set only in showNew, so open works only after the New dialog has been
        // shown.
        newDialog.dismiss();
        startActivity(new Intent(this, screen));
    }

    public static void handleFirstClick(CreateNewActivity a, View view) {
        a.finish();
    }

    public static void handleSecondClick(CreateNewActivity a, View view) {
        a.showMapTypes(2);
    }

    public static void handleThirdClick(CreateNewActivity a, View view) {
        a.open(AreaCalculationActivity.class);
    }

    public static void handleFourthClick(CreateNewActivity a, View view) {
        a.open(DistanceCalculationActivity.class);
    }

    public static void handleFifthClick(CreateNewActivity a, View view) {
        a.open(MarkerPointActivity.class);
    }

    public static void handleSixthClick(CreateNewActivity a, View view) {
        a.open(GPSAreaCalculationActivity.class);
    }

    public static void handleSeventhClick(CreateNewActivity a, View view) {
        a.open(GPSDistanceCalculationActivity.class);
    }

    public static void handleEighthClick(CreateNewActivity a, View view) {
        a.open(GPSMarkerPointActivity.class);
    }

    public static void onListClick(CreateNewActivity a, List options, View view) {
        chooseMapType(a, options, view);
    }

    public static void onDialogCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
