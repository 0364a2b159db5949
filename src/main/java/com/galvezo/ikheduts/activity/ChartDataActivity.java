/*
 * Shows a price list for one product in one city between two dates. onCreate reads the product and
 * city from the intent, sets the range to the last 30 days, and starts two list requests whose
 * responses fill the spinners with the current choice first. The spinner listeners and date
 * buttons are handed this activity and can reach its public fields, updateDateViews and
 * loadChartData. Each price request replaces the list contents in place, and every callback runs
 * on the main thread because ApiClient posts callbacks there.
 */
package com.galvezo.ikheduts.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.api.ApiClient;
import com.galvezo.ikheduts.model.ApiResponse;
import com.galvezo.ikheduts.model.PriceData;
import com.galvezo.ikheduts.model.PriceDataResponse;
import com.galvezo.ikheduts.model.PriceItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.ads.ActivityEventHandler;
import app.ads.ChartDateButtonListener;
import app.ads.SpinnerSelectionListener;
import app.ui.handlers.PriceListAdapter;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import shimmer.ShimmerBinding;
import ui.binding.AdsContainerBinding;

/** The prices of one product (primary) in one city (secondary) over a date range, last 30 days first. */
public class ChartDataActivity extends BaseActivity {
    public AdsContainerBinding adBinding;
    /**
     * Both start as now; onCreate moves startCalendar back 30 days, and loadChartData sends both
     * as yyyy-MM-dd.
     */
    public Calendar startCalendar = Calendar.getInstance(), endCalendar = Calendar.getInstance();
    public String primarySelection, secondarySelection;
    /**
     * Filled by loadOptions, which only appends and never clears.
     */
    public List<String> primaryOptions = new ArrayList<>(), secondaryOptions = new ArrayList<>();
    private TextView startView, endView;
    private final ArrayList<PriceItem> items = new ArrayList<>();
    private final PriceListAdapter adapter = new PriceListAdapter(items);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_data);
        adBinding = new AdsContainerBinding((RelativeLayout) findViewById(R.id.main), findViewById(R.id.frAds),
                ShimmerBinding.bind(findViewById(R.id.includeShimmer)));
        MarketYard.loadAd(this, adBinding.adContainer, adBinding.shimmerBinding.shimmerView, new ActivityEventHandler(this, 0));
        primarySelection = getIntent().getStringExtra("name");
        secondarySelection = getIntent().getStringExtra("city");
        // Calendar.add with a negative day count rolls back across month and year ends, so the
        // range spans 30 days ending today.
        startCalendar.add(Calendar.DAY_OF_MONTH, -30);
        startView = findViewById(R.id.startDate);
        endView = findViewById(R.id.endDate);
        startView.setOnClickListener(new ChartDateButtonListener(this, 0));
        endView.setOnClickListener(new ChartDateButtonListener(this, 1));
        updateDateViews();
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Each spinner's first selection (the current choice) loads the prices.
        loadOptions(ApiClient.get().getProductList("product"), primaryOptions, primarySelection, R.id.primarySpinner, 0);
        loadOptions(ApiClient.get().getCityList("city"), secondaryOptions, secondarySelection, R.id.secondarySpinner, 1);
    }

    /** Fills a spinner from a list call, with the current choice selected, then listens for new choices. */
    private void loadOptions(Call<ApiResponse> call, List<String> options, String selection, int spinnerId, int mode) {
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The current choice goes in first and server entries equal to it are skipped, so
                // it sits at index 0 exactly once; the spinner's default position 0 then matches
                // it.
                options.add(selection);
                if (response.body() != null && response.body().getData() != null) {
                    for (String option : response.body().getData()) {
                        if (!option.equals(selection)) {
                            options.add(option);
                        }
                    }
                }
                Spinner spinner = findViewById(spinnerId);
                spinner.setAdapter(new ArrayAdapter<>(ChartDataActivity.this, android.R.layout.simple_spinner_dropdown_item, options));
                // The listener is attached after the adapter, with mode 0 for the product spinner
                // and mode 1 for the city spinner.
                spinner.setOnItemSelectedListener(new SpinnerSelectionListener(ChartDataActivity.this, mode));
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A failed call is handled as an empty success, so the spinner still appears with
                // only the current choice, and no error is shown.
                onResponse(call, Response.success(null));
            }
        });
    }

    public void updateDateViews() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        startView.setText(format.format(startCalendar.getTime()));
        endView.setText(format.format(endCalendar.getTime()));
    }

    public void loadChartData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ApiClient.get().getPriceData(primarySelection, secondarySelection, format.format(startCalendar.getTime()),
                format.format(endCalendar.getTime())).enqueue(new Callback<PriceDataResponse>() {
            @Override
            public void onResponse(Call<PriceDataResponse> call, Response<PriceDataResponse> response) {
                // Cleared before the body check, so an empty or missing body leaves an empty list
                // rather than the previous prices.
                items.clear();
                if (response.body() != null && response.body().getData() != null) {
                    for (PriceData data : response.body().getData()) {
                        // Each minimum and maximum price must be a string that Float.parseFloat
                        // accepts, such as 12.5.
                        items.add(new PriceItem(data.getCreatedAt(), Float.parseFloat(data.getMinPrice()),
                                Float.parseFloat(data.getMaxPrice())));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<PriceDataResponse> call, Throwable t) {
                // On failure the earlier rows stay in place and only a short toast with the error
                // message is shown.
                Toast.makeText(ChartDataActivity.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
