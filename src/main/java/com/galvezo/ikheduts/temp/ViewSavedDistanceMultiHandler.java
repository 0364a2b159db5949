/*
 * Implements several library callback interfaces on one object. Window insets go to the static
 * ViewSavedDistanceActivity.applyWindowInsets. Authentication and DNS lookups defer to OkHttp's
 * built-in defaults. The object keeps no fields, so one instance can be shared.
 */
package com.galvezo.ikheduts.temp;

import android.view.View;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import library.IgnoredSource;
import library.MarkerInterface;
import library.ValueProvider;

// One object serving several single-method callbacks at once.
public final class ViewSavedDistanceMultiHandler implements OnApplyWindowInsetsListener, Authenticator, Dns, ValueProvider, MarkerInterface {
    /**
     * The source argument is not stored, so both constructors produce identical objects.
     */
    public ViewSavedDistanceMultiHandler(IgnoredSource source) {
    }

    public ViewSavedDistanceMultiHandler() {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewSavedDistanceActivity.applyWindowInsets(view, insets);
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Authenticator.NONE returns null, which tells OkHttp not to retry the request with
        // credentials.
        return Authenticator.NONE.authenticate(route, response);
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // Dns.SYSTEM resolves through InetAddress.getAllByName and throws UnknownHostException
        // when the host cannot be resolved.
        return Dns.SYSTEM.lookup(host);
    }
}
