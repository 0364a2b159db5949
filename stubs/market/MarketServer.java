package market;

import com.google.gson.Gson;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the market server, whose address is in the encrypted assets/appdata.data that this tree
 * does not hold. Hands on to OkHttp's MockWebServer on this machine and answers ApiService's calls from
 * a small table of made-up prices: every city trades every product on the days in DAYS_AGO, and on no
 * other day.
 */
public final class MarketServer extends Dispatcher {
    static final String[] CITIES = {"Rajkot", "Gondal", "Junagadh"};
    static final String[] PRODUCTS = {"Wheat", "Cotton", "Groundnut"};
    static final int[] BASE_PRICES = {2200, 6800, 5400};
    /** The days before today that have prices, oldest first. */
    static final int[] DAYS_AGO = {25, 15, 8, 4, 2, 1};

    /** Starts the server; its url("/") is the base URL of ApiService. */
    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new MarketServer());
        server.start();
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        List<Object> data = new ArrayList<>();
        if (path.equals("/list_by_params.php")) {
            String list = url.queryParameter("list");
            data.addAll(Arrays.asList("city".equals(list) ? CITIES : "product".equals(list) ? PRODUCTS : new String[0]));
        } else if (path.equals("/search_data.php") || path.equals("/api/search_data.php")) {
            boolean range = path.startsWith("/api/");
            String from = url.queryParameter(range ? "start_date" : "date");
            String to = url.queryParameter(range ? "end_date" : "date");
            String city = url.queryParameter("city"), name = url.queryParameter("name");
            int id = 0;
            for (int daysAgo : DAYS_AGO) {
                String date = LocalDate.now().minusDays(daysAgo).toString();
                for (int c = 0; c < CITIES.length; c++) {
                    for (int p = 0; p < PRODUCTS.length; p++) {
                        id++;
                        boolean matches = from != null && to != null && date.compareTo(from) >= 0 && date.compareTo(to) <= 0
                                && (city == null || city.equals(CITIES[c])) && (name == null || name.equals(PRODUCTS[p]));
                        if (matches) {
                            int min = BASE_PRICES[p] + 60 * c + 10 * daysAgo;
                            data.add(row(id, CITIES[c], PRODUCTS[p], min, min + 250 + 50 * p, date));
                        }
                    }
                }
            }
        } else {
            return new MockResponse().setResponseCode(404);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", !data.isEmpty());
        if (data.isEmpty()) body.put("message", "No data found");
        else body.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(body));
    }

    private static Map<String, String> row(int id, String city, String product, int min, int max, String date) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(id));
        row.put("city", city);
        row.put("product_name", product);
        row.put("min_price", String.valueOf(min));
        row.put("max_price", String.valueOf(max));
        row.put("created_at", date);
        return row;
    }
}
