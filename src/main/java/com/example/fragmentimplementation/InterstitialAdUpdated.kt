package com.example.fragmentimplementation

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps one loaded interstitial for the whole process. inter is null until a load succeeds and
 * again once the ad has been dismissed.
 */
class InterstitialAdUpdated {
    var inter: InterstitialAd? = null

    fun loadInterstitialAd(context: Context, adUnitId: String) {
        // A second load while an ad is kept does nothing, so the kept ad is never replaced by
        // loading.
        if (inter != null) {
            return
        }
        // If the load fails, inter stays null until this is called again.
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    inter = ad
                }
            })
    }

    fun showInterstitialAdNew(activity: Activity) {
        // With no loaded ad this does nothing and the flag stays unset.
        inter?.let {
            // Read by OpenApp, so that no app-open ad is put over this one.
            OpenApp.isInterstitialShown = true
            it.show(activity)
        }
    }

    fun setListener(activity: Activity, adUnitId: String) {
        // Only the ad kept now gets this callback; an ad loaded later has none until this is
        // called again.
        inter?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadNext(activity, adUnitId)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                loadNext(activity, adUnitId)
            }
        })
    }

    // An interstitial is shown once: drop it and load the next one.
    private fun loadNext(context: Context, adUnitId: String) {
        // Cleared first, or the reload below would return early on the old ad.
        inter = null
        OpenApp.isInterstitialShown = false
        loadInterstitialAd(context, adUnitId)
    }

    companion object {
        val instance = InterstitialAdUpdated()
    }
}
