package androidx.fragment.app;

import android.os.RemoteException;

/** Stand-in for the maps SDK's RuntimeRemoteException. */
public class s_2 extends RuntimeException {
    public s_2(RemoteException cause) {
        super(cause);
    }
}
