package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
