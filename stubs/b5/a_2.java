package b5;

import java.util.List;
import java.util.Map;

/** Stand-in for DataTransport's ClientMetrics: dropped events per log source, as (reason, count) pairs. */
public class a_2 {
    public final Map<String, List<long[]>> droppedEvents;

    public a_2(Map<String, List<long[]>> droppedEvents) {
        this.droppedEvents = droppedEvents;
    }
}
