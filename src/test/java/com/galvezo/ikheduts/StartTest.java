/*
 * Runs the full start path against a local MockWebServer and prints MainActivity's visible views,
 * indented by depth, to standard output.
 */
package com.galvezo.ikheduts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvezo.ikheduts.activity.MainActivity;
import com.galvezo.ikheduts.activity.SplashActivity;
import com.galvezo.ikheduts.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import market.MarketServer;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts the market server's stand-in on this machine and points the app at it, starts the app as Android does
 * (MyApplication, then the manifest's launcher activity) and prints MainActivity's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static MockWebServer startMarket() throws IOException {
        MockWebServer server = MarketServer.start();
        // server.url("/") is the server's root URL. Both base URLs point there, so every request
        // the app makes goes to this server.
        MyApplication.baseUrlV3 = MyApplication.baseUrlV4 = server.url("/").toString();
        return server;
    }

    @Test
    public void splashReachesMainActivity() throws IOException {
        startMarket();
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's launcher entry, so this checks what
        // the device would open.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Ten seconds of looper time is enough for the splash to hand over to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Printing starts from the content frame, so window decor is left out.
        print(main.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Views that are not VISIBLE, whether INVISIBLE or GONE, are skipped together with their
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // A TextView and its subclasses print their text in quotes. For example, a TextView
        // showing Hi prints as TextView "Hi".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level down adds two spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
