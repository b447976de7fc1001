// Stand-in for the Google Mobile Ads SDK's interstitial ad (see MobileAds.kt in stubs/).
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.postLoad

class InterstitialAd private constructor() : FullScreenAd() {
    companion object {
        /**
         * Ignores context and request, unlike the SDK.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            postLoad(adUnitId, callback) { InterstitialAd() }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
