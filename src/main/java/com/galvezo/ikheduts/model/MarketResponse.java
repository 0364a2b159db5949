/*
 * Read-only envelope like the string-list one, but its data is a list of Commodity entries, never
 * written by the class.
 */
package com.galvezo.ikheduts.model;

import java.util.List;

public class MarketResponse {
    private boolean success;
    private String message;
    private List<Commodity> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Commodity> getData() {
        return data;
    }
}
