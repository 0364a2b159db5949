/*
 * One class implements five unrelated callback interfaces, and its four Object fields mean
 * something different in each. As a native ad listener, it hands the ad to an AdCallback and then
 * registers a second instance as that ad's paid-event listener. That instance reports the revenue
 * for the ad unit and reports it again under the manager's adUnitName when one is set. As a
 * debugger callback, it opens an ad unit entry or its detail screen. As an event store function,
 * it runs a SQL query and turns the cursor into ClientMetrics. Each method casts the fields to the
 * types it needs, so an instance only works for the method it was built for.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ads.AdEventReporter;
import callback.AdCallback;
import eventstore.EventStoreFunction;

import com.applovin.impl.a0_2;
import com.applovin.impl.ActivityStarter;
import com.applovin.impl.DebuggerAdUnit;
import com.applovin.impl.DebuggerAdUnitList;
import com.applovin.impl.DebuggerAdUnitListAdapter;
import com.applovin.impl.DebuggerListItem;
import com.applovin.impl.sdk.SdkInstance;
import com.applovin.impl.z_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdImpl;

import java.util.Map;

// Shared callback whose fields are interpreted according to the interface method being invoked
public final class AdLoadCallback implements NativeAd.OnNativeAdLoadedListener,OnPaidEventListener,ActivityStarter.OnActivityStartedListener,DebuggerAdUnitListAdapter.OnItemClickListener,EventStoreFunction {
    public final Object state;
    public final Object context;
    public final Object contextName;
    public final Object adUnitId;

    /**
     * The fields are stored in argument order, so the caller must match them to the casts made by
     * the method that will be invoked.
     */
    public AdLoadCallback(Object state, Object context, Object contextName, Object adUnitId) {
        this.state = state;
        this.context = context;
        this.contextName = contextName;
        this.adUnitId = adUnitId;
    }

    /**
     * Here the Context goes into contextName and the ad into context, which is the layout
     * onPaidEvent(AdValue) expects.
     */
    public AdLoadCallback(InterstitialManager manager, Context context, String adUnitId, NativeAdImpl nativeAd) {
        this.state = manager;
        this.contextName = context;
        this.adUnitId = adUnitId;
        this.context = nativeAd;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        DebuggerAdUnitList.showAdUnitDetail((DebuggerAdUnit)this.state, (z_2)this.context, (a0_2)this.contextName, (SdkInstance)this.adUnitId, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void onItemClick(DebuggerListItem item, DebuggerAdUnit adUnit) {
        DebuggerAdUnitList.openAdUnit(
                (DebuggerAdUnitList)this.state,
                (SdkInstance)this.context,
                (z_2)this.contextName,
                (a0_2)this.adUnitId,
                item,
                adUnit
        );
    }

    /**
     * Here state must be the SqliteEventStorage, adUnitId the query text, context a Map and
     * contextName a ClientMetrics.Builder. The query runs with no bind arguments, and the cursor
     * goes to tryWithCursor with a kind-7 MergedListener.
     */
    @Override
    public final Object apply(Object input) {
        eventstore.SqliteEventStorage instance = (eventstore.SqliteEventStorage) this.state;
        String query = (String)this.adUnitId;
        Map map = (Map) this.context;
        ClientMetrics.Builder contextKey = (ClientMetrics.Builder) this.contextName;
        SQLiteDatabase database = (SQLiteDatabase)input;
        instance.getClass();
        return (ClientMetrics) eventstore.SqliteEventStorage.tryWithCursor(database.rawQuery(query, new String[0]), new MergedListener(instance, map, contextKey, 7));
    }

    @Override
    public final void onNativeAdLoaded(NativeAdImpl ad) {
        InterstitialManager manager = (InterstitialManager)this.state;
        AdCallback callback = (AdCallback)this.context;
        Context context = (Context)this.contextName;
        String adUnit = (String) this.adUnitId;
        callback.onNativeLoaded(ad);
        // The listener is told first; then a new instance bound to this ad is registered, so
        // onPaidEvent(AdValue) can read the ad.
        ad.setOnPaidEventListener(new AdLoadCallback(manager, context, adUnit, ad));
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        InterstitialManager instance = (InterstitialManager)this.state;
        Context context = (Context)this.contextName;
        String adUnit= (String) this.adUnitId;
        NativeAd nativeAd = (NativeAd) this.context;
        instance.getClass();
        AdEventReporter.reportPaidEvent(context, adValue, adUnit, nativeAd.getResponseInfo().getMediationAdapterClassName());
        // The named report is sent in addition to the first one, and only when the manager carries
        // an adUnitName.
        if (instance.adUnitName != null) {
            String heading = instance.adUnitName;
            AdEventReporter.reportNamedPaidEvent(adValue, adUnit, heading);
        }
    }
}
