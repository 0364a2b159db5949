package j5;

/** Stand-in for the Mobile Ads SDK's AdError: a code, a message and a domain. */
public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b + ", Domain: " + c;
    }
}
