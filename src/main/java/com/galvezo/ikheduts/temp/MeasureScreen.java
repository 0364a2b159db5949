package com.galvezo.ikheduts.temp;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.galvezo.ikheduts.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import app.ui.handlers.ActivityClickHandler;
import camera.CameraUpdates;
import ui.binding.SelectUnitTypeBinding;

/** What the measuring screens add to MapScreen: their layout, adding and undoing points, the distance unit and the marker save form. */
public abstract class MeasureScreen extends MapScreen {
    /** Sets layout activity_measure and the map for a shape of this type. */
    void setUp(Bundle state, String type) {
        setContentView(R.layout.activity_measure);
        this.type = type;
        initMap(state);
    }

    void onClick(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }

    /** A marker keeps one point; a shape gets one more vertex. */
    void add(LatLng point) {
        if ("Marker".equals(type)) points.clear();
        points.add(point);
        redraw();
    }

    /** A fix centres the map on the user. */
    void center(Location location) {
        LatLng point = fix(location);
        if (point != null) map.moveCamera(CameraUpdates.centerOn(point, 17));
    }

    void addFix(Location location) {
        LatLng point = fix(location);
        if (point != null) add(point);
    }

    void undo() {
        if (points.isEmpty()) return;
        points.remove(points.size() - 1);
        redraw();
    }

    /** The select_unit_type dialog: a radio tap goes to ActivityClickHandler kind 6, OK keeps the checked unit for "Units_Distance". */
    void showUnits() {
        SelectUnitTypeBinding binding = SelectUnitTypeBinding.inflate(getLayoutInflater());
        List<RadioButton> units = Arrays.asList(binding.feetRadio, binding.kilometerRadio, binding.meterRadio, binding.mileRadio, binding.yardRadio);
        units.get(Integer.parseInt(getSharedPreferences("SettingUnits", MODE_PRIVATE).getString("Units_Distance", "1"))).setChecked(true);
        for (RadioButton unit : units) unit.setOnClickListener(new ActivityClickHandler(units, 6, binding));
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppAlertDialogCustom).setView(binding.rootLayout).show();
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        binding.okButton.setOnClickListener(v -> {
            for (int i = 0; i < units.size(); i++) {
                if (units.get(i).isChecked()) getSharedPreferences("SettingUnits", MODE_PRIVATE).edit().putString("Units_Distance", String.valueOf(i)).apply();
            }
            redraw();
            dialog.dismiss();
        });
    }

    /** A marker is saved through SaveMapDetailsActivity. */
    void openDetails() {
        if (points.isEmpty()) return;
        startActivity(new Intent(this, SaveMapDetailsActivity.class).putExtra("type", type).putExtra("data", data()));
    }
}
