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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MarketPricesTest {
    private MockWebServer server;

    /** The market server: each request path (with its query) gets the body bodies gives, else a 500. */
    static MockWebServer serve(Function<String, String> bodies) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = bodies.apply(request.getPath());
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body);
            }
        });
        server.start();
        MyApplication.baseUrlV3 = MyApplication.baseUrlV4 = server.url("/").toString();
        return server;
    }

    /** Runs the main looper until the condition holds (responses arrive from OkHttp's threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static String day(int days, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime());
    }

    static String list(String... names) {
        return "{\"success\":true,\"data\":[\"" + String.join("\",\"", names) + "\"]}";
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static final String ROWS = "{\"success\":true,\"data\":["
            + "{\"id\":\"7\",\"city\":\"Rajkot\",\"product_name\":\"Wheat\",\"min_price\":\"2000\",\"max_price\":\"2400\"},"
            + "{\"id\":\"8\",\"city\":\"Surat\",\"product_name\":\"Cotton\",\"min_price\":\"6000\",\"max_price\":\"7100\"}]}";

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static <T extends CityWishDataActivity> T open(Class<T> screen, String... names) {
        Intent intent = new Intent().putExtra("pos", names.length - 1)
                .putStringArrayListExtra("productNamesList", new ArrayList<>(Arrays.asList(names)));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void cityPricesOnADateWithAHeaderAndARowOpeningTheChart() throws Exception {
        server = serve(p -> p.equals("/search_data.php?city=Rajkot&date=" + day(0, "yyyy-MM-dd")) ? ROWS : null);
        CityWishDataActivity a = open(CityWishDataActivity.class, "Surat", "Rajkot");
        RecyclerView list = (RecyclerView) a.dataView;
        await(() -> list.getChildCount() == 3);
        assertEquals("Name", text(list, 0, R.id.name));
        assertEquals("Wheat", text(list, 1, R.id.name));
        assertEquals("2400", text(list, 1, R.id.maxprice));
        assertEquals(day(0, "dd-MM-yyyy"), a.dateText.getText().toString());

        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        list.getChildAt(2).performClick();
        Intent chart = shadowOf(a).getNextStartedActivity();
        assertEquals(ChartDataActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("Cotton", chart.getStringExtra("name"));
        assertEquals("Surat", chart.getStringExtra("city"));
    }

    @Test
    public void aPickedDateAndAnotherCityFetchTheirPrices() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        server = serve(p -> paths.add(p) ? ROWS : null);
        CityWishDataActivity a = open(CityWishDataActivity.class, "Surat", "Rajkot");
        await(() -> paths.size() == 1);
        a.findViewById(R.id.dateLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> paths.size() == 2);
        assertEquals("/search_data.php?city=Rajkot&date=2024-01-15", paths.get(1));
        assertEquals("15-01-2024", a.dateText.getText().toString());
        ((Spinner) a.findViewById(R.id.citySpinner)).setSelection(0);
        await(() -> paths.size() == 3);
        assertEquals("/search_data.php?city=Surat&date=2024-01-15", paths.get(2));
    }

    @Test
    public void productPricesFallBackToAnEarlierDate() throws Exception {
        server = serve(p -> p.equals("/search_data.php?name=Wheat&date=" + day(-2, "yyyy-MM-dd")) ? ROWS
                : "{\"success\":true,\"data\":[]}");
        PakWishDataActivity a = open(PakWishDataActivity.class, "Wheat");
        RecyclerView list = (RecyclerView) a.dataView;
        await(() -> list.getChildCount() == 2);
        assertEquals(3, server.getRequestCount());
        assertEquals("Wheat [" + day(-2, "dd-MM-yyyy") + "]", a.titleText.getText().toString());
        assertEquals(day(-2, "yyyy-MM-dd"), a.selectedDate);
        assertEquals("Rajkot", text(list, 0, R.id.name));

        list.getChildAt(0).performClick();
        Intent chart = shadowOf(a).getNextStartedActivity();
        assertEquals("Wheat", chart.getStringExtra("name"));
        assertEquals("Rajkot", chart.getStringExtra("city"));
    }

    @Test
    public void noDataOnAnyRecentDateShowsTheEmptyView() throws Exception {
        server = serve(p -> "{\"success\":false}");
        CityWishDataActivity a = open(CityWishDataActivity.class, "Rajkot");
        await(() -> a.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        assertEquals(View.GONE, a.dataView.getVisibility());
        assertEquals(8, server.getRequestCount());
    }

    @Test
    public void aServerErrorShowsTheToast() throws Exception {
        server = serve(p -> null);
        PakWishDataActivity a = open(PakWishDataActivity.class, "Wheat");
        await(() -> a.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Failed to load data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMarketListsOpenThePriceScreens() throws Exception {
        server = serve(p -> p.endsWith("list=city") ? list("Surat", "Rajkot") : list("Wheat", "Cotton"));
        String[] screens = {CityWishDataActivity.class.getName(), PakWishDataActivity.class.getName()};
        List<Class<? extends MarketYard>> lists = Arrays.asList(MarketYard.class, PriceAcivity.class);
        for (int i = 0; i < 2; i++) {
            MarketYard yard = Robolectric.buildActivity(lists.get(i)).setup().get();
            RecyclerView list = yard.findViewById(R.id.recyclerView);
            await(() -> list.getChildCount() == 2);
            list.getChildAt(1).performClick();
            Intent next = shadowOf(yard).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("pos", 0));
            assertEquals(2, next.getStringArrayListExtra("productNamesList").size());
        }
    }
}
