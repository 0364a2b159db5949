package com.applovin.mediation;

import android.app.Activity;

import com.applovin.impl.DebuggerAdUnit;

/** Stand-in for the AppLovin mediation debugger's ad unit detail screen. */
public class MaxDebuggerAdUnitDetailActivity extends Activity {
    public DebuggerAdUnit adUnit;
}
