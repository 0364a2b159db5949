package com.google.android.gms.maps;

import binders.SettingsBinder;

/** Stand-in for the maps SDK's UiSettings: keeps the settings set directly or through its binder. */
public class UiSettings {
    public final SettingsBinder delegate = new SettingsBinder(this);
    public boolean allGesturesEnabled = true;
    public boolean gestureSettingsApplied;

    public void applyGestureSettings() {
        gestureSettingsApplied = true;
    }
}
