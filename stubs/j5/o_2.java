package j5;

/** Stand-in for the Mobile Ads SDK's OnPaidEventListener. */
public interface o_2 {
    void a(i_2 value);
}
