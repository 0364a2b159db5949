package j5;

/** Stand-in for the Mobile Ads SDK's loaded ad view. */
public class j_2 {
}
