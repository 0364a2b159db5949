package maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import delegates.LifecycleDelegate;

/** Stand-in for the maps SDK's MapView delegate: owns one GoogleMap, keeps the lifecycle state and posts map requests. */
public class MapViewLifecycle implements LifecycleDelegate {
    public final GoogleMap map = new GoogleMap();
    public int state;

    @Override
    public void onPause() {
        state = 1;
    }

    public void requestMap(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
