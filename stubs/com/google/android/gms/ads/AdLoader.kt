// Stand-in for the Google Mobile Ads SDK's native ad loader (see MobileAds.kt in stubs/).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeAdListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    /**
     * Unlike the SDK, this ignores the request and sends nothing; the ad's headline is "Ad for "
     * plus the unit id.
     */
    fun loadAd(request: AdRequest) = postLoad(adUnitId, object : AdLoadCallback<NativeAd>() {
        override fun onAdLoaded(ad: NativeAd) {
            nativeAdListener?.onNativeAdLoaded(ad)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            adListener?.onAdFailedToLoad(loadAdError)
        }
    }) { NativeAd("Ad for $adUnitId") }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adUnitId, nativeAdListener, adListener)
    }
}
