/*
 * Draws no map, unlike the maps SDK's MapView; its lifecycle calls only set a state number on the
 * map's delegate.
 */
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
    public final MapViewHelper helper = new MapViewHelper();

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
        helper.run(state, new CreateOperation(helper, state));
    }

    public void onStart() {
        helper.run(null, new LifecycleOperation(helper, 1));
    }

    public void onResume() {
        helper.run(null, new LifecycleOperation(helper, 2));
    }

    public void onPause() {
        if (helper.lifecycle != null) helper.lifecycle.onPause();
    }

    public void onStop() {
        helper.run(null, new LifecycleOperation(helper, 0));
    }

    public void onDestroy() {
        helper.run(null, new LifecycleOperation(helper, -1));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        if (helper.lifecycle != null) ((MapViewLifecycle) helper.lifecycle).requestMap(callback);
        else helper.pendingCallbacks.add(callback);
    }
}
