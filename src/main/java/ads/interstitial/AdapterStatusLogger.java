package ads.interstitial;

import android.util.Log;

import java.util.Map;

public final class AdapterStatusLogger {
    public static void logAdapterStatuses(n5.b_2 initializationStatus) {
        String tag="Custom-Studio";
        Map<String, n5.a_2> statusMap = initializationStatus.a();
        for (String adapterClass : statusMap.keySet()) {
            n5.a_2 status = statusMap.get(adapterClass);
            // Entries whose status is null are skipped, so only adapters with a status are logged.
            if (status != null) {
                Log.d(tag,String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.a()));
            }
        }
    }
}
