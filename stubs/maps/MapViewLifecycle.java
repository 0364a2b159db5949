package maps;

import android.os.Handler;
import android.os.Looper;

import delegates.LifecycleDelegate;

/** Stand-in for the maps SDK's MapView delegate: owns one MapController, keeps the lifecycle state and posts map requests. */
public class MapViewLifecycle implements LifecycleDelegate {
    public final MapController map = new MapController();
    public int state;

    @Override
    public void onPause() {
        state = 1;
    }

    public void requestMap(MapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
