package binders;

import android.os.Parcel;

/** Stand-in for Play services' binder proxy base: a call written into a Parcel is handed to the other side. */
public abstract class BinderProxy {
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) {
        data.setDataPosition(0);
        try {
            onTransact(code, data);
        } finally {
            data.recycle();
        }
    }

    protected abstract void onTransact(int code, Parcel data);
}
