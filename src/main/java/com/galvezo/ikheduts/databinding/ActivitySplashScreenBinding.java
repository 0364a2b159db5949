/*
 * Inflates activity_splash_screen and keeps its root, reached only through getRoot, and the banner
 * frame.
 */
package com.galvezo.ikheduts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.galvezo.ikheduts.R;

/** Binding for R.layout.activity_splash_screen. */
public final class ActivitySplashScreenBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout bannerView;

    private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root itself.
        View view = inflater.inflate(R.layout.activity_splash_screen, null, false);
        // The root must be a RelativeLayout, and bannerView is found under it by id.
        return new ActivitySplashScreenBinding((RelativeLayout) view, view.findViewById(R.id.bannerView));
    }
}
