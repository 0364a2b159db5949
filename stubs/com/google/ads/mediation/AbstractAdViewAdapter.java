package com.google.ads.mediation;

/** Stand-in for the Mobile Ads SDK's mediation adapter base class. */
public abstract class AbstractAdViewAdapter {
}
