/*
 * Logs the name, description and latency of each mediation adapter in a Mobile Ads initialization
 * status, at debug level.
 */
package ads.interstitial;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

public final class AdapterStatusLogger {
    public static void logAdapterStatuses(InitializationStatus initializationStatus) {
        String tag="Custom-Studio";
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            // Adapters whose map entry is null are skipped and not logged.
            if (status != null) {
                Log.d(tag,String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
            }
        }
    }
}
