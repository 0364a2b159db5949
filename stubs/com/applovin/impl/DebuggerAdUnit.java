package com.applovin.impl;

/** Stand-in for an AppLovin mediation debugger ad unit. */
public class DebuggerAdUnit {
}
