/*
 * setNativeAd shows and starts the shimmer, then builds an AdLoader with two callbacks and starts
 * the load. The native-ad callback inflates the layout, binds the headline and swaps the view into
 * the frame. The failure listener hides the frame. Both outcomes end in stopShimmer, so the
 * placeholder always stops.
 */
package com.example.fragmentimplementation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads one native ad and puts it, inflated from layoutId, into the frame. The shimmer runs while
 * the ad loads; if the load fails, the ad space is hidden.
 */
class NativeAdsHelper(private val context: Context) {

    fun setNativeAd(
        shimmerViewContainer: ShimmerFrameLayout?,
        frameLayout: FrameLayout,
        layoutId: Int,
        adUnitId: String
    ) {
        // The shimmer container is optional: when it is null, showing and stopping it are skipped,
        // but the ad still loads.
        shimmerViewContainer?.visibility = View.VISIBLE
        shimmerViewContainer?.startShimmer()
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd ->
                val adView = LayoutInflater.from(context).inflate(layoutId, null) as NativeAdView
                // The layout passed as layoutId must inflate to a NativeAdView that holds a
                // TextView with the id ad_headline; otherwise the casts here throw.
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                (adView.headlineView as TextView).text = nativeAd.headline
                adView.setNativeAd(nativeAd)
                // Clearing the frame first means a later successful load replaces the earlier ad
                // instead of stacking on top of it.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                stopShimmer(shimmerViewContainer)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    stopShimmer(shimmerViewContainer)
                    // On failure only the frame's visibility changes; any children it already had
                    // are left in place.
                    frameLayout.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun stopShimmer(shimmerViewContainer: ShimmerFrameLayout?) {
        shimmerViewContainer?.stopShimmer()
        shimmerViewContainer?.visibility = View.GONE
    }
}
