// Stand-in for the Google Mobile Ads SDK's callbacks (see MobileAds.kt in stubs/), and the one
// place where the stand-in "loads" an ad: a non-blank ad unit id always gets one, a blank id fails,
// both answered on the main looper as the SDK does.
package com.google.android.gms.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

internal fun <AdT> postLoad(adUnitId: String, callback: AdLoadCallback<AdT>, ad: () -> AdT) {
    Handler(Looper.getMainLooper()).post {
        if (adUnitId.isBlank()) {
            callback.onAdFailedToLoad(LoadAdError(1, "Blank ad unit id", "com.google.android.gms.ads"))
        } else {
            callback.onAdLoaded(ad())
        }
    }
}

/**
 * What InterstitialAd and AppOpenAd share: show() reports shown, then dismissed, or, while the app
 * is not in the foreground, a failure to show.
 */
abstract class FullScreenAd internal constructor() {
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        fullScreenContentCallback = callback
    }

    // Each report reads the callback when it runs, so one set right after show() is the one called.
    fun show(activity: Activity) {
        val main = Handler(Looper.getMainLooper())
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val error = AdError(3, "The app is not in the foreground.", "com.google.android.gms.ads")
            main.post { fullScreenContentCallback?.onAdFailedToShowFullScreenContent(error) }
            return
        }
        main.post { fullScreenContentCallback?.onAdShowedFullScreenContent() }
        // Dismissal follows at once here with no user action; the SDK reports it only when the ad
        // is closed.
        main.post { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }
}
