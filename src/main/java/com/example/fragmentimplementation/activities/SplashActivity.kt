/*
 * Runs the splash screen. On creation it starts loading an interstitial and a native ad, and after
 * six seconds it swaps the progress bar for a start button. Tapping the button logs the event,
 * starts MainActivity, and calls showInterstitial with the same ad id string that the earlier load
 * used.
 */
package com.example.fragmentimplementation.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.example.fragmentimplementation.loadNativeAd
import com.example.fragmentimplementation.showInterstitial
import com.example.fragmentimplementation.InterstitialAdUpdated
import com.example.fragmentimplementation.R
import com.google.android.gms.ads.interstitial.InterstitialAd

class SplashActivity : AppCompatActivity() {

    private var frame: FrameLayout? = null
    private var mAdMobInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        frame = findViewById(R.id.act_main_frame_splash)
        // The load goes through the shared instance and starts during onCreate, six seconds before
        // the button can be shown.
        InterstitialAdUpdated.instance.loadInterstitialAd(this, getString(R.string.InterstisialId))

        // Passes the shimmer view, the splash frame, the custom_ad_splash layout and the native ad
        // unit id from resources.
        loadNativeAd(
            this,
            findViewById(R.id.shimmerEffect),
            findViewById(R.id.act_main_frame_splash),
            R.layout.custom_ad_splash,
            getString(R.string.admob_native_ad_splash)
        )

        val btn = findViewById<Button>(R.id.ic_button)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        // Posts to the main looper because the callback changes views; after 6000 ms the progress
        // bar is hidden and the button is made visible.
        Handler(Looper.getMainLooper()).postDelayed({
            progressBar.visibility = View.GONE
            btn.visibility = View.VISIBLE
        }, 6000)
        btn.setOnClickListener {
            sendAnalaytics("Splash", "getStarted", this)

            // MainActivity is started before showInterstitial is called, and finish is never
            // called here, so the splash screen stays on the back stack beneath it.
            startActivity(Intent(this, MainActivity::class.java))
            showInterstitial(this, getString(R.string.InterstisialId))
        }
    }
}
