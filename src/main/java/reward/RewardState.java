package reward;

/** State captured by MainActivity's reward flow: the activity and a boolean[1] "reward earned" flag. */
public final class RewardState {
    public Object activity;
    public Object earned;
}
