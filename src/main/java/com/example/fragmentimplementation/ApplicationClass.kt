/*
 * Runs once per process start: it initializes the Mobile Ads SDK, builds the OpenApp holder and
 * starts loading the shared interstitial with the same resource id that ids starts with.
 */
package com.example.fragmentimplementation

import android.app.Application
import com.google.android.gms.ads.MobileAds

class ApplicationClass : Application() {
    var appOpenAd: OpenApp? = null

    override fun onCreate() {
        super.onCreate()

        MobileAds.initialize(this@ApplicationClass) { }

        appOpenAd = OpenApp(this@ApplicationClass)

        InterstitialAdUpdated.instance.loadInterstitialAd(
            this@ApplicationClass,
            getString(R.string.InterstisialId)
        )

    }

    override fun onTerminate() {
        appOpenAd = null
        super.onTerminate()
    }
}
