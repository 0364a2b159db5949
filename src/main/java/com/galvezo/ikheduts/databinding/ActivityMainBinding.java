/*
 * Inflates activity_main once and looks up the ad container, the shimmer include and the four tool
 * buttons, keeping them in final fields for MainActivity.
 */
package com.galvezo.ikheduts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galvezo.ikheduts.R;

import shimmer.ShimmerBinding;

/** Binding for R.layout.activity_main: the tool buttons and the ad container. */
public final class ActivityMainBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ShimmerBinding shimmerBinding;
    @NonNull
    public final View btnKhatar, btnMarketYard, btnPrice, btnJamin;

    private ActivityMainBinding(@NonNull View view) {
        // The layout's root must be a LinearLayout, or this cast throws.
        rootView = (LinearLayout) view;
        adContainer = view.findViewById(R.id.adContainer);
        shimmerBinding = ShimmerBinding.bind(view.findViewById(R.id.includeShimmer));
        btnKhatar = view.findViewById(R.id.btnKhatar);
        btnMarketYard = view.findViewById(R.id.btnMarketYard);
        btnPrice = view.findViewById(R.id.btnPrice);
        btnJamin = view.findViewById(R.id.btnJamin);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add rootView itself, as
        // MainActivity does with setContentView.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
