package com.galvezo.ikheduts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.db.DatabaseClass;
import com.galvezo.ikheduts.model.SaveData;
import com.galvezo.ikheduts.temp.AreaCalculationActivity;
import com.galvezo.ikheduts.temp.CreateNewActivity;
import com.galvezo.ikheduts.temp.MapScreen;
import com.galvezo.ikheduts.temp.ViewMarkerPointActivity;
import com.galvezo.ikheduts.temp.ViewSavedAreaActivity;
import com.galvezo.ikheduts.temp.ViewSavedDistanceActivity;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.handlers.MapItemViewHolder;
import app.ui.handlers.SavedMapAdapter;

@RunWith(RobolectricTestRunner.class)
public class SavedMeasurementsTest {
    @After
    public void tearDown() {
        if (DatabaseClass.instance != null) DatabaseClass.instance.close();
        DatabaseClass.instance = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends MapScreen> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void tap(View view, int id) {
        view.findViewById(id).performClick();
    }

    static Intent saved(Class<?> screen, int id, String data) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id).putExtra("data", data);
    }

    @Test
    public void saveThenListOpenEditAndDelete() throws Exception {
        AreaCalculationActivity area = open(AreaCalculationActivity.class, null);
        area.map.clickMap(new LatLng(23.0, 72.5));
        area.map.clickMap(new LatLng(23.0, 72.51));
        area.map.clickMap(new LatLng(23.01, 72.51));
        String shown = text(area.getWindow().getDecorView(), R.id.tvMeasure);
        tap(area.getWindow().getDecorView(), R.id.btnSave);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText("North field");
        ((EditText) dialog.findViewById(R.id.etDesc)).setText("wheat");
        dialog.findViewById(R.id.btnSave).performClick();
        await(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));

        CreateNewActivity host = open(CreateNewActivity.class, null);
        RecyclerView list = host.findViewById(R.id.rvSaved);
        SavedMapAdapter adapter = (SavedMapAdapter) list.getAdapter();
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Name: North field", text(row, R.id.tvName));
        assertEquals("Description:wheat", text(row, R.id.tvDesc));
        // The list shows the area the screen showed, in the same unit (acres by default).
        assertEquals(shown, text(row, R.id.tvArea) + " " + host.getString(R.string.acre));
        MapItemViewHolder holder = (MapItemViewHolder) list.getChildViewHolder(row);
        await(() -> holder.map != null && holder.map.polygons.size() == 1);
        assertFalse(holder.map.getSettings().allGesturesEnabled);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ViewSavedAreaActivity.class.getName(), opened.getComponent().getClassName());
        ViewSavedAreaActivity view = open(ViewSavedAreaActivity.class, opened);
        assertEquals(3, view.map.polygons.get(0).getPoints().size());
        assertEquals(shown, text(view.getWindow().getDecorView(), R.id.tvMeasure));
        view.map.clickMap(new LatLng(23.01, 72.5));
        tap(view.getWindow().getDecorView(), R.id.btnUpdate);
        await(() -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> ((SaveData) adapter.items.get(0)).getData().equals(view.points.toString()));
        assertEquals(4, MapItemViewHolder.parsePoints(((SaveData) adapter.items.get(0)).getData()).size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(list.getChildAt(0), R.id.ivDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnYes).performClick();
        await(() -> adapter.items.isEmpty());
    }

    @Test
    public void savedAreaCornersAreAddedByTapAndRemovedByTheirMarker() throws Exception {
        ViewSavedAreaActivity view = open(ViewSavedAreaActivity.class,
                saved(ViewSavedAreaActivity.class, 1, "[lat/lng: (0.0,0.0), lat/lng: (0.0,0.01), lat/lng: (0.01,0.01)]"));
        View screen = view.getWindow().getDecorView();
        assertEquals(3, view.map.markers.size());
        assertEquals("Area: 152.76 Acre", text(screen, R.id.tvMeasure));
        view.map.clickMap(new LatLng(0.01, 0.0));
        assertEquals(4, view.map.polygons.get(0).getPoints().size());
        assertEquals("Area: 305.53 Acre", text(screen, R.id.tvMeasure));
        assertTrue(view.map.clickMarker(view.map.markers.get(1)));
        assertEquals(new LatLng(0.01, 0.01), view.points.get(1));
        assertEquals("Area: 152.76 Acre", text(screen, R.id.tvMeasure));
    }

    @Test
    public void savedDistanceInTheChosenUnitWithUndoAndLocation() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("SettingUnits", 0).edit().putString("Units_Distance", "3").apply();
        ViewSavedDistanceActivity view = open(ViewSavedDistanceActivity.class,
                saved(ViewSavedDistanceActivity.class, 1, "[lat/lng: (0.0,0.0), lat/lng: (0.0,1.0)]"));
        View screen = view.getWindow().getDecorView();
        // One degree of longitude on the equator is 111195 m, 69.09 miles.
        assertEquals("Distance: 69.09 Mile", text(screen, R.id.tvMeasure));

        tap(screen, R.id.btnLocation);
        view.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Location permission denied", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(screen, R.id.btnLocation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Current location not available", ShadowToast.getTextOfLatestToast());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(0);
        fix.setLongitude(2);
        shadowOf(view.getSystemService(LocationManager.class)).simulateLocation(fix);
        tap(screen, R.id.btnLocation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(0, 2), view.points.get(2));
        assertEquals("Distance: 138.19 Mile", text(screen, R.id.tvMeasure));

        tap(screen, R.id.btnUndo);
        tap(screen, R.id.btnUndo);
        assertEquals(1, view.points.size());
        assertTrue(view.map.polylines.isEmpty());
    }

    @Test
    public void savedMarkerMovesAndIsWrittenBack() throws Exception {
        List<Long> ids = new java.util.ArrayList<>();
        CreateNewActivity host = open(CreateNewActivity.class, null);
        SaveData marker = new SaveData();
        marker.type = "Marker";
        marker.data = "23.0,72.5";
        host.viewModel().insert(marker, ids::add);
        await(() -> !ids.isEmpty());

        ViewMarkerPointActivity view = open(ViewMarkerPointActivity.class, saved(ViewMarkerPointActivity.class, ids.get(0).intValue(), "23.0,72.5"));
        assertEquals(new LatLng(23.0, 72.5), view.map.markers.get(0).getPosition());
        assertEquals(17, view.map.camera.zoom, 0);
        view.map.clickMap(new LatLng(24.0, 73.0));
        assertEquals(1, view.map.markers.size());
        assertEquals("24.0,73.0", text(view.getWindow().getDecorView(), R.id.tvMeasure));
        tap(view.getWindow().getDecorView(), R.id.btnUpdate);
        await(() -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
        SavedMapAdapter adapter = (SavedMapAdapter) ((RecyclerView) host.findViewById(R.id.rvSaved)).getAdapter();
        await(() -> ((SaveData) adapter.items.get(0)).getData().equals("24.0,73.0"));
    }
}
