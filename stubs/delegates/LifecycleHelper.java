package delegates;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

/** Stand-in for Play services' DeferredLifecycleHelper: queues lifecycle steps until the delegate exists. */
public abstract class LifecycleHelper {
    public LifecycleDelegate lifecycle;
    final ArrayList<LifecycleOperation> queue = new ArrayList<>();

    protected abstract void createDelegate();

    public void run(Bundle state, LifecycleOperation operation) {
        queue.add(operation);
        if (lifecycle == null && operation instanceof CreateOperation) createDelegate();
        if (lifecycle != null) {
            for (LifecycleOperation op : queue) op.apply(lifecycle);
            queue.clear();
        }
    }

    public void removePending(int state) {
        queue.removeIf(op -> op.state >= state);
    }

    /**
     * Shows fixed text only; Play services' helper shows the error and, if resolvable, a button.
     */
    public static void showFallback(FrameLayout view) {
        TextView text = new TextView(view.getContext());
        text.setText("Map unavailable");
        view.addView(text);
    }
}
