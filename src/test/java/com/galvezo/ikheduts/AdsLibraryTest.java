/*
 * Robolectric tests that call the ad-related callback classes by hand, in the order an ad SDK
 * would fire them, and check what they leave behind. Each test records AdCallback calls in events,
 * reads log messages by tag through ShadowLog, and checks the shared InterstitialManager fields
 * and the AdSettings singleton. setUp resets the singleton's flags and the captured log before
 * each test, because both outlive a single test instance.
 */
package com.galvezo.ikheduts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.applovin.impl.DebuggerAdUnit;
import com.applovin.impl.DebuggerAdUnitList;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.galvezo.ikheduts.activity.JaminMapniActivity;
import com.galvezo.ikheduts.activity.MainActivity;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.RemoteInterstitialAd;
import com.google.android.gms.internal.ads.RemoteRewardedAd;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.MeasurementServiceClient;
import com.google.android.gms.measurement.internal.UserProperty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.interstitial.*;
import callback.AdCallback;
import eventstore.SqliteEventStorage;
import reward.RewardState;

/** The ad library's listener classes, each called as its SDK calls it, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every AdCallback method appends one word here, so assertions can check both which callbacks
     * fired and in what order.
     */
    private final List<String> events = new ArrayList<>();
    private final AdCallback listener = new AdCallback() {
        @Override public void run() { events.add("run"); }
        @Override public void onLoadFailed(LoadAdError e) { events.add("loadFailed " + e.message); }
        @Override public void onShowFailed(AdError e) { events.add("showFailed " + e.message); }
        @Override public void onLoaded(InterstitialAd ad) { events.add("loaded"); }
        @Override public void onRewardedLoaded(RewardedAd ad) { events.add("rewarded"); }
        @Override public void onNativeLoaded(NativeAdImpl ad) { events.add("native"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdImpression() { events.add("impression"); }
        @Override public void onAdClicked() { events.add("clicked"); }
    };
    /**
     * A fresh manager per test. setUp gives it a showing progress dialog so that tests can see
     * when a callback dismisses it.
     */
    private final InterstitialManager manager = new InterstitialManager();
    /**
     * Its message, "No fill.", appears in several expected events and log lines.
     */
    private final LoadAdError noFill = LoadAdError.noFill();
    private InterstitialAdImpl ad;

    @Before
    public void setUp() {
        manager.progressDialog = new Dialog(context);
        manager.progressDialog.show();
        manager.context = context;
        ad = new InterstitialAdImpl();
        ad.remoteAd = new RemoteInterstitialAd();
        ad.adUnitId = "unit";
        // AdSettings is a singleton, so without this reset, flags set by one test would carry into
        // the next.
        AdSettings.getInstance().adShowing = AdSettings.getInstance().adClicked = false;
        ShadowLog.clear();
    }

    /**
     * Returns only the messages logged under the tag, in logging order, so assertions ignore level
     * and throwable.
     */
    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(l -> out.add(l.msg));
        return out;
    }

    @Test
    public void nativeAdLoadedThenPaid() {
        // The response info names the adapter, and that name appears in the first paid log line.
        NativeAdImpl nativeAd = new NativeAdImpl(new ResponseInfo("Adapter"));
        manager.adUnitName = "Home";
        new AdLoadCallback(manager, listener, context, "unit").onNativeAdLoaded(nativeAd);
        assertEquals(List.of("native"), events);
        // The paid listener exists only if onNativeAdLoaded registered it. Paying logs once with
        // the adapter name and once with the manager's adUnitName.
        nativeAd.paidListener.onPaidEvent(new AdValue());
        assertEquals(List.of("paid unit Adapter", "paid unit Home"), logs("AdEvent"));
    }

    @Test
    public void appLovinDebuggerOpensAndFillsTheDetail() {
        DebuggerAdUnitList list = new DebuggerAdUnitList();
        DebuggerAdUnit unit = new DebuggerAdUnit();
        // AdLoadCallback handles unrelated callbacks depending on what its constructor receives.
        // With the debugger list first, an item click must open the clicked unit.
        new AdLoadCallback(list, null, null, null).onItemClick(null, unit);
        assertSame(unit, list.opened);
        MaxDebuggerAdUnitDetailActivity detail = new MaxDebuggerAdUnitDetailActivity();
        // Starting the detail activity must hand it the unit that was given to the constructor.
        new AdLoadCallback(unit, null, null, null).onActivityStarted(detail);
        assertSame(unit, detail.adUnit);
    }

    @Test
    public void dataTransportMetricsReadDroppedEvents() {
        SqliteEventStorage store = new SqliteEventStorage();
        SQLiteDatabase db = store.getDatabase();
        // One row per source and reason. Source a has two reasons, so its list should hold two
        // entries, in row order.
        db.execSQL("CREATE TABLE m (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("INSERT INTO m VALUES ('a', 1, 5), ('a', 2, 7), ('b', 1, 3)");
        Map<String, List<long[]>> map = new HashMap<>();
        ClientMetrics metrics = (ClientMetrics) new AdLoadCallback(store, map, new ClientMetrics.Builder(), "SELECT * FROM m").apply(db);
        assertEquals(2, metrics.droppedEvents.get("a").size());
        // Each entry is {reason, dropped count}, so the second row for a is reason 2 with 7 events
        // dropped.
        assertArrayEquals(new long[]{2, 7}, metrics.droppedEvents.get("a").get(1));
        assertArrayEquals(new long[]{1, 3}, metrics.droppedEvents.get("b").get(0));
    }

    @Test
    public void userPropertyRunnableSendsOrDiscards() {
        MeasurementServiceClient client = new MeasurementServiceClient();
        AppMetadata app = new AppMetadata();
        UserProperty property = new UserProperty();
        // With no service connected, the runnable logs a discard message under FA instead of
        // sending.
        new DelayedAdRunnable(client, app, false, property).run();
        assertEquals(List.of("Discarding data. Failed to set user property"), logs("FA"));
        client.service = new MeasurementService();
        new DelayedAdRunnable(client, app, false, property).run();
        // The run with false sends the property and the run with true sends null, which is the
        // order the properties list expects.
        new DelayedAdRunnable(client, app, true, property).run();
        assertEquals(java.util.Arrays.asList(property, null), client.service.properties);
        // Sending also stamps lastActive with a positive time.
        assertTrue(client.lastActive > 0);
        // A null AppMetadata makes the true path throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new DelayedAdRunnable(client, null, true, property).run());
    }

    @Test
    public void interstitialContentCallback() {
        manager.interstitialAd = ad;
        // inProgress starts true so that the show callback can be seen clearing it.
        manager.inProgress = manager.dismissed = true;
        AdCallbackAdapter adapter = new AdCallbackAdapter(manager, listener);
        adapter.onAdShowedFullScreenContent();
        adapter.onAdImpression();
        adapter.onAdClicked();
        // Showing sets adShowing and clicking sets adClicked on the singleton.
        assertTrue(AdSettings.getInstance().adShowing && AdSettings.getInstance().adClicked);
        assertFalse(manager.inProgress);
        // The click is logged once, with the unit id set in setUp.
        assertEquals(List.of("click unit"), logs("AdEvent"));
        // With initialized true, dismissal clears the stored ad, dismisses the progress dialog and
        // resets adShowing.
        manager.initialized = true;
        adapter.onAdDismissedFullScreenContent();
        assertNull(manager.interstitialAd);
        assertFalse(manager.progressDialog.isShowing() || AdSettings.getInstance().adShowing);
        // A failure to show reports showFailed and then run, as the expected list ends.
        manager.initialized = false;
        adapter.onAdFailedToShowFullScreenContent(noFill);
        // Only impression and the later callbacks add events; showing and clicking add none here.
        assertEquals(List.of("impression", "closed", "showFailed No fill.", "run"), events);
    }

    @Test
    public void rewardCallbackRunsPendingAction9() {
        // A real MainActivity is built through its lifecycle so that the reward listener can start
        // the next screen from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RewardState state = new RewardState();
        state.activity = main;
        // A boolean[1] holding true marks the reward as earned before dismissal.
        state.earned = new boolean[]{true};
        RewardedAd rewarded = new RewardedAd();
        rewarded.adUnitId = "unit";
        // The last argument picks the listener's behaviour: 1 here with the reward state, and 0
        // below with a context, an AdCallback and the interstitial ad.
        RewardAdListener reward = new RewardAdListener(manager, state, main, rewarded, 1);
        reward.onAdClicked();
        reward.onAdDismissedFullScreenContent();
        // Dismissal with the reward earned leaves pendingAction at 9 and starts
        // JaminMapniActivity.
        assertEquals(9, main.pendingAction);
        assertEquals(JaminMapniActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        manager.initialized = false;
        // With kind 0, the same class forwards clicked, run and closed to the AdCallback, in that
        // order.
        RewardAdListener interstitial = new RewardAdListener(manager, context, listener, ad, 0);
        interstitial.onAdClicked();
        interstitial.onAdDismissedFullScreenContent();
        assertEquals(List.of("clicked", "run", "closed"), events);
        // Dismissal also stores the last interstitial impression time in the custom_ad_pref
        // preferences.
        assertTrue(context.getSharedPreferences("custom_ad_pref", 0).contains("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME"));
        // Each click is logged once with the unit id, one from the rewarded ad and one from the
        // interstitial.
        assertEquals(List.of("click unit", "click unit"), logs("AdEvent"));
        reward.onAdShowedFullScreenContent();
        assertTrue(AdSettings.getInstance().adShowing);
        // The main looper is drained first, so posted work has run before the TagReward log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdClicked", "onRewardedAdClosed"), logs("TagReward"));
    }

    @Test
    public void bannerAdListener() {
        manager.dismissed = true;
        ShowAdCallback callback = new ShowAdCallback(manager, listener, context, "unit");
        callback.onAdImpression();
        // onAdLoaded adds no event; only impression, click and load failure reach the listener.
        callback.onAdLoaded();
        callback.onAdClicked();
        callback.onAdFailedToLoad(noFill);
        assertEquals(List.of("impression", "clicked", "loadFailed No fill."), events);
        // A banner click also sets the shared adClicked flag and logs the unit id.
        assertTrue(AdSettings.getInstance().adClicked);
        assertEquals(List.of("click unit"), logs("AdEvent"));
    }

    @Test
    public void interstitialLoadListener() {
        // A load failure is passed on and also logged under Custom-Studio with its message.
        AdLoadListener load = new AdLoadListener(manager, listener, context, 0);
        load.onAdFailedToLoad(noFill);
        load.onAdLoaded(ad);
        assertEquals(List.of("loadFailed No fill.", "loaded"), events);
        assertEquals(List.of("No fill."), logs("Custom-Studio"));
        // Loading also sets a listener on the ad's remote object.
        assertNotNull(ad.remoteAd.listener);
    }

    @Test
    public void rewardedLoadListeners() {
        RewardedAd rewarded = new RewardedAd();
        rewarded.remoteAd = new RemoteRewardedAd();
        // On a rewarded load, BannerLoadListener stores the ad in adLoader, sets the remote
        // listener and hides the progress dialog.
        new BannerLoadListener(manager, listener, context, 0).onAdLoaded(rewarded);
        assertSame(rewarded, manager.adLoader);
        assertNotNull(rewarded.remoteAd.listener);
        assertFalse(manager.progressDialog.isShowing());
        new BannerLoadListener(manager, listener, context, 0).onAdFailedToLoad(noFill);
        // A failed load clears adLoader again.
        assertNull(manager.adLoader);
        assertEquals(List.of("rewarded", "loadFailed No fill."), events);
        rewarded.remoteAd = null;
        // With no remote ad, InterstitialLoadListener must still store the ad without throwing.
        new InterstitialLoadListener(manager, null).onAdLoaded(rewarded);
        assertSame(rewarded, manager.adLoader);
        manager.progressDialog.show();
        // Unlike BannerLoadListener, a failure here keeps the stored adLoader but still dismisses
        // the dialog.
        new InterstitialLoadListener(manager, null).onAdFailedToLoad(noFill);
        assertSame(rewarded, manager.adLoader);
        assertFalse(manager.progressDialog.isShowing());
    }

    @Test
    public void adapterStatusesAreLogged() {
        Map<String, AdapterStatus> statuses = new LinkedHashMap<>();
        statuses.put("A", new AdapterStatus("Ready", 5));
        // The null status is not logged, so only A appears.
        statuses.put("B", null);
        AdapterStatusLogger.logAdapterStatuses(new InitializationStatus(statuses));
        // Each line holds the name, description and latency, in map order.
        assertEquals(List.of("Adapter name: A, Description: Ready, Latency: 5"), logs("Custom-Studio"));
    }
}
