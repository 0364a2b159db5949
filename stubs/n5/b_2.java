package n5;

import java.util.Map;

/** Stand-in for the Mobile Ads SDK's InitializationStatus: the status of each adapter. */
public class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a_2> a() {
        return statuses;
    }
}
