package com.galvezo.ikheduts.temp;

import android.view.View;

import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import p0.i2_2;
import p0.y_2;
import y0.u_2;

// One object serving several single-method callbacks at once.
public final class ViewSavedDistanceMultiHandler implements y_2, Authenticator, Dns, m8.e_2, d9.a_2 {
    /**
     * The argument is ignored, so both constructors build identical stateless objects.
     */
    public ViewSavedDistanceMultiHandler(u_2 source) {
    }

    public ViewSavedDistanceMultiHandler() {
    }

    @Override
    public i2_2 a(View view, i2_2 insets) {
        return ViewSavedDistanceActivity.applyWindowInsets(view, insets);
    }

    @Override
    public Request authenticate(Route route, Response response) {
        return Authenticator.b(route, response);
    }

    @Override
    public Object get() {
        // Always throws, so no caller can get a value from this object.
        throw new IllegalStateException();
    }

    @Override
    public List lookup(String host) {
        return Dns.c(host);
    }
}
