/*
 * Robolectric tests that drive the measuring screens: each screen is built through start, which
 * also drains the main looper, then map taps go through MapScreen's map, views are clicked and the
 * test reads tvMeasure or the next started activity. Saving goes through dialogs, and saved polls
 * a SaveDataViewModel until the named row shows up, because the row is not there at click time.
 * MyApplication.releaseMode and the DatabaseClass singleton are static, so reset clears both after
 * every test so that no test sees another's flag or open database.
 */
package com.galvezo.ikheduts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvezo.ikheduts.activity.JaminMapniActivity;
import com.galvezo.ikheduts.application.MyApplication;
import com.galvezo.ikheduts.db.DatabaseClass;
import com.galvezo.ikheduts.model.SaveData;
import com.galvezo.ikheduts.temp.*;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.savedata.SaveDataViewModel;

/** The measuring screens: area, distance and marker by taps, a GPS area, saving, and the hub that opens them. */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {
    @After
    public void reset() {
        // hubAndCreateNewOpenEveryMeasuringScreen sets this flag to true, and it would otherwise
        // stay set for later tests in the same run.
        MyApplication.releaseMode = false;
        // The database is closed before the reference is dropped, so the next test opens a new
        // one. The null check covers tests that never opened it.
        if (DatabaseClass.instance != null) DatabaseClass.instance.close();
        DatabaseClass.instance = null;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The idle then runs
        // work those steps posted, so the screen is settled before any assertion.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // Builds an explicit intent for the class, as the app would when it starts a screen.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click runs anything the click handler posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(Activity a) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call reports
        // the next launch. It returns null when nothing more was started.
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String shown(Activity a) {
        return ((TextView) a.findViewById(R.id.tvMeasure)).getText().toString();
    }

    private static void tap(MapScreen screen, double... latLng) {
        // The arguments are taken in lat, lng pairs: tap(area, 0, 0, 0, 0.01) clicks (0,0) then
        // (0,0.01). An odd count would index past the end of the array.
        for (int i = 0; i < latLng.length; i += 2) screen.map.clickMap(new LatLng(latLng[i], latLng[i + 1]));
    }

    /** Waits for the row saved under this name. */
    private static SaveData saved(String name) throws InterruptedException {
        SaveDataViewModel model = new SaveDataViewModel(RuntimeEnvironment.getApplication());
        // A no-op observer makes the LiveData active. getValue alone does not activate it, so the
        // rows would not be loaded.
        model.liveData.observeForever(x -> { });
        // This makes at most 500 tries, each sleeping 10 ms after draining the looper, so it waits
        // at least five seconds before giving up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<?> rows = (List<?>) model.liveData.getValue();
            // Rows come back untyped and are cast one by one. The first row whose name matches is
            // returned.
            if (rows != null) for (Object row : rows) if (name.equals(((SaveData) row).name)) return (SaveData) row;
            Thread.sleep(10);
        }
        // An AssertionError makes a timeout read as a test failure rather than an error.
        throw new AssertionError(name + " not saved");
    }

    @Test
    public void hubAndCreateNewOpenEveryMeasuringScreen() {
        JaminMapniActivity hub = start(JaminMapniActivity.class);
        int[] buttons = {R.id.btnArea, R.id.btnDistance, R.id.btnMarker, R.id.btnSaved};
        Class<?>[] screens = {AreaCalculationActivity.class, DistanceCalculationActivity.class, MarkerPointActivity.class, CreateNewActivity.class};
        // The buttons map in order to request codes 102 to 105 and to the screens. For example, i
        // = 2 is btnMarker, which gives code 104 and MarkerPointActivity.
        for (int i = 0; i < 4; i++) {
            click(hub, buttons[i]);
            assertEquals(102 + i, hub.requestCode);
            assertEquals(screens[i].getName(), next(hub));
        }
        // In release mode btnArea still records request code 102 but starts no screen.
        MyApplication.releaseMode = true;
        click(hub, R.id.btnArea);
        assertEquals(102, hub.requestCode);
        assertNull(next(hub));

        CreateNewActivity create = start(CreateNewActivity.class);
        Class<?>[] created = {AreaCalculationActivity.class, DistanceCalculationActivity.class, MarkerPointActivity.class,
                GPSAreaCalculationActivity.class, GPSDistanceCalculationActivity.class, GPSMarkerPointActivity.class};
        // The create dialog's first six options each close the dialog and start the screen at the
        // same index in created.
        for (int i = 0; i < 6; i++) {
            click(create, R.id.btnNew);
            Dialog dialog = ShadowDialog.getLatestDialog();
            option(dialog, i).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(created[i].getName(), next(create));
        }
        click(create, R.id.btnNew);
        // The seventh option, index 6, also closes the dialog but starts nothing.
        option(ShadowDialog.getLatestDialog(), 6).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(create));
        click(create, R.id.btnBack);
        assertTrue(create.isFinishing());
    }

    private static View option(Dialog dialog, int index) {
        // This reaches into the dialog's custom area. It expects a single ViewGroup there whose
        // children are the options, in order.
        ViewGroup custom = dialog.findViewById(android.R.id.custom);
        return ((ViewGroup) custom.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void areaByTapsIsShownInAcresAndSavedAsPolygon() throws InterruptedException {
        AreaCalculationActivity area = start(AreaCalculationActivity.class);
        // The taps (0,0), (0,0.01) and (0.01,0) form a right triangle with legs of about 1,112 m.
        // That is roughly 618,000 m², which the screen shows as 152.76 acres.
        tap(area, 0, 0, 0, 0.01, 0.01, 0);
        assertEquals(1, area.map.polygons.size());
        assertEquals("Area: 152.76 Acre", shown(area));
        tap(area, 0.01, 0.01);
        // A fourth tap followed by undo leaves only the triangle's three markers.
        click(area, R.id.btnUndo);
        assertEquals(3, area.map.markers.size());

        click(area, R.id.btnMapType);
        // Picking option 1 of the map-type dialog sets type 2 and closes the dialog.
        option(ShadowDialog.getLatestDialog(), 1).performClick();
        assertEquals(2, area.map.mapType);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(area, R.id.btnSave);
        Dialog save = ShadowDialog.getLatestDialog();
        // Saving with an empty name puts an error on etName and keeps the dialog open.
        save.findViewById(R.id.btnSave).performClick();
        assertNotNull(((EditText) save.findViewById(R.id.etName)).getError());
        assertTrue(save.isShowing());
        ((EditText) save.findViewById(R.id.etName)).setText("Field");
        save.findViewById(R.id.btnSave).performClick();
        assertFalse(save.isShowing());
        SaveData row = saved("Field");
        assertEquals("Polygon", row.getType());
        // Polygon data is stored as the point list's toString form. The value field keeps the
        // exact text the screen showed.
        assertEquals("[lat/lng: (0.0,0.0), lat/lng: (0.0,0.01), lat/lng: (0.01,0.0)]", row.getData());
        assertEquals("Area: 152.76 Acre", row.value);
    }

    @Test
    public void distanceByTapsFollowsTheChosenUnit() {
        DistanceCalculationActivity distance = start(DistanceCalculationActivity.class);
        // Two points 0.01 degrees of latitude apart are about 1,111.95 m apart. The default unit
        // shows this as 1.11 Kilometer.
        tap(distance, 0, 0, 0.01, 0);
        assertEquals(1, distance.map.polylines.size());
        assertEquals("Distance: 1.11 Kilometer", shown(distance));
        click(distance, R.id.btnUnit);
        Dialog units = ShadowDialog.getLatestDialog();
        RadioButton kilometer = units.findViewById(R.id.rbKilometer);
        assertTrue(kilometer.isChecked());
        // The unit options behave as one radio group: clicking Meter unchecks Kilometer.
        units.findViewById(R.id.rbMeter).performClick();
        assertFalse(kilometer.isChecked());
        units.findViewById(R.id.btnOkey).performClick();
        assertFalse(units.isShowing());
        // Meters are shown with a thousands separator and two decimals.
        assertEquals("Distance: 1,111.95 Meter", shown(distance));
        click(distance, R.id.btnUndo);
        // Undo leaves a single point, so the distance drops to 0, still in the chosen unit.
        assertEquals("Distance: 0 Meter", shown(distance));
    }

    @Test
    public void markerByTapIsSavedThroughItsDetailsForm() throws InterruptedException {
        MarkerPointActivity marker = start(MarkerPointActivity.class);
        // The two taps leave one marker, at the second tap. It is shown as "lat,lng".
        tap(marker, 23.0, 72.5, 23.1, 72.6);
        assertEquals(1, marker.map.markers.size());
        assertEquals("23.1,72.6", shown(marker));
        click(marker, R.id.btnSave);
        Intent details = shadowOf(marker).getNextStartedActivity();
        // The permission is granted before the form is built, so it holds from the form's first
        // lifecycle step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SaveMapDetailsActivity form = start(SaveMapDetailsActivity.class, details);
        ((EditText) form.findViewById(R.id.etName)).setText("Well");
        click(form, R.id.btnSaveList);
        SaveData row = saved("Well");
        assertEquals("Marker", row.getType());
        assertEquals("23.1,72.6", row.getData());
        // The insert callback is posted after the row is written, so the list may see the row first.
        SavedMeasurementsTest.await(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        // After the save is confirmed, the form finishes and moves on to CreateNewActivity.
        assertEquals(CreateNewActivity.class.getName(), next(form));
    }

    @Test
    public void gpsAreaTakesEachFixAsAVertex() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A fix set before start only centres the camera. The points list starts empty, so no
        // vertex comes from it.
        fix(10, 20);
        GPSAreaCalculationActivity area = start(GPSAreaCalculationActivity.class);
        assertEquals(new LatLng(10, 20), area.map.camera.target);
        assertTrue(area.points.isEmpty());
        // Each btnLocation click appends the current last known fix. The same triangle as the
        // tapped area test gives the same 152.76 acres.
        for (double[] p : new double[][]{{0, 0}, {0, 0.01}, {0.01, 0}}) {
            fix(p[0], p[1]);
            click(area, R.id.btnLocation);
        }
        assertEquals(3, area.map.polygons.get(0).getPoints().size());
        assertEquals("Area: 152.76 Acre", shown(area));
    }

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // This replaces what the GPS provider reports as its last known location. The screen only
        // sees it when it asks for that location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
