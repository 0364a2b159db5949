package binders;

import android.os.Parcel;

import com.google.android.gms.maps.UiSettings;

/** Stand-in for the maps SDK's UiSettings binder: transaction 8 is setAllGesturesEnabled. */
public class SettingsBinder extends BinderProxy {
    final UiSettings settings;

    public SettingsBinder(UiSettings settings) {
        this.settings = settings;
    }

    @Override
    protected void onTransact(int code, Parcel data) {
        if (code == 8) settings.allGesturesEnabled = data.readInt() != 0;
    }
}
