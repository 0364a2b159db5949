package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for the Mobile Ads SDK's InitializationStatus: the status of each adapter. */
public class InitializationStatus {
    private final Map<String, AdapterStatus> statuses;

    public InitializationStatus(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }
}
