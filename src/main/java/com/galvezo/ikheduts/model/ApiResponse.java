/*
 * Read-only response envelope of a success flag, a message and a string list; the class never
 * writes its fields itself.
 */
package com.galvezo.ikheduts.model;

import java.util.List;

public class ApiResponse {
    private boolean success;
    private String message;
    private List<String> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
