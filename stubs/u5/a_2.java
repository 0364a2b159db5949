package u5;

/** Stand-in for the Mobile Ads SDK's InterstitialAd. No ad ever loads here. */
public abstract class a_2 {
}
