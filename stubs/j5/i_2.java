package j5;

/** Stand-in for the Mobile Ads SDK's AdValue (an ad's paid value). */
public class i_2 {
}
