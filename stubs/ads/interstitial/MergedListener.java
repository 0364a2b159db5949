/*
 * onPaidEvent reports a paid event; apply groups cursor rows by their first column into metrics.
 */
package ads.interstitial;

import android.content.Context;
import android.database.Cursor;

import ads.AdEventReporter;
import eventstore.EventStoreFunction;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for merged library lambdas. Kinds 1-3: an ad's paid-event listener (1 interstitial, 2 and
 * 3 rewarded). Kind 7: DataTransport's reader of dropped-event rows into client metrics.
 */
public final class MergedListener implements OnPaidEventListener, EventStoreFunction {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public MergedListener(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        // Only kind 1 reads an interstitial; others cast c to RewardedAd.
        AdEventReporter.reportPaidEvent((Context) b, value, kind == 1 ? ((InterstitialAdImpl) c).adUnitId : ((RewardedAd) c).adUnitId, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Map<String, List<long[]>> map = (Map<String, List<long[]>>) b;
        while (cursor.moveToNext()) {
            map.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>()).add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return ((ClientMetrics.Builder) c).build(map);
    }
}
