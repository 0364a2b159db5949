/*
 * Implements the ads library's reward listener: on a reward it logs under the tag TagReward and
 * sets element 0 of the given RewardState's earned array to true.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import reward.RewardState;

/** Reward listener of MainActivity's reward flow: marks the reward earned. */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardState state;

    public RewardEarnedListener(RewardState state) {
        this.state = state;
    }

    @Override
    public void onUserEarnedReward() {
        Log.d("TagReward", "onUserEarnedReward");
        ((boolean[]) state.earned)[0] = true;
    }
}
