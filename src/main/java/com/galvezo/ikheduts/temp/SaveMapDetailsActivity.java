/*
 * Collects a name and optional description for a measurement that arrives by intent, and saves it
 * as a SaveData row once the location permission question is settled. Both buttons go through ask.
 * It stores a new handler in pending, then either reports a grant at once or asks the system.
 * handlePermissionResult is the static step that checks the name, builds the row and hands pending
 * to the view model's insert as its callback. handleFirstInsert and handleSecondInsert take the
 * resulting row id, where -1 means the insert failed.
 */
package com.galvezo.ikheduts.temp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.model.SaveData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.savedata.SaveDataViewModel;
import base.BaseActivity;

/**
 * Name and description for a marker point (extras "type", "data"). Save, or Save and list, first
 * asks for the location permission, then inserts; the handler's action picks what follows.
 */
public class SaveMapDetailsActivity extends BaseActivity {
    /**
     * Set by ask before any permission outcome is known. The permission result and the insert
     * callback both go to whichever handler is stored here at that moment.
     */
    SaveMapDetailsCallbackHandler pending;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_save_map_details);
        ((TextView) findViewById(R.id.tvMeasure)).setText(getIntent().getStringExtra("data"));
        // Save builds a handler with action 0 and Save and list builds one with action 1. Each
        // press makes a new handler.
        findViewById(R.id.btnSave).setOnClickListener(v -> ask(new SaveMapDetailsCallbackHandler(this, 0)));
        findViewById(R.id.btnSaveList).setOnClickListener(v -> ask(new SaveMapDetailsCallbackHandler(this, 1)));
    }

    void ask(SaveMapDetailsCallbackHandler handler) {
        pending = handler;
        // Only fine location is checked. When it is already granted, the handler gets true
        // synchronously and no dialog appears.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            handler.onPermissionResult(true);
        } else {
            // Request code 1 is not checked in onRequestPermissionsResult, which treats any result
            // as the answer to this request.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // Only the first entry, fine location, decides. An empty results array counts as denied.
        pending.onPermissionResult(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
    }

    public static void handlePermissionResult(SaveMapDetailsActivity a, boolean granted) {
        if (!granted) {
            Toast.makeText(a, R.string.location_denied, Toast.LENGTH_SHORT).show();
            return;
        }
        EditText name = a.findViewById(R.id.etName);
        // A blank or whitespace-only name stops the save with an error shown on the field. The
        // description may be empty.
        if (name.getText().toString().trim().isEmpty()) {
            name.setError(a.getString(R.string.enter_name));
            return;
        }
        SaveData item = new SaveData();
        item.name = name.getText().toString().trim();
        item.description = ((EditText) a.findViewById(R.id.etDesc)).getText().toString().trim();
        // The time is stored as day-month-year text with a 12-hour clock and an AM/PM marker in
        // the device locale, so string order is not time order.
        item.dateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault()).format(new Date());
        item.type = a.getIntent().getStringExtra("type");
        item.data = item.value = a.getIntent().getStringExtra("data");
        // pending is the insert's callback, so the handler that started the permission step also
        // receives the new row id.
        new ViewModelProvider(a).get(SaveDataViewModel.class).insert(item, a.pending);
    }

    /** Saved: back to the measuring screen. */
    public static void handleFirstInsert(SaveMapDetailsActivity a, long id) {
        // -1 is the failure id, the value IndexedRunnable posts when the insert throws.
        Toast.makeText(a, id == -1 ? R.string.save_failed : R.string.saved, Toast.LENGTH_SHORT).show();
        // On failure the screen stays open with the entered text, so Save can be pressed again.
        if (id != -1) a.finish();
    }

    /** Saved: on to the saved list. */
    public static void handleSecondInsert(SaveMapDetailsActivity a, long id) {
        // Reuses the toast and finish of handleFirstInsert, then on success also opens
        // CreateNewActivity.
        handleFirstInsert(a, id);
        if (id != -1) a.startActivity(new Intent(a, CreateNewActivity.class));
    }
}
