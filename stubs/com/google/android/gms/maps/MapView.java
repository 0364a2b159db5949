package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.common.internal.Preconditions;

import delegates.CreateOperation;
import delegates.LifecycleOperation;
import maps.MapViewHelper;
import maps.MapViewLifecycle;

/** Stand-in for the maps SDK's MapView (no renderer here): runs the map's lifecycle and hands out its GoogleMap. */
public class MapView extends FrameLayout {
    public final MapViewHelper b = new MapViewHelper();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onCreate(Bundle state) {
        b.run(state, new CreateOperation(b, state));
    }

    public void onStart() {
        b.run(null, new LifecycleOperation(b, 1));
    }

    public void onResume() {
        b.run(null, new LifecycleOperation(b, 2));
    }

    public void onPause() {
        if (b.lifecycle != null) b.lifecycle.onPause();
    }

    public void onStop() {
        b.run(null, new LifecycleOperation(b, 0));
    }

    public void onDestroy() {
        b.run(null, new LifecycleOperation(b, -1));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        if (b.lifecycle != null) ((MapViewLifecycle) b.lifecycle).requestMap(callback);
        else b.pendingCallbacks.add(callback);
    }
}
