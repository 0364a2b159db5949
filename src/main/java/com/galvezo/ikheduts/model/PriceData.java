/*
 * One price record read from JSON, with each SerializedName mapping a snake_case key onto a field.
 */
package com.galvezo.ikheduts.model;

import com.google.gson.annotations.SerializedName;

public class PriceData {
    @SerializedName("id")
    private String id;

    @SerializedName("city")
    private String city;

    @SerializedName("product_name")
    private String productName;

    /**
     * Prices and created_at stay strings, so callers must parse them before arithmetic or sorting
     * by date.
     */
    @SerializedName("min_price")
    private String minPrice;

    @SerializedName("max_price")
    private String maxPrice;

    @SerializedName("created_at")
    private String createdAt;

    public String getId() { return id; }
    public String getCity() { return city; }
    public String getProductName() { return productName; }
    public String getMinPrice() { return minPrice; }
    public String getMaxPrice() { return maxPrice; }
    public String getCreatedAt() { return createdAt; }
}
