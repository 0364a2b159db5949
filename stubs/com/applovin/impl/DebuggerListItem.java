package com.applovin.impl;

/** Stand-in for an AppLovin mediation debugger list item. */
public class DebuggerListItem {
}
