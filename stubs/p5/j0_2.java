package p5;

/** Stand-in for the Mobile Ads SDK's interstitial ad interface; keeps the paid-event listener set on it. */
public class j0_2 {
    public y2_2 listener;

    public void I2(y2_2 listener) {
        this.listener = listener;
    }
}
