package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's response info: the class name of the adapter that served the ad. */
public class ResponseInfo {
    private final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }
}
