/*
 * Handles the reply to a market-data request for one date, on CityWishDataActivity for mode 0 and
 * on PakWishDataActivity for any other mode. Several cases lead to the same fallback: a network
 * failure, an unsuccessful HTTP reply or null body, or a body whose success flag is false or whose
 * data list is null or empty. In each of them, previousDate is asked for an earlier date and
 * fetchData is called again with retryCount plus one. The chain ends when previousDate returns
 * null, which shows the empty view. A good reply fills the screen's commodity list and shows the
 * request date.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.activity.CityWishDataActivity;
import com.galvezo.ikheduts.activity.PakWishDataActivity;
import com.galvezo.ikheduts.model.Commodity;
import com.galvezo.ikheduts.model.MarketResponse;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WishDataCallback implements Callback {
    public final int mode;
    public final AppCompatActivity target;
    /**
     * Expected in yyyy-MM-dd form, the pattern used to parse it on success, and it is the date
     * previousDate steps back from.
     */
    public final String date;
    /**
     * Counts the fallback steps already taken; this class only adds one to it and never compares
     * it against a limit.
     */
    public final int retryCount;

    public WishDataCallback(AppCompatActivity target, String date, int retryCount, int mode) {
        this.mode = mode;
        this.target = target;
        this.date = date;
        this.retryCount = retryCount;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                CityWishDataActivity activity = (CityWishDataActivity) target;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE; the loading view is hidden
                // first so it is gone in every branch that follows.
                activity.loadingView.setVisibility(8);
                Log.e("MainActivity", "API Call Failed: " + t.getMessage());
                String prevDate = CityWishDataActivity.previousDate(activity, this.date);
                if (prevDate != null) {
                    activity.fetchData(this.retryCount + 1, prevDate);
                    return;
                }
                activity.dataView.setVisibility(8);
                activity.emptyView.setVisibility(0);
                // Toast duration 0 is the short length, and the message appears only once no
                // earlier date is left to try.
                Toast.makeText(activity, "Network Error: " + t.getMessage(), 0).show();
                return;
            default:
                PakWishDataActivity activity2 = (PakWishDataActivity) target;
                activity2.loadingView.setVisibility(8);
                Log.e("PakWishDataActivity", "API Call Failed: " + t.getMessage());
                String prevDate2 = PakWishDataActivity.previousDate(activity2, this.date);
                if (prevDate2 != null) {
                    activity2.fetchData(this.retryCount + 1, prevDate2);
                    return;
                }
                activity2.dataView.setVisibility(8);
                activity2.emptyView.setVisibility(0);
                Toast.makeText(activity2, "Network Error: " + t.getMessage(), 0).show();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                CityWishDataActivity activity = (CityWishDataActivity) target;
                activity.loadingView.setVisibility(8);
                // In mode 0, neither this check nor the later one on the body's success flag shows
                // a toast; the empty view is the only sign.
                if (!response.isSuccessful() || response.body() == null) {
                    String fallbackDate = CityWishDataActivity.previousDate(activity, this.date);
                    if (fallbackDate != null) {
                        activity.fetchData(this.retryCount + 1, fallbackDate);
                        return;
                    }
                    activity.dataView.setVisibility(8);
                    activity.emptyView.setVisibility(0);
                    return;
                }
                MarketResponse responseBody = (MarketResponse) response.body();
                if (!responseBody.isSuccess() || responseBody.getData() == null || responseBody.getData().isEmpty()) {
                    String fallbackDate2 = CityWishDataActivity.previousDate(activity, this.date);
                    if (fallbackDate2 != null) {
                        activity.fetchData(this.retryCount + 1, fallbackDate2);
                        return;
                    }
                    activity.dataView.setVisibility(8);
                    activity.emptyView.setVisibility(0);
                    return;
                }
                activity.commodityList.clear();
                // Position 0 of the list becomes a header Commodity with id "1" holding the
                // localized column titles, so the fetched rows start at position 1.
                Commodity header = new Commodity();
                header.setId("1");
                header.setProductName(activity.getString(R.string.name));
                header.setMinPrice(activity.getString(R.string.min_price));
                header.setMaxPrice(activity.getString(R.string.max_price));
                activity.commodityList.add(header);
                activity.commodityList.addAll(responseBody.getData());
                activity.adapter.notifyDataSetChanged();
                activity.dataView.setVisibility(0);
                activity.emptyView.setVisibility(8);
                // The request date is turned from yyyy-MM-dd into day-first dd-MM-yyyy for
                // display. If parsing throws, the new rows stay shown but dateText and
                // selectedDate keep their previous values.
                try {
                    SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    activity.dateText.setText(displayFormat.format(isoFormat.parse(this.date)));
                    activity.selectedDate = this.date;
                    return;
                } catch (Exception e) {
                    Log.e("DateParseError", e.getMessage());
                    return;
                }
            default:
                PakWishDataActivity activity2 = (PakWishDataActivity) target;
                activity2.loadingView.setVisibility(8);
                if (!response.isSuccessful() || response.body() == null) {
                    String fallbackDate3 = PakWishDataActivity.previousDate(activity2, this.date);
                    if (fallbackDate3 != null) {
                        activity2.fetchData(this.retryCount + 1, fallbackDate3);
                        return;
                    }
                    activity2.dataView.setVisibility(8);
                    activity2.emptyView.setVisibility(0);
                    // Only this branch of mode 1 tells the user with a toast; the empty-data case
                    // below shows just the empty view.
                    Toast.makeText(activity2, "Failed to load data", 0).show();
                    return;
                }
                MarketResponse responseBody2 = (MarketResponse) response.body();
                if (!responseBody2.isSuccess() || responseBody2.getData() == null || responseBody2.getData().isEmpty()) {
                    String fallbackDate4 = PakWishDataActivity.previousDate(activity2, this.date);
                    if (fallbackDate4 != null) {
                        activity2.fetchData(this.retryCount + 1, fallbackDate4);
                        return;
                    }
                    activity2.dataView.setVisibility(8);
                    activity2.emptyView.setVisibility(0);
                    return;
                }
                // Unlike mode 0, no header row is added here, so fetched rows start at position 0.
                activity2.commodityList.clear();
                activity2.commodityList.addAll(responseBody2.getData());
                activity2.adapter.notifyDataSetChanged();
                activity2.dataView.setVisibility(0);
                activity2.emptyView.setVisibility(8);
                try {
                    SimpleDateFormat isoFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat displayFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    activity2.dateText.setText(displayFormat2.format(isoFormat2.parse(this.date)));
                    // The title shows selectedItem followed by the display date in brackets, with
                    // the date parsed a second time from the same string.
                    activity2.titleText.setText(activity2.selectedItem + " [" + displayFormat2.format(isoFormat2.parse(this.date)) + "]");
                    activity2.selectedDate = this.date;
                    return;
                } catch (Exception e2) {
                    Log.e("DateParseError", e2.getMessage());
                    return;
                }
        }
    }
}
