/*
 * Binds one saved map item to a row that shows a map preview. The constructor runs the MapView
 * lifecycle by hand: it creates the view with relaxed thread checks, runs one more lifecycle step,
 * pauses it and asks for the map asynchronously. When the map is ready, onMapReady adjusts its
 * settings and draws the SaveData found at this holder's adapter position. The static helpers turn
 * the saved text into points and draw a polygon, a polyline or a single marker, then move the
 * camera to fit it.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.galvezo.ikheduts.model.SaveData;

import binders.SettingsBinder;
import bindings.ItemBinding;
import camera.CameraUpdates;
import com.google.android.gms.common.internal.Preconditions;
import delegates.CreateOperation;
import delegates.LifecycleDelegate;
import delegates.LifecycleHelper;
import delegates.LifecycleOperation;
import maps.MapViewHelper;
import maps.MapViewLifecycle;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MapItemViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback
{
    public final SavedMapAdapter adapter;
    public final ItemBinding item;
    /**
     * Stays null until onMapReady runs.
     */
    public GoogleMap map;

    public MapItemViewHolder(SavedMapAdapter adapter,ItemBinding item)
    {
        super(item.root);
        this.adapter=adapter;
        this.item=item;
        MapView mapView= (MapView) item.mapView;
        LifecycleHelper delegate = mapView.helper;
        // Create the map view with strict-mode checks relaxed
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        // The relaxed policy lasts only for map creation; the finally block restores the old one
        // even if creation throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
        try {
            delegate.getClass();
            CreateOperation maybeNull = new CreateOperation(delegate,null);
            delegate.run(null, maybeNull);
            // If creation leaves no lifecycle delegate, the view shows its fallback content
            // instead of a map.
            if (delegate.lifecycle == null) {
                LifecycleHelper.showFallback(mapView);
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
        LifecycleHelper delegate2 = mapView.helper;
        delegate2.getClass();
        LifecycleOperation maybeNull2 = new LifecycleOperation(delegate2,1);

        delegate2.run(null, maybeNull2);

        LifecycleDelegate delegate3 = delegate2.lifecycle;
        // The view is paused when a delegate exists; without one, a pending step is removed from
        // the helper.
        if (delegate3 != null)
        {
            delegate3.onPause();
        } else {
            delegate2.removePending(5);
        }
        mapView.getClass();
        // Throws when not on the main thread, so the holder must be built on the UI thread.
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        MapViewHelper delegate4=mapView.helper;

        LifecycleDelegate delegate5 = delegate4.lifecycle;
        // With a live delegate the map is requested now; otherwise this callback is queued until
        // the delegate exists.
        if (delegate5 != null)
        {
            ((MapViewLifecycle)delegate5).requestMap(this);
        } else {
            delegate4.pendingCallbacks.add(this);
        }

        // Stops the map view from taking clicks itself.
        mapView.setClickable(false);

    }

    @Override
    public final void onMapReady(GoogleMap readyMap) {
        this.map = readyMap;
        UiSettings uiSettings = readyMap.getSettings();
        uiSettings.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Disable a map UI setting (transaction 8) directly through the binder
            SettingsBinder binder = uiSettings.delegate;
            // The single int 0 is the only argument of the call; a RemoteException is rethrown as
            // an unchecked RuntimeRemoteException.
            Parcel parcel = binder.obtainData();
            parcel.writeInt(0);
            binder.transact(parcel, 8);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        UiSettings allGesture = readyMap.getSettings();
        allGesture.applyGestureSettings();
        Log.i("TAG1234", "onMapReady:Call test Error "+getAdapterPosition());
        // NO_POSITION means the holder is not bound to a row right now, so nothing is drawn.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
        Log.i("TAG1234", "onMapReady:Call "+getAdapterPosition());
        // Uses the adapter position directly as the list index, so adapter.items must line up with
        // positions one to one.
        SaveData item = (SaveData) adapter.items.get(getAdapterPosition());
        drawSavedItem(readyMap, item);
    }

    // Draws a saved polygon, polyline or marker on the map
    public static void drawSavedItem(GoogleMap map, SaveData item) {
        // Type matching is exact and case-sensitive; any other type draws nothing.
        if (item.getType().equals("Polygon")) {
            ArrayList<LatLng> polygonList = parsePoints(item.getData());

            // Returning here also avoids building bounds with no points, which
            // LatLngBounds.Builder rejects.
            if (polygonList.isEmpty()) {
                Log.e("SavedAdapter", "Polygon list is empty, skipping drawing.");
                return;
            }

            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addPoints(polygonList);
            polygonOptions.strokeWidth = 4;
            polygonOptions.strokeColor = Color.GREEN;
            polygonOptions.fillColor = Color.parseColor("#8B97D1A6");
            map.addPolygon(polygonOptions);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : polygonList) {
                builder.include(latLng);
            }
            // Fits the camera to every vertex so the whole shape is in view.
            map.moveCamera(CameraUpdates.fitBounds(builder.build()));

        } else if (item.getType().equals("Polyline")) {
            ArrayList<LatLng> polylineList = parsePoints(item.getData());

            if (polylineList.isEmpty()) {
                Log.e("SavedAdapter", "Polyline list is empty, skipping drawing.");
                return;
            }

            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addPoints(polylineList);
            polylineOptions.startCap = new Cap(1);
            polylineOptions.endCap = new Cap(1);
            polylineOptions.color = Color.GREEN;
            map.addPolyline(polylineOptions);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : polylineList) {
                builder.include(latLng);
            }
            map.moveCamera(CameraUpdates.fitBounds(builder.build()));

        } else if (item.getType().equals("Marker")) {
            // Marker data format: "lat,lng", optionally in brackets
            String markerData = item.getData();
            // Remove brackets if they exist
            if (markerData.startsWith("[") && markerData.endsWith("]")) {
                markerData = markerData.substring(1, markerData.length() - 1);
            }

            // Example: "[12.5, 77.1]" loses its brackets, splits into "12.5" and " 77.1", and
            // trims to LatLng(12.5, 77.1).
            String[] parts = markerData.split(",");
            LatLng markerPoint = null;

            if (parts.length == 2) {
                try {
                    double lat = Double.parseDouble(parts[0].trim());
                    double lng = Double.parseDouble(parts[1].trim());
                    markerPoint = new LatLng(lat, lng);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // A wrong part count or an unparsable number leaves markerPoint null, so the map is
            // neither cleared nor changed.
            if (markerPoint != null) {
                // 🔹 Clear the map before adding the marker
                map.clear();

                // 🔹 Create a new marker
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.setPosition(markerPoint);
                markerOptions.title = "Saved Marker";
                map.addMarker(markerOptions);

                // 🔹 Move camera to marker
                map.moveCamera(CameraUpdates.centerOn(markerPoint, 17));
            }
        }
    }

    /**
     * Reads each "lat/lng: (a,b)" group, which is how LatLng.toString writes a point, in text
     * order; "[lat/lng: (1.0,2.0), lat/lng: (3.0,4.0)]" gives two points. Text with no such group
     * gives an empty list, and a matched group that is not a number throws NumberFormatException.
     */
    public static ArrayList<LatLng> parsePoints(String data) {
        ArrayList<LatLng> points = new ArrayList<>();
        Pattern pattern = Pattern.compile("lat/lng: \\(([^,]+),([^\\)]+)\\)");
        Matcher matcher = pattern.matcher(data);
        while (matcher.find()) {
            double lat = Double.parseDouble(matcher.group(1));
            double lng = Double.parseDouble(matcher.group(2));
            points.add(new LatLng(lat, lng));
        }
        return points;
    }
}
