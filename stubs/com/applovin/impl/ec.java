package com.applovin.impl;

/** Stand-in for the AppLovin mediation debugger's list adapter. */
public class ec {
    /** Item click listener. */
    public interface a_2 {
        void a(lb_2 item, dc adUnit);
    }
}
