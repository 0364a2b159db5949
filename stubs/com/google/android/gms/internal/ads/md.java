package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** Stand-in for Play services' binder proxy base: a call written into a Parcel is handed to the other side. */
public abstract class md {
    public Parcel W0() {
        return Parcel.obtain();
    }

    public void Z1(Parcel data, int code) {
        data.setDataPosition(0);
        try {
            onTransact(code, data);
        } finally {
            data.recycle();
        }
    }

    protected abstract void onTransact(int code, Parcel data);
}
