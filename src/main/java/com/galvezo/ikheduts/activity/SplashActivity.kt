/*
 * The splash screen picks a start-up path and then hands off to MainActivity. initView reads the
 * premium flag from shared preferences and checks connectivity. With no usable network it posts a
 * delayed hop to the next screen. Otherwise the two consent flags decide between a UMP
 * consent-info request, which continues through SplashHolder, and SplashTimer. The companion's
 * loadAdsSplash shows the banner and then either an interstitial with SplashAdListener or a
 * delayed hop, and moveToNextActivity ends the flow. binding must be inflated in onCreate before
 * any companion method reads bannerView.
 */
package com.galvezo.ikheduts.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.galvezo.ikheduts.R
import com.galvezo.ikheduts.application.MyApplication
import com.galvezo.ikheduts.databinding.ActivitySplashScreenBinding
import ads.AdManager
import base.BaseActivity
import config.AdConfig
import consent.ConsentHolder
import helper.ActivityHelper
import ads.interstitial.AdSettings
import prefs.PreferencesHelper
import premium.PremiumManager
import app.ads.SplashAdListener
import app.ads.SplashHolder
import app.ads.SplashTimer

class SplashActivity : BaseActivity() {

    /**
     * Set in onCreate; the companion methods reach the banner through it, so they must not run
     * before inflation.
     */
    lateinit var binding: ActivitySplashScreenBinding

