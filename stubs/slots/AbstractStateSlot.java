package slots;

/** Stand-in for kotlinx's AbstractSharedFlow: slots stays null until a collector subscribes. */
public abstract class AbstractStateSlot {
    public Object[] slots;

    public AbstractStateSlot(int kind) {
    }
}
