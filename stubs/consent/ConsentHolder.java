package consent;

import com.google.android.ump.ConsentInformation;

/** Stand-in for the ad library's holder of the consent state. */
public final class ConsentHolder {
    public static ConsentInformation consentInformation;
}
