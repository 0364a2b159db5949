/*
 * Shows market prices for the spinner's chosen item on a chosen date, defaulting to today.
 * Subclasses change the request through getData, and change what the shared listeners and callback
 * are told through getMode. fetchData records the attempt count, shows the loading view and
 * enqueues the request with a WishDataCallback. previousDate lets a caller step the date back one
 * day at a time until MAX_RETRIES is reached.
 */
package com.galvezo.ikheduts.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.api.ApiClient;
import com.galvezo.ikheduts.model.Commodity;
import com.galvezo.ikheduts.model.MarketResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.ads.ActivityEventHandler;
import app.ads.WishDataCallback;
import app.ads.WishDateSetListener;
import app.ads.WishSpinnerListener;
import app.ui.handlers.CommodityAdapter;
import base.BaseActivity;
import retrofit2.Call;
import ui.binding.ActivityTempBinding;

/**
 * The prices of every product in the chosen city on a date. Mode 0 of the Wish* listeners; the
 * product screen reuses it as mode 1.
 */
public class CityWishDataActivity extends BaseActivity {
    /** How many earlier days previousDate offers before the empty view is shown. */
    static final int MAX_RETRIES = 7;

    public ActivityTempBinding adBinding;
    public View loadingView, dataView, emptyView;
    public TextView dateText, titleText;
    public String selectedDate, selectedItem;
    public final List<Commodity> commodityList = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    /**
     * Set only by fetchData, so previousDate reads the count of the latest request.
     */
    int retryCount;

    /** The day before date (yyyy-MM-dd), or null once the retries are used up or date is unreadable. */
    public static String previousDate(CityWishDataActivity activity, String date) {
        // The check comes before parsing, so once the count reaches 7, null is returned even for a
        // valid date.
        if (activity.retryCount >= MAX_RETRIES) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            // Subtracting a day rolls the month and year, so the first day of a month yields the
            // last day of the month before.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    public void fetchData(int retryCount, String date) {
        this.retryCount = retryCount;
        loadingView.setVisibility(View.VISIBLE);
        getData(date).enqueue(new WishDataCallback(this, date, retryCount, getMode()));
    }

    int getMode() {
        return 0;
    }

    Call<MarketResponse> getData(String date) {
        return ApiClient.get().getMarketData(selectedItem, date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adBinding = ActivityTempBinding.inflate(getLayoutInflater());
        setContentView(adBinding.rootView);
        loadingView = findViewById(R.id.loadingProgressBar);
        dataView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.noDataTextView);
        dateText = findViewById(R.id.dateTextView);
        titleText = findViewById(R.id.titleTv);
        MarketYard.loadAd(this, adBinding.adContainer, adBinding.shimmerBinding.shimmerView,
                new ActivityEventHandler(this, getMode() == 0 ? 1 : 4));
        adapter = new CommodityAdapter(this, commodityList);
        ((RecyclerView) dataView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) dataView).setAdapter(adapter);

        Calendar calendar = Calendar.getInstance();
        // selectedDate is kept in the request form yyyy-MM-dd, while the label uses dd-MM-yyyy.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        dateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
        // The dialog reads the Calendar each time it opens, and the same object goes to
        // WishDateSetListener, so the dialog opens on whatever that object holds at the tap.
        findViewById(R.id.dateLayout).setOnClickListener(v -> new DatePickerDialog(this,
                new WishDateSetListener(this, calendar, getMode()), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());

        // Selecting the item fetches its data for the date.
        ArrayList<String> items = getIntent().getStringArrayListExtra("productNamesList");
        Spinner spinner = findViewById(R.id.citySpinner);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
        // The start position comes from the pos extra (0 if absent) and is set before the listener
        // is attached.
        spinner.setSelection(getIntent().getIntExtra("pos", 0));
        spinner.setOnItemSelectedListener(new WishSpinnerListener(this, items, getMode()));
    }
}
