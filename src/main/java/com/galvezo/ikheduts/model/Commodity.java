/*
 * Holds one commodity row as Gson builds it: each SerializedName annotation binds a JSON key (id,
 * city, product_name, min_price, max_price) to the field below it. Renaming a field leaves parsing
 * intact, but changing a key string breaks it.
 */
package com.galvezo.ikheduts.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of search_data.php: a product's prices in a city on a date.
 */
public class Commodity {
    @SerializedName("id")
    private String id;

    @SerializedName("city")
    private String city;

    @SerializedName("product_name")
    private String productName;

    /**
     * Prices are kept as the text received; nothing here parses them.
     */
    @SerializedName("min_price")
    private String minPrice;

    @SerializedName("max_price")
    private String maxPrice;

    public String getCity() { return city; }
    public String getProductName() { return productName; }
    public String getMinPrice() { return minPrice; }
    public String getMaxPrice() { return maxPrice; }

    public void setId(String id) { this.id = id; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setMinPrice(String minPrice) { this.minPrice = minPrice; }
    public void setMaxPrice(String maxPrice) { this.maxPrice = maxPrice; }
}
