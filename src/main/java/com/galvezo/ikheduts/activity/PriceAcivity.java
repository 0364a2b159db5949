/*
 * Reuses MarketYard's screen with the product_prices title, the product list request and a
 * MarketHelper adapter, so tapped products go through MarketHelper instead of CommodityAdapter.
 * The ad callback kind becomes 5 through MarketYard's instanceof check.
 */
package com.galvezo.ikheduts.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.api.ApiClient;
import com.galvezo.ikheduts.model.ApiResponse;

import java.util.ArrayList;

import app.ui.handlers.MarketHelper;
import retrofit2.Call;

/** The products; a tapped product opens its prices across markets on a date. */
public class PriceAcivity extends MarketYard {
    @Override
    int getTitleRes() {
        return R.string.product_prices;
    }

    @Override
    Call<ApiResponse> getList() {
        return ApiClient.get().getProductList("product");
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<String> names) {
        return new MarketHelper(this, names);
    }
}
