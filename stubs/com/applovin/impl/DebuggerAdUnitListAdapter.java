package com.applovin.impl;

/** Stand-in for the AppLovin mediation debugger's list adapter. */
public class DebuggerAdUnitListAdapter {
    /** Item click listener. */
    public interface OnItemClickListener {
        void onItemClick(DebuggerListItem item, DebuggerAdUnit adUnit);
    }
}
