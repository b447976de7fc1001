// Stand-in for the Google Mobile Ads SDK's native ad and its view (see MobileAds.kt in stubs/).
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd internal constructor(val headline: String) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null

    // The SDK registers the view for clicks and impressions here; the stand-in has none to count.
    fun setNativeAd(nativeAd: NativeAd) {}
}
