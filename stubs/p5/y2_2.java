package p5;

import com.google.android.gms.ads.OnPaidEventListener;

/** Stand-in for the Mobile Ads SDK's wrapper of an OnPaidEventListener. */
public class y2_2 {
    public final OnPaidEventListener a;

    public y2_2(OnPaidEventListener listener) {
        a = listener;
    }
}
