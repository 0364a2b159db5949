package subscription;

/** Stand-in for kotlinx's StateFlowSlot: one collector of a state flow. */
public class Subscriber {
}
