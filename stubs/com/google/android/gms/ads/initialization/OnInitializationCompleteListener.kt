// Stand-in for the Google Mobile Ads SDK's initialisation types (see MobileAds.kt in stubs/).
package com.google.android.gms.ads.initialization

/**
 * Lacks the SDK's adapter status map.
 */
interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
