package com.google.android.ump;

import android.content.Context;

/** Stand-in for the User Messaging Platform (consent) entry point. */
public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
