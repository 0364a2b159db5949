/*
 * Declares Retrofit GET endpoints whose parameters become URL query parameters; each method
 * returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.galvezo.ikheduts.api;

import com.galvezo.ikheduts.model.ApiResponse;
import com.galvezo.ikheduts.model.MarketResponse;
import com.galvezo.ikheduts.model.PriceDataResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("list_by_params.php")
    Call<ApiResponse> getProductList(@Query("list") String list);

    /**
     * Same endpoint and query key as getProductList, so only the list value decides what the
     * server returns.
     */
    @GET("list_by_params.php")
    Call<ApiResponse> getCityList(@Query("list") String list);

    @GET("search_data.php")
    Call<MarketResponse> getMarketData(
            @Query("city") String city,
            @Query("date") String date);

    /**
     * Unlike the other endpoints, this path carries an api/ prefix, resolved against the Retrofit
     * base URL.
     */
    @GET("api/search_data.php")
    Call<PriceDataResponse> getPriceData(
            @Query("name") String name,
            @Query("city") String city,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate
    );
    @GET("search_data.php")
    Call<MarketResponse> getPakData(
            @Query("name") String name,
            @Query("date") String date);
}
