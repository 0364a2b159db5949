package com.galvezo.ikheduts.activity;

import com.galvezo.ikheduts.api.ApiClient;
import com.galvezo.ikheduts.model.MarketResponse;

import retrofit2.Call;

/** The prices of the chosen product in every market on a date; its title names the product and date. */
public class PakWishDataActivity extends CityWishDataActivity {
    @Override
    int getMode() {
        return 1;
    }

    @Override
    Call<MarketResponse> getData(String date) {
        return ApiClient.get().getPakData(selectedItem, date);
    }
}
