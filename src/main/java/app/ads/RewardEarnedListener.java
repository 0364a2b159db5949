package app.ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import ads.interstitial.InterstitialManager;
import reward.RewardState;

/** Reward listener of MainActivity's reward flow (kind 6): marks the reward earned. */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardState state;

    public RewardEarnedListener(InterstitialManager manager, RewardState state, int kind) {
        this.state = state;
    }

    @Override
    public void onUserEarnedReward() {
        Log.d("TagReward", "onUserEarnedReward");
        ((boolean[]) state.earned)[0] = true;
    }
}
