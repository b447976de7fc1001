// Stand-in for the Google Mobile Ads SDK's app-open ad (see MobileAds.kt in stubs/).
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.postLoad

/**
 * load ignores context, request and orientation, unlike the SDK, which uses them.
 */
class AppOpenAd private constructor() : FullScreenAd() {
    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            request: AdRequest,
            orientation: Int,
            loadCallback: AppOpenAdLoadCallback
        ) = postLoad(adUnitId, loadCallback) { AppOpenAd() }
    }
}
