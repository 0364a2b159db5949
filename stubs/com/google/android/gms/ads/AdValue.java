package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdValue (an ad's paid value). */
public class AdValue {
}
