/*
 * Drives the price-history screen against the local mock market server from StartTest.startMarket,
 * opened for one product and city through intent extras. Setup waits until the list holds seven
 * rows and three product options have loaded, so each test starts from filled data. The tests then
 * check the request the screen sent, how the two date pickers keep their order, and the reload
 * after another product is chosen.
 */
package com.galvezo.ikheduts;

import static com.galvezo.ikheduts.MarketPricesTest.await;
import static com.galvezo.ikheduts.MarketPricesTest.day;
import static com.galvezo.ikheduts.MarketPricesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.activity.ChartDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ChartDataTest {
    private MockWebServer server;
    private ChartDataActivity chart;
    private RecyclerView rows;

    @Before
    public void open() throws Exception {
        // Each test gets its own server, which stop shuts down so queued requests do not carry
        // over into the next test.
        server = StartTest.startMarket();
        Intent intent = new Intent().putExtra("name", "Wheat").putExtra("city", "Rajkot");
        chart = Robolectric.buildActivity(ChartDataActivity.class, intent).setup().get();
        rows = chart.findViewById(R.id.recyclerView);
        // Responses arrive off the main thread, so await idles the main looper until both counts
        // match rather than asserting at once.
        await(() -> rows.getAdapter().getItemCount() == 7 && chart.primaryOptions.size() == 3);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsThePricesOfTheLast30Days() throws Exception {
        List<String> paths = new ArrayList<>();
        // Takes every recorded request, because the history request need not be the first one the
        // screen made.
        for (int i = server.getRequestCount(); i > 0; i--) paths.add(server.takeRequest().getPath());
        // The window runs from 30 days before today up to today, written as yyyy-MM-dd, while the
        // rows show dates as dd-MM-yyyy.
        assertTrue(paths.contains("/api/search_data.php?name=Wheat&city=Rajkot&start_date=" + day(-30, "yyyy-MM-dd")
                + "&end_date=" + day(0, "yyyy-MM-dd")));
        assertEquals(day(-25, "dd-MM-yyyy"), text(rows, 1, R.id.name));
        assertEquals("₹2450", text(rows, 1, R.id.minprice));
        assertEquals("₹2600", text(rows, 2, R.id.maxprice));
    }

    @Test
    public void thePickersKeepTheStartNoLaterThanTheEnd() {
        chart.findViewById(R.id.startDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 2030, 0, 15 is 15 January 2030. A start after
        // the current end is expected to move the end to the same day.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15-01-2030", ((TextView) chart.findViewById(R.id.endDate)).getText().toString());

        chart.findViewById(R.id.endDate).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // 2020, 5, 1 is 1 June 2020, which is earlier than the start, so the start is expected to
        // move down to it.
        picker.updateDate(2020, 5, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01-06-2020", ((TextView) chart.findViewById(R.id.startDate)).getText().toString());
    }

    @Test
    public void aNewProductReloadsThePrices() throws Exception {
        ((Spinner) chart.findViewById(R.id.primarySpinner)).setSelection(1);
        // Waiting for the new minimum price shows the reload has finished before primarySelection
        // is read.
        await(() -> "₹7050".equals(text(rows, 1, R.id.minprice)));
        assertEquals("Cotton", chart.primarySelection);
        assertEquals("₹7050", text(rows, 1, R.id.minprice));
    }
}
