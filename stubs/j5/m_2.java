package j5;

/** Stand-in for the Mobile Ads SDK's LoadAdError; the ad stand-ins report "no fill" (code 3). */
public class m_2 extends a_2 {
    public m_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static m_2 noFill() {
        return new m_2(3, "No fill.", "com.google.android.gms.ads");
    }
}
