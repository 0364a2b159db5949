/*
 * Home screen where the three tool buttons record a pending action and show an interstitial, while
 * the land button first shows a reward offer dialog. handlePendingAction later maps the recorded
 * action to the screen to open. On API level 31 and above, it also uses the same dialog to ask for
 * the exact alarm permission when it is missing.
 */
package com.galvezo.ikheduts.activity;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.databinding.ActivityMainBinding;

import ads.AdManager;
import app.ads.DialogClickListener;
import app.ads.MainAdListener;
import base.BaseActivity;

/** Home screen: one button per tool; each tool opens after the interstitial step. */
public class MainActivity extends BaseActivity {
    public static int sharedState;
    /**
     * Written by openTool before the interstitial is shown and read by handlePendingAction; values
     * other than 1, 2, 3 and 9 open nothing.
     */
    public int pendingAction;
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.btnKhatar.setOnClickListener(v -> openTool(1));
        binding.btnMarketYard.setOnClickListener(v -> openTool(2));
        binding.btnPrice.setOnClickListener(v -> openTool(3));
        // Land measurement is the tool the reward offer stands before (pending action 9).
        binding.btnJamin.setOnClickListener(v -> showDialog(R.string.reward_offer, R.string.watch, 2));
        AdManager.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", R.layout.layout_native_ad_4,
                binding.adContainer, binding.shimmerBinding.shimmerView, new MainAdListener(this, 2));
        // canScheduleExactAlarms exists only from API level 31 (S), so the version is checked
        // first; below it the dialog is never shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !getSystemService(AlarmManager.class).canScheduleExactAlarms()) {
            showDialog(R.string.exact_alarm, R.string.allow, 1);
        }
    }

    private void openTool(int action) {
        pendingAction = action;
        AdManager.getInstance().showInterstitial(this, "ca-app-pub-0000000000000000/0000000000", new MainAdListener(this, 0));
    }

    /**
     * Builds a new Dialog on each call; the OK button passes the given mode to
     * DialogClickListener, while the close button always passes mode 0.
     */
    private void showDialog(int message, int button, int mode) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_main);
        ((TextView) dialog.findViewById(R.id.dialogText)).setText(message);
        TextView ok = dialog.findViewById(R.id.btnOk);
        ok.setText(button);
        ok.setOnClickListener(new DialogClickListener(this, dialog, mode));
        dialog.findViewById(R.id.btnClose).setOnClickListener(new DialogClickListener(this, dialog, 0));
        dialog.show();
    }

    public void handlePendingAction() {
        Class<?> tool;
        switch (pendingAction) {
            case 1: tool = KhatarGantri.class; break;
            case 2: tool = MarketYard.class; break;
            case 3: tool = PriceAcivity.class; break;
            case 9: tool = JaminMapniActivity.class; break;
            // Unknown actions return without starting anything.
            default: return;
        }
        startActivity(new Intent(this, tool));
    }
}
