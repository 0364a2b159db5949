package subscription;

/** Stand-in for kotlinx's StateFlowSlot: one collector of a state flow. */
public class Subscriber {
    /** Set when the state changed since the collector last read it. */
    public volatile boolean pending;

    public void makePending() {
        pending = true;
    }
}
