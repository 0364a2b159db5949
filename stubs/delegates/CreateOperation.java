package delegates;

import android.os.Bundle;

/** Stand-in for the maps SDK's create step, which brings the map's delegate up. */
public class CreateOperation extends LifecycleOperation {
    public CreateOperation(LifecycleHelper helper, Bundle state) {
        super(helper, 0);
    }
}
