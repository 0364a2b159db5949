package o2;

import java.util.List;
import java.util.Map;

/** Stand-in for DataTransport's ClientMetrics.Builder. */
public class h_2 {
    public b5.a_2 build(Map<String, List<long[]>> droppedEvents) {
        return new b5.a_2(droppedEvents);
    }
}
