/*
 * Envelope for the price endpoint; the explicit names match the fields, so renaming a field keeps
 * the JSON mapping intact.
 */
package com.galvezo.ikheduts.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDataResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<PriceData> data;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public List<PriceData> getData() { return data; }
}
