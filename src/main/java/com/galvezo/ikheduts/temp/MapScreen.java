package com.galvezo.ikheduts.temp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.model.SaveData;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.maps.android.SphericalUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import app.savedata.ResultCallback;
import app.savedata.SaveDataTask;
import app.savedata.SaveDataViewModel;
import app.ui.handlers.ActivityClickHandler;
import app.ui.handlers.ConfirmDeleteListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.MapItemViewHolder;
import app.ui.handlers.SavedMapAdapter;
import app.ui.handlers.TextFormatter;
import base.BaseActivity;
import permission.PermissionCallback;

/**
 * What the map screens share: the map, the points of the shape ("Polygon", "Polyline" or "Marker")
 * with its area or distance, the map-type chooser, the save dialog and the location request.
 */
public abstract class MapScreen extends BaseActivity implements OnMapReadyCallback {
    /** Distance units in select_unit_type's row order: feet, kilometer, meter, mile, yard. */
    public static final double[] METRES_PER_UNIT = {0.3048, 1000, 1, 1609.344, 0.9144};
    public MapView mapView;
    public GoogleMap map;
    public String type;
    public final ArrayList<LatLng> points = new ArrayList<>();
    AlertDialog mapTypeDialog;
    PermissionCallback permissionCallback;
    OnSuccessListener locationListener;

