package v5;

/** Stand-in for the Mobile Ads SDK's mediation interstitial listener type. */
public interface q_2 {
}
