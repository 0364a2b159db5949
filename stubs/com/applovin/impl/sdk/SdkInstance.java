package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK instance. */
public class SdkInstance {
}