    /**
     * Created in initView and read there for the two consent flags.
     */
    lateinit var ePreferences: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //configure activity
        ActivityHelper.configure(this)
        //set content view
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listener returns the insets unchanged, so nothing is consumed or padded by it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)!!) { v, insets ->
            insets
        }

        //initialize the view
        initView()
    }

    private fun initView() {
        ePreferences = PreferencesHelper(this)
        val decorView = window.decorView
        // Immersive sticky mode with the navigation bar hidden
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // These flags hide the navigation bar and let swipes reveal it only temporarily.
        decorView.setSystemUiVisibility(uiOptions)
        // From API 30 the status bar appearance goes through WindowInsetsController. Passing 0 as
        // the value with APPEARANCE_LIGHT_STATUS_BARS as the mask clears only that bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Clear the light status bar appearance for API level 30+
            decorView.windowInsetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Clear the light status bar flag for API level < 30
            decorView.setSystemUiVisibility(decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
        Log.e("TAG", "initView: ")
        // Determine if the user is premium
        val premiumManager = PremiumManager.getInstance()
        val sharedPreferences = getSharedPreferences("NFC_pref", MODE_PRIVATE)
        // If the stored value cannot be read as a Boolean, for example because it has another
        // type, the user is treated as not premium.
        premiumManager.setPremium(
            try {
                sharedPreferences.getBoolean("is_premium", false)
            } catch (e: Exception) {
                false
            }
        )


        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork

        var isWifiConnected = false
        // A null network or null capabilities leaves isWifiConnected false, which drops through to
        // the cellular check.
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    // Wi-Fi only counts when the active network also has validated internet access
                    val wifiManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val wifiNetwork = wifiManager.activeNetwork
                    if (wifiNetwork != null) {
                        val newCapabilities = wifiManager.getNetworkCapabilities(wifiNetwork)
                        if (newCapabilities != null) {
                            val isWifi = newCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            val hasValidatedInternet = newCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                    newCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            // Wi-Fi counts only with both INTERNET and VALIDATED. Example: a Wi-Fi
                            // network that lacks VALIDATED yields false here.
                            isWifiConnected = isWifi && hasValidatedInternet
                        }
                    }
                }
            }
        }

        if (!isWifiConnected) {
            val mobileManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val mobileCapabilities = mobileManager.getNetworkCapabilities(mobileManager.activeNetwork)
            // Cellular only needs the transport and is not checked for validation. In the Wi-Fi
            // example above, the active network has no cellular transport, so this branch runs.
            if (mobileCapabilities == null || !mobileCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // No usable connection: skip ads and consent, move on after a delay
                Handler().postDelayed({ moveToNextActivity(this) }, 5000L)
                // Returning here skips the consent request and the ad path.
                return
            }
        }


        // Consent is requested only when both flags are unset, and a failed read counts as unset.
        // Example: confirm=true and global=false makes the first operand false, so SplashTimer
        // starts instead.
        if (try {
                !ePreferences.preferences.getBoolean("key_confirm_consent", false)
            } catch (e: Exception) {
                true
            } && try {
                !ePreferences.preferences.getBoolean("key_user_global_consent", false)
            } catch (e: Exception) {
                true
            }
        ) {

            Log.e("TAG", "loadConsentAdsSplash: ")
            val holder = SplashHolder(this)
            // Shared through ConsentHolder and then read back below for the request.
            ConsentHolder.consentInformation = UserMessagingPlatform.getConsentInformation(this)


            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

            val consentInformation = ConsentHolder.consentInformation
            // The success and failure callbacks both call holder.onAdLoaded, so start-up continues
            // whether or not the update succeeds.
            consentInformation?.requestConsentInfoUpdate(this, params, {
                holder.onAdLoaded()
            },
                { formError ->
                    Log.w(
                        "TAG",
                        String.format(
                            "%s: %s",
                            formError.errorCode,
                            formError.message
                        )
                    )
                    holder.onAdLoaded()
                })
        } else {
            SplashTimer(this).start()
        }
    }


    companion object {

        /**
         * Passed to SplashAdListener from onResume, while loadAdsSplash passes 1.
         */
        const val initialFlag = 0

        @JvmStatic
        fun loadAdsSplash(activity: SplashActivity) {
            Log.e("CALL_ACTIVITY", "loadAdsSplash")
            activity.binding.bannerView.visibility = View.VISIBLE
            // When ads are disabled the banner view is collapsed to GONE instead of left empty.
            if (AdConfig.isAdEnabled()) {
                activity.binding.bannerView.visibility = View.VISIBLE
                AdManager.getInstance().showBanner(activity, "YOUR_BANNER_AD_UNIT_ID")
            } else {
                activity.binding.bannerView.visibility = View.GONE
            }
            Log.e("FirstLoadActivity", "loadAdsSplash: isResume-> " + AdConfig.isResume())
            // The resume state is copied into AdSettings before any interstitial is requested.
            AdSettings.getInstance().setResumed(AdConfig.isResume())
            Log.e("CALL_ACTIVITY", "showInterstitialAds")
            if (AdConfig.isInterSplashEnabled()) { //interSplash
                Log.e("FirstLoadActivity", "loadAdsSplash: getOnInterSplash")

                MyApplication.instance!!.logAnalyticsEvent(Bundle(), "inter_splash_load_inter_ads")

                AdManager.getInstance().showInterstitial(
                    activity, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    SplashAdListener(
                        activity,
                        1
                    )
                )
            } else {
                MyApplication.instance!!.logAnalyticsEvent(
                    Bundle(),
                    "inter_splash_move_to_next_with_delay"
                )

                // Without the splash interstitial, the hop still waits 5000 ms, the same delay as
                // the no-network path.
                Handler().postDelayed({ moveToNextActivity(activity) }, 5000L)
            }
        }

        @JvmStatic
        fun moveToNextActivity(activity: SplashActivity) {
            Log.e("CALL_ACTIVITY", "moveToNextActivity")
            // finish() removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            activity.startActivity(Intent(activity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            activity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume once the application reports initialized, handing the interstitial
        // a listener built with initialFlag.
        if (MyApplication.instance!!.initialized && AdConfig.isInterSplashEnabled()) {
            AdManager.getInstance().resumeInterstitial(
                this,
                SplashAdListener(
                    this,
                    initialFlag
                )
            )
        }
    }
}
