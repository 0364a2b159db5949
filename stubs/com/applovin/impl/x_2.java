package com.applovin.impl;

import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/** Stand-in for the AppLovin mediation debugger's ad unit list: a click opens that ad unit's detail. */
public class x_2 {
    public dc opened;

    public static void a(x_2 list, j_2 sdk, z_2 a, a0_2 b, lb_2 item, dc adUnit) {
        list.opened = adUnit;
    }

    public static void b(dc adUnit, z_2 a, a0_2 b, j_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
        activity.adUnit = adUnit;
    }
}
