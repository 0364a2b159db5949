package p5;

/** Stand-in for the Mobile Ads SDK's wrapper of an OnPaidEventListener. */
public class y2_2 {
    public final j5.o_2 a;

    public y2_2(j5.o_2 listener) {
        a = listener;
    }
}
