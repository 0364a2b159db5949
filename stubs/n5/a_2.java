package n5;

/** Stand-in for the Mobile Ads SDK's AdapterStatus: a description and a latency. */
public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int a() {
        return latency;
    }
}
