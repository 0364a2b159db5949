package com.applovin.impl;

/** Stand-in for an AppLovin mediation debugger value type. */
public class z_2 {
}