    /** Call after setContentView: the layout holds a MapView "mapView"; onMapReady follows. */
    public void initMap(Bundle state) {
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(state);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    protected void onPause() {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mapView != null) mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) mapView.onDestroy();
        super.onDestroy();
    }

    /** Draws the points (a marker on each, tagged with its index) and shows measure() in "tvMeasure". */
    public void redraw() {
        map.clear();
        for (int i = 0; i < points.size(); i++) map.addMarker(new MarkerOptions().setPosition(points.get(i))).setTag(i);
        if ("Polygon".equals(type) && points.size() > 1) {
            PolygonOptions polygon = new PolygonOptions();
            polygon.addPoints(points);
            polygon.strokeWidth = 4;
            polygon.strokeColor = Color.GREEN;
            polygon.fillColor = Color.parseColor("#8B97D1A6");
            polygon.clickable = true;
            map.addPolygon(polygon);
        } else if ("Polyline".equals(type) && points.size() > 1) {
            PolylineOptions polyline = new PolylineOptions();
            polyline.addPoints(points);
            polyline.startCap = polyline.endCap = new Cap(1);
            polyline.color = Color.GREEN;
            polyline.clickable = true;
            map.addPolyline(polyline);
        }
        TextView text = findViewById(R.id.tvMeasure);
        if (text != null) text.setText(measure(points));
    }

    /** For the View screens: draws the saved item (intent extra "data") with the camera on it, then takes its points. */
    public void showSaved() {
        SaveData saved = new SaveData();
        saved.type = type;
        saved.data = getIntent().getStringExtra("data");
        MapItemViewHolder.drawSavedItem(map, saved);
        if (!"Marker".equals(type)) points.addAll(MapItemViewHolder.parsePoints(saved.data));
        else if (!map.markers.isEmpty()) points.add(map.markers.get(0).getPosition());
        redraw();
    }

    /** The area or distance of these points in the chosen units; for a marker, its "lat,lng". */
    public String measure(List<LatLng> shape) {
        if ("Polygon".equals(type)) {
            return getString(R.string.area_text, TextFormatter.append(SavedMapAdapter.decimalFormat,
                    SphericalUtil.computeArea(shape) / 4046.856422, new StringBuilder(), " " + getString(R.string.acre)));
        }
        if ("Polyline".equals(type)) {
            double metres = 0;
            for (int i = 1; i < shape.size(); i++) metres += SphericalUtil.computeDistanceBetween(shape.get(i - 1), shape.get(i));
            int unit = Integer.parseInt(getSharedPreferences("SettingUnits", MODE_PRIVATE).getString("Units_Distance", "1"));
            return getString(R.string.distance_text, TextFormatter.append(SavedMapAdapter.decimalFormat,
                    metres / METRES_PER_UNIT[unit], new StringBuilder(), " " + getResources().getStringArray(R.array.distance_units)[unit]));
        }
        return data();
    }

    /** The text saved in SaveData.data: the points' List.toString(), or "lat,lng" for a marker. */
    public String data() {
        if (!"Marker".equals(type)) return points.toString();
        return points.isEmpty() ? "" : points.get(0).latitude + "," + points.get(0).longitude;
    }

    /** Opens the map-type chooser; each option gets ActivityClickHandler(this, kind, options). */
    public void showMapTypes(int kind) {
        ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.map_type_dialog, null);
        List<View> options = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) options.add(view.getChildAt(i));
        for (View option : options) option.setOnClickListener(new ActivityClickHandler(this, kind, options));
        mapTypeDialog = new AlertDialog.Builder(this, R.style.AppAlertDialogCustom).setView(view).show();
    }

    /** What each screen's static onListClick does: the tapped option's position picks the map type. */
    public static void chooseMapType(MapScreen screen, List options, View view) {
        screen.map.setMapType(options.indexOf(view) + 1);
        screen.mapTypeDialog.dismiss();
    }

    /** Opens the name/description dialog: Save gets ConfirmDeleteListener(this, .., confirmKind), Cancel DialogDismissListener(.., cancelKind). */
    public void showSaveDialog(int confirmKind, int cancelKind) {
        View view = getLayoutInflater().inflate(R.layout.save_map_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppAlertDialogCustom).setView(view).create();
        view.findViewById(R.id.btnSave).setOnClickListener(new ConfirmDeleteListener(this, view.findViewById(R.id.etName), view.findViewById(R.id.etDesc), dialog, confirmKind));
        view.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(dialog, cancelKind));
        dialog.show();
    }

    /** What each screen's static onDialogConfirmClick does: saves the shape under the name given. */
    public static void save(MapScreen screen, EditText name, EditText description, AlertDialog dialog) {
        if (name.getText().toString().trim().isEmpty()) {
            name.setError(screen.getString(R.string.enter_name));
            return;
        }
        SaveData item = new SaveData();
        item.name = name.getText().toString().trim();
        item.description = description.getText().toString().trim();
        item.dateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault()).format(new Date());
        item.type = screen.type;
        item.data = screen.data();
        item.value = screen.measure(screen.points);
        screen.viewModel().insert(item, id -> Toast.makeText(screen, id == -1 ? R.string.save_failed : R.string.saved, Toast.LENGTH_SHORT).show());
        dialog.dismiss();
    }

    public SaveDataViewModel viewModel() {
        return new ViewModelProvider(this).get(SaveDataViewModel.class);
    }

    /** Writes the points back to the saved row (intent extra "id") through SaveDataTask action 0 or 1. */
    public void update(ResultCallback callback, int action) {
        SaveDataViewModel model = viewModel();
        ((ExecutorService) model.repository.executor).execute(new SaveDataTask(model.repository, getIntent().getIntExtra("id", 0), data(), callback, action));
    }

    /** Tells whether update's write went through. */
    public void showUpdateResult(boolean success) {
        Toast.makeText(this, success ? R.string.updated : R.string.update_failed, Toast.LENGTH_SHORT).show();
    }

    /** Asks for the location permission; handler.onPermissionResult follows, and on a grant onPermission sends it the last fix. */
    public <H extends PermissionCallback & OnSuccessListener> void locate(H handler) {
        locationListener = handler;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            handler.onPermissionResult(true);
        } else {
            permissionCallback = handler;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        if (permissionCallback != null) permissionCallback.onPermissionResult(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
    }

    /** What each screen's static handlePermissionResult does. */
    public void onPermission(boolean granted) {
        if (!granted) {
            Toast.makeText(this, R.string.location_denied, Toast.LENGTH_SHORT).show();
            return;
        }
        map.setMyLocationEnabled(true);
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(locationListener);
    }

    /** The fix as a LatLng, or null (with a message) when there is none. */
    public LatLng fix(Location location) {
        if (location == null) {
            Toast.makeText(this, R.string.no_location, Toast.LENGTH_SHORT).show();
            return null;
        }
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
