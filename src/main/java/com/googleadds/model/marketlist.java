package com.googleadds.model;

/** One entry of a market list, shown by MarketHelper. */
public class marketlist {
    public final String name;

    public marketlist(String name) {
        this.name = name;
    }
}
