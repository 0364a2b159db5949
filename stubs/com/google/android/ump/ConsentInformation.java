package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for UMP's consent information; no consent service is reachable here, so every update fails. */
public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // Never calls success, unlike UMP, which does once the information is fetched.
        new Handler(Looper.getMainLooper()).post(() ->
                failure.onConsentInfoUpdateFailure(new FormError(2, "Consent service unavailable.")));
    }
}
