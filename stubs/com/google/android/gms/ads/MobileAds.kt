// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// No ad service is reached: initialisation is logged and reported complete on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Log.i("MobileAds", "initialized for ${context.packageName}")
        Handler(Looper.getMainLooper()).post {
            listener.onInitializationComplete(object : InitializationStatus {})
        }
    }
}
