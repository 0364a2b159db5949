package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.google.android.gms.internal.ads.ut;

import ads.interstitial.InterstitialManager;
import reward.RewardState;

/** Reward listener of MainActivity's reward flow (kind 6): marks the reward earned. */
public final class z4_2 implements ut.RewardListener {
    public final RewardState state;

    public z4_2(InterstitialManager manager, RewardState state, int kind) {
        this.state = state;
    }

    @Override
    public void onUserEarnedReward() {
        Log.d("TagReward", "onUserEarnedReward");
        ((boolean[]) state.earned)[0] = true;
    }
}
