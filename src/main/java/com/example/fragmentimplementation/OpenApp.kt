/*
 * Shows an app-open ad each time the app process returns to the foreground, covering the screen
 * with a loading overlay while the ad is up. Activity lifecycle callbacks keep currentActivity
 * pointing at the latest started or resumed activity. The process ON_START event schedules
 * showAdIfAvailable. That call either shows the held ad or, if it can't, requests a new one
 * through fetchAd. When a shown ad closes or fails, the ad is dropped, a replacement is loaded and
 * the overlay is dismissed. adVisible decides whether dismissLoading may close the overlay.
 */
package com.example.fragmentimplementation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class OpenApp(private val globalClass: ApplicationClass) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * Null means no ad is ready. It is cleared after each dismiss or show failure, so a loaded ad
     * is shown at most once.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Host for both the ad and the overlay.
     */
    private var currentActivity: Activity? = null
    private var adVisible: Boolean = false
    private val log = "AppOpenManager"
    /**
     * A new overlay is created on each show. It stays null until the first show.
     */
    private var appOpenLoading: AppOpenLoading? = null
    private var myApplication: ApplicationClass? = globalClass

    init {
        // Constructing an instance is enough to start tracking. Each extra instance would register
        // its own callbacks and observer.
        myApplication?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        Log.d(log, "fetchAd " + isAdAvailable())
        // Only a held ad stops a load. A load still in flight doesn't, because appOpenAd is set
        // only in onAdLoaded.
        if (isAdAvailable()) {
            return
        }
        val loadCallback: AppOpenAdLoadCallback =
            object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    Log.d(log, "loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Nothing retries here. The next failed show attempt calls fetchAd again.
                    Log.d(log, "error")
                }
            }

        val request = getAdRequest()
        myApplication?.let {
            // Loads a portrait ad using the unit ID from the string resource.
            AppOpenAd.load(
                it, globalClass.getString(R.string.admob_app_open), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        }

    }

    private fun showAdIfAvailable() {
        // Counts every foreground attempt, shown or not, starting from 1.
        COUNTER++
        if (isShowing || !isAdAvailable() || isInterstitialShown) {
            Log.d(log, "Can not show ad.")
            dismissLoading(4)
            fetchAd()
        } else {

            Log.d(log, "Will show ad.")
            fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Cleared before fetchAd so isAdAvailable returns false and the reload
                        // isn't skipped.
                        appOpenAd = null
                        isShowing = false
                        adVisible = false
                        fetchAd()
                        dismissLoading(1)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        adVisible = false
                        fetchAd()
                        dismissLoading(3)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // isShowing becomes true only here and is reset only on dismiss.
                        isShowing = true
                    }
                }
            // adVisible is set before showLoading so that a dismissLoading call while the ad is up
            // leaves the overlay in place; the dismiss and show-failure callbacks clear it first so
            // the overlay can close.
            adVisible = true
            showLoading()
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            currentActivity?.let { appOpenAd?.show(it) }
        }
    }

    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var isShowing: Boolean = false

    private fun showLoading() {
        // Requires currentActivity to be non-null. No overlay is created for a finishing activity.
        if (!currentActivity!!.isFinishing) {
            appOpenLoading = AppOpenLoading(currentActivity!!)
            appOpenLoading!!.show()
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        if (currentActivity != null) {
            // Runs only if an activity has been tracked. The attempt runs 100 ms later on this
            // thread's looper.
            Handler(Looper.myLooper()!!).postDelayed({ showAdIfAvailable() }, 100)

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Uses an identity check, so destroying an older activity doesn't clear a newer one.
        if (currentActivity === activity) currentActivity = null
    }

    private fun dismissLoading(s: Int) {
        Log.d("dismiss55", "11$s")
        // Ignored while adVisible is true. For example, dismissLoading(1) runs after the dismiss
        // callback sets adVisible to false, so the overlay closes.
        if (!adVisible && appOpenLoading != null) {
            appOpenLoading!!.dismiss()
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    companion object {
        /**
         * Shared by all instances. Setting isInterstitialShown suppresses the app-open ad.
         */
        var isInterstitialShown = false
        var isShowingAd = false
        var COUNTER = 1
    }
}
