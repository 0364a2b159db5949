package l5;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's load callback: a failure or the loaded ad. */
public abstract class a_2 {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
