/*
 * Shows a list fetched from the server with a native ad above it. Subclasses change the title, the
 * list request and the adapter through getTitleRes, getList and createAdapter, which onCreate
 * calls in that order. The static loadAd is shared with other screens, which pass their own frame,
 * shimmer view and callback.
 */
package com.galvezo.ikheduts.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.api.ApiClient;
import com.galvezo.ikheduts.model.ApiResponse;

import java.util.ArrayList;

import ads.AdManager;
import app.ads.ActivityEventHandler;
import app.ui.handlers.CommodityAdapter;
import base.BaseActivity;
import callback.AdCallback;
import config.AdConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The market yards (cities); a tapped city opens its prices on a date. */
public class MarketYard extends BaseActivity {
    /** The views the ad callbacks clear. */
    public static final class Binding {
        /**
         * Assigned in onCreate from R.id.frAds before the ad is requested.
         */
        public View adFrame;
    }

    public final Binding binding = new Binding();

    /** Shows a native ad in the frame when ads are on; else hides the frame. */
    public static void loadAd(Activity activity, FrameLayout frame, View shimmer, AdCallback callback) {
        if (AdConfig.isAdEnabled()) {
            AdManager.getInstance().loadNativeAd(activity, "ca-app-pub-0000000000000000/0000000000",
                    R.layout.layout_native_ad_4, frame, (ShimmerFrameLayout) shimmer, callback);
        } else {
            frame.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        binding.adFrame = findViewById(R.id.frAds);
        ((TextView) findViewById(R.id.titleTv)).setText(getTitleRes());
        loadAd(this, (FrameLayout) binding.adFrame, findViewById(R.id.includeShimmer),
                new ActivityEventHandler(this, this instanceof PriceAcivity ? 5 : 3));
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        getList().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The data is copied into a new ArrayList because createAdapter takes an
                    // ArrayList; the list has no adapter until this succeeds.
                    list.setAdapter(createAdapter(new ArrayList<>(response.body().getData())));
                } else {
                    // A response with no body or no data is routed to onFailure with the response
                    // message, so it shows the same toast as a network error.
                    onFailure(call, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(MarketYard.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    int getTitleRes() {
        return R.string.market_yard;
    }

    Call<ApiResponse> getList() {
        return ApiClient.get().getCityList("city");
    }

    RecyclerView.Adapter<?> createAdapter(ArrayList<String> names) {
        return new CommodityAdapter(this, names, 1);
    }
}
