/*
 * Sets up process-wide state when the app starts. onCreate publishes the instance, hooks the
 * process lifecycle, loads remote config and analytics, fills one GamAdConfig and passes it to
 * GamAds, and sets the AdMob managers. It then decrypts a bundled asset to fill the API base URLs
 * before AppStarter runs. The companion holds the shared singleton, flags and URLs, plus helpers
 * to decrypt an asset and hide the navigation bar.
 */
package com.galvezo.ikheduts.application

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsController

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import adconfig.AdjustEnable
import adconfig.GamAdConfig
import admob.AdmobManager
import admob.AppOpenManager
import adsapp.AdsApplication
import config.AdConfig
import gam.GamAds
import premium.PremiumManager
import startup.AppStarter

import com.google.firebase.analytics.FirebaseAnalytics
import com.galvezo.ikheduts.R
import com.galvezo.ikheduts.activity.SplashActivity

import java.io.InputStream
import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

class MyApplication : AdsApplication(), LifecycleObserver {

    companion object {
        val packageSuffix =  "your_key_suffix"
        /**
         * Assigned first in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
        /**
         * Evaluated once, when the companion is first used, by asking PremiumManager for its key.
         */
        val appKey: String = PremiumManager.getInstance().appKey

        @JvmField var releaseMode: Boolean = false
        var debugMode: Boolean = false

        /**
         * Set only from the decrypted asset in onCreate; if that step throws before reaching them,
         * these stay unset and reading either one throws UninitializedPropertyAccessException.
         */
        lateinit var baseUrlV3:String
        lateinit var baseUrlV4:String

        // Decrypts the bundled app data with a Blowfish key built from packageSuffix
        fun decryptAppData(context: Context, inputStream: InputStream): String {
            // The key is the UTF-8 bytes of "com." followed by packageSuffix; the package lookup
            // only decides whether that string or an empty one is used.
            val app_key = try {
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
                "com.$packageSuffix"
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }.toByteArray(charset("UTF-8"))
            val skeyspec = SecretKeySpec(app_key, "Blowfish")
            val cipher = Cipher.getInstance("Blowfish")
            cipher.init(Cipher.DECRYPT_MODE, skeyspec)
            // The whole payload is read by one read call into a buffer sized by available(), then
            // decrypted by a single doFinal and decoded as UTF-8.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            val decrypted = cipher.doFinal(buffer)
            return String(decrypted, Charset.forName("UTF-8"))
        }

        fun hideSystemBars(activity: Activity) {
            // Hide the navigation bar
            val window = activity.window
            val decorView = window.decorView

            // On API 30 and up, the insets controller hides the navigation bars and sets the
            // light-status-bar flag, which gives dark status icons; older versions get the same
            // result through systemUiVisibility flags. If the controller is null nothing is
            // hidden, but the white status bar is still set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // For API level 30+ (Android 11+)
                val controller = window.insetsController
                if (controller != null) {
                    controller.hide(android.view.WindowInsets.Type.navigationBars())
                    controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                // For older API levels
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            // Set the status bar color to white
            window.statusBarColor = Color.WHITE
        }
    }

    @JvmField var initialized:Boolean = false
    var firebaseAnalytics: FirebaseAnalytics?=null

    fun logAnalyticsEvent(params: Bundle, event:String){
        try {
            // Fetches the analytics instance lazily in case the attempt in onCreate failed; any
            // exception is printed and the event is dropped.
            if (firebaseAnalytics==null)
                firebaseAnalytics = FirebaseAnalytics.getInstance(this)

            firebaseAnalytics!!.a(params, event)
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }


    override fun onCreate() {
        super.onCreate()
        instance=this


        // Observes the lifecycle of the whole process, not of a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        AdConfig.remoteConfig = AdConfig.setupRemoteConfig(this, false)

        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        } catch (ex: Exception){
            Log.e("MyApplication", "onCreate:FirebaseAnalytics Exception->${ex.message} ")
        }


        //*******************GAM INIT CONFIG AND START FROM HERE *********************************
        val baseGam = GamAdConfig()
        baseGam.loadAdId = ArrayList()
        baseGam.facebook_app_secret = "client_token"
        baseGam.DEBUG = false
        baseGam.context = this
        // gamAdConfig refers to the same object, so fields set on baseGam after this line are
        // still seen by GamAds.init below.
        gamAdConfig = baseGam
        baseGam.TIME_REQUEST_CONSENT = 40

            //*******************ADJUST AND ITS EVENT SUPPORT***********
            val adjust = AdjustEnable()
            adjust.delayAdjustDate = ""

            adjust.enable = true
            adjust.token = applicationContext.resources.getString(R.string.adjust_token)
            baseGam.adjustEnable = adjust

            baseGam.showOpenAppHot = true

            baseGam.adMobAdsId = "ca-app-pub-0000000000000000/0000000000"
            // Replaces the value assigned to facebook_app_secret earlier with the resource string.
            baseGam.facebook_app_secret = applicationContext.resources.getString(
                R.string.facebook_client_token
            )
            baseGam.tiktokToken =
                applicationContext.resources.getString(R.string.tiktok_token)

        GamAds.getInstance().init(this, gamAdConfig)

        AdmobManager.getInstance().enabled = true
        AdmobManager.getInstance().active = true
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)

        try {
            // The asset decrypts to JSON whose v4 and v3 objects each hold a baseUrl. Both are
            // stored before v1 is read, so a missing v1 entry throws into the catch but leaves
            // both URLs set.
            val inputStream = this.assets.open("appdata.data")

            val sJson = decryptAppData(this, inputStream)
            val jsonObject =  JSONObject(sJson)
            baseUrlV4 = jsonObject.getJSONObject("v4").getString("baseUrl")
            baseUrlV3 = jsonObject.getJSONObject("v3").getString("baseUrl")
            jsonObject.getJSONObject("v1").getString("baseUrl")

        }catch (ex:Exception){
            ex.printStackTrace()
        }
        // Runs last, after ads, analytics and the base URLs have been set up.
        AppStarter(this)
    }


}
