/*
 * Routes ad calls from activities, fragments and contexts to the shared
 * InterstitialAdUpdated.instance, or to a fresh NativeAdsHelper for native ads. An interstitial
 * counts as loaded when its inter is non-null, and the file-level counters are shared by every
 * activity.
 */
package com.example.fragmentimplementation

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Mutable resource id read on each showAdWithCounter call, so reassigning it changes the id used
 * by later calls.
 */
var ids = R.string.InterstisialId

private var counter = 0
private var counterList = 0

// Shows the interstitial on every second call.
fun Activity.showAdWithCounter() {
    // Calls alternate: with counter 0 the call only increments it, and the next call resets it and
    // sets the listener if loaded, so calls 2, 4 and 6 act.
    if (counter == 1) {
        counter = 0
        if (isInterstitialLoaded()){
            InterListener(getString(ids))
        }
    } else {
        counter++
    }
}
fun Activity.showAdAndGo(id: String) {
    if (isInterstitialLoaded()) {
        InterListener(id)
    }
}
fun Activity.showInterstitial(activity: Activity, id: String) {
    InterstitialAdUpdated.instance.showInterstitialAdNew(this)
    InterListener(id)
}
fun Activity.isInterstitialLoaded(): Boolean {
    return InterstitialAdUpdated.instance.inter != null
}
fun Activity.InterListener(
    id: String
) {
    InterstitialAdUpdated.instance.setListener(
        this, id
    )
}
fun Fragment.showInterstitial() {
    InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity())
}

fun Fragment.isInterstitialLoaded(): Boolean {
    return InterstitialAdUpdated.instance.inter != null
}

fun Context.loadNativeAd(
    context: Context,
    shimmerViewContainer: ShimmerFrameLayout? = null,
    frameLayout: FrameLayout,
    layoutId: Int,
    adUnitId: String
) {
    NativeAdsHelper(this).setNativeAd(
        shimmerViewContainer,
        frameLayout,
        layoutId,
        adUnitId
    )
}
