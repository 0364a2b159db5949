package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;
import java.util.Map;

/** Stand-in for DataTransport's ClientMetrics: dropped events per log source, as (reason, count) pairs. */
public class ClientMetrics {
    /** Stand-in for DataTransport's ClientMetrics.Builder. */
    public static class Builder {
        public ClientMetrics build(Map<String, List<long[]>> droppedEvents) {
            return new ClientMetrics(droppedEvents);
        }
    }

    public final Map<String, List<long[]>> droppedEvents;

    public ClientMetrics(Map<String, List<long[]>> droppedEvents) {
        this.droppedEvents = droppedEvents;
    }
}
