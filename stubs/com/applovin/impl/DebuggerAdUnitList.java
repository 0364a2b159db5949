package com.applovin.impl;

import com.applovin.impl.sdk.SdkInstance;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/** Stand-in for the AppLovin mediation debugger's ad unit list: a click opens that ad unit's detail. */
public class DebuggerAdUnitList {
    public DebuggerAdUnit opened;

    public static void openAdUnit(DebuggerAdUnitList list, SdkInstance sdk, z_2 a, a0_2 b, DebuggerListItem item, DebuggerAdUnit adUnit) {
        list.opened = adUnit;
    }

    public static void showAdUnitDetail(DebuggerAdUnit adUnit, z_2 a, a0_2 b, SdkInstance sdk, MaxDebuggerAdUnitDetailActivity activity) {
        activity.adUnit = adUnit;
    }
}
