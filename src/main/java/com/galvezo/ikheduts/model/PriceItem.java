/*
 * Mutable record of a date with a minimum and maximum price held as floats.
 */
package com.galvezo.ikheduts.model;

public class PriceItem {
    private String date;
    private float maxPrice;
    private float minPrice;

    /**
     * Arguments come min before max, the reverse of the field order, so check the order at each
     * call site.
     */
    public PriceItem(String date, float minPrice, float maxPrice) {
        this.date = date;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public String getDate() { return date; }
    public float getMaxPrice() { return maxPrice; }
    public float getMinPrice() { return minPrice; }

    public void setDate(String date) { this.date = date; }
    public void setMaxPrice(float maxPrice) { this.maxPrice = maxPrice; }
    public void setMinPrice(float minPrice) { this.minPrice = minPrice; }
}
