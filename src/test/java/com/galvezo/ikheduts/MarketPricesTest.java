/*
 * Tests the market price screens against the mock server from StartTest.startMarket, plus one
 * server that fails every request with 500. The static helpers are shared with ChartDataTest:
 * await pumps the main looper while OkHttp answers on other threads, day formats a date offset
 * from today, and text reads a view in one list row. Screens open with a list of names and a pos
 * extra pointing at the last name. The tests check rows, shown dates, fallbacks to earlier dates,
 * the empty and error states, and the intents that rows start.
 */
package com.galvezo.ikheduts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.activity.ChartDataActivity;
import com.galvezo.ikheduts.activity.CityWishDataActivity;
import com.galvezo.ikheduts.activity.MarketYard;
import com.galvezo.ikheduts.activity.PakWishDataActivity;
import com.galvezo.ikheduts.activity.PriceAcivity;
import com.galvezo.ikheduts.application.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

@RunWith(RobolectricTestRunner.class)
public class MarketPricesTest {
    private MockWebServer server;

    /** Runs the main looper until the condition holds (responses arrive from OkHttp's threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds. It returns quietly when time runs
        // out, so callers assert afterwards to make a timeout fail.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Uses today's calendar and the default locale; for example, day(-1, "dd-MM-yyyy") is
     * yesterday in day-month-year form.
     */
    static String day(int days, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime());
    }

    static String text(RecyclerView list, int row, int id) {
        // Uses getChildAt, so row is a position among the laid-out child views, not an adapter
        // position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @After
    public void stop() throws Exception {
        // Each test assigns server itself before opening a screen, so stop shuts down whichever
        // server that test made.
        server.shutdown();
    }

    /**
     * PakWishDataActivity satisfies the CityWishDataActivity bound, so both screens are launched
     * through this helper.
     */
    private static <T extends CityWishDataActivity> T open(Class<T> screen, String... names) {
        Intent intent = new Intent().putExtra("pos", names.length - 1)
                .putStringArrayListExtra("productNamesList", new ArrayList<>(Arrays.asList(names)));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void cityPricesOnADateWithAHeaderAndARowOpeningTheChart() throws Exception {
        server = StartTest.startMarket();
        CityWishDataActivity a = open(CityWishDataActivity.class, "Gondal", "Rajkot");
        RecyclerView list = (RecyclerView) a.dataView;
        // Four children: a header row followed by three price rows.
        await(() -> list.getChildCount() == 4);
        assertEquals("Name", text(list, 0, R.id.name));
        assertEquals("Wheat", text(list, 1, R.id.name));
        assertEquals("2460", text(list, 1, R.id.maxprice));
        // The date shown is yesterday, not today.
        assertEquals(day(-1, "dd-MM-yyyy"), a.dateText.getText().toString());

        // The header row starts nothing, while a price row opens the chart with that row's product
        // and the selected city.
        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        list.getChildAt(2).performClick();
        Intent chart = shadowOf(a).getNextStartedActivity();
        assertEquals(ChartDataActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("Cotton", chart.getStringExtra("name"));
        assertEquals("Rajkot", chart.getStringExtra("city"));
    }

    @Test
    public void aPickedDateFallsBackToTheLastDateWithPricesAndAnotherCityFetchesItsOwn() throws Exception {
        server = StartTest.startMarket();
        CityWishDataActivity a = open(CityWishDataActivity.class, "Gondal", "Rajkot");
        RecyclerView list = (RecyclerView) a.dataView;
        await(() -> list.getChildCount() == 4);
        a.findViewById(R.id.dateLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar picked = Calendar.getInstance();
        // The picked day is three days back, but the expected date is four days back because the
        // screen moves to an earlier date that has prices.
        picked.add(Calendar.DAY_OF_MONTH, -3);
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "2490".equals(text(list, 1, R.id.maxprice)));
        assertEquals(day(-4, "dd-MM-yyyy"), a.dateText.getText().toString());
        ((Spinner) a.findViewById(R.id.citySpinner)).setSelection(0);
        await(() -> "2550".equals(text(list, 1, R.id.maxprice)));
        assertEquals("2550", text(list, 1, R.id.maxprice));
    }

    @Test
    public void productPricesFallBackToAnEarlierDate() throws Exception {
        server = StartTest.startMarket();
        PakWishDataActivity a = open(PakWishDataActivity.class, "Wheat");
        RecyclerView list = (RecyclerView) a.dataView;
        await(() -> list.getChildCount() == 3);
        // Two requests are made: the first date tried gives no prices and the next one back,
        // yesterday, does. The title and selectedDate show that day in their own formats.
        assertEquals(2, server.getRequestCount());
        assertEquals("Wheat [" + day(-1, "dd-MM-yyyy") + "]", a.titleText.getText().toString());
        assertEquals(day(-1, "yyyy-MM-dd"), a.selectedDate);
        assertEquals("Rajkot", text(list, 0, R.id.name));

        list.getChildAt(0).performClick();
        Intent chart = shadowOf(a).getNextStartedActivity();
        assertEquals("Wheat", chart.getStringExtra("name"));
        assertEquals("Rajkot", chart.getStringExtra("city"));
    }

    @Test
    public void noDataOnAnyRecentDateShowsTheEmptyView() throws Exception {
        server = StartTest.startMarket();
        CityWishDataActivity a = open(CityWishDataActivity.class, "Nowhere");
        await(() -> a.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        assertEquals(View.GONE, a.dataView.getVisibility());
        // An unknown city ends after eight requests, with the list hidden and the empty view
        // shown.
        assertEquals(8, server.getRequestCount());
    }

    @Test
    public void aServerErrorShowsTheToast() throws Exception {
        server = new MockWebServer();
        ((QueueDispatcher) server.getDispatcher()).setFailFast(new MockResponse().setResponseCode(500));
        MyApplication.baseUrlV4 = server.url("/").toString();
        PakWishDataActivity a = open(PakWishDataActivity.class, "Wheat");
        await(() -> a.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Failed to load data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMarketListsOpenThePriceScreens() throws Exception {
        server = StartTest.startMarket();
        String[] screens = {CityWishDataActivity.class.getName(), PakWishDataActivity.class.getName()};
        String[] firsts = {"Rajkot", "Wheat"};
        // PriceAcivity is used through a MarketYard type. MarketYard leads to the city screen and
        // PriceAcivity to the product screen.
        List<Class<? extends MarketYard>> lists = Arrays.asList(MarketYard.class, PriceAcivity.class);
        for (int i = 0; i < 2; i++) {
            MarketYard yard = Robolectric.buildActivity(lists.get(i)).setup().get();
            RecyclerView list = yard.findViewById(R.id.recyclerView);
            await(() -> list.getChildCount() == 3);
            list.getChildAt(1).performClick();
            Intent next = shadowOf(yard).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
            // Clicking row 1 passes pos 1 along with the full name list, whose first entry is
            // Rajkot or Wheat depending on which list was clicked.
            assertEquals(1, next.getIntExtra("pos", 0));
            assertEquals(firsts[i], next.getStringArrayListExtra("productNamesList").get(0));
        }
    }
}
