package com.google.android.material.datepicker;

/** The captures of a name row click: d the adapter (CommodityAdapter or MarketHelper), c the row position. */
public final class v_2 {
    public final Object d;
    public final int c;

    public v_2(Object d, int c) {
        this.d = d;
        this.c = c;
    }
}
