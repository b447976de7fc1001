/*
 * Robolectric tests of app start and the splash screen. The Application must initialise the ads
 * SDK, create its app-open ad and preload an interstitial. The splash must show its native ad at
 * once, reveal the start button after a delay and, when the button is tapped, open MainActivity
 * while showing the interstitial.
 */
package com.example.fragmentimplementation

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.example.fragmentimplementation.activities.MainActivity
import com.example.fragmentimplementation.activities.SplashActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartAndSplashTest {

    @Test
    fun appStartInitialisesAdsCreatesOpenAppAndPreloadsAnInterstitial() {
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        // The kept interstitial outlives a test; drop it so that this start has to load one.
        InterstitialAdUpdated.instance.inter = null
        // Robolectric has already run onCreate once; running it again after inter was cleared
        // makes this start load a new ad.
        app.onCreate()
        idle()
        // Any entry under the MobileAds log tag is taken as proof that initialisation ran.
        assertTrue(ShadowLog.getLogsForTag("MobileAds").isNotEmpty())
        assertNotNull(app.appOpenAd)
        assertNotNull(InterstitialAdUpdated.instance.inter)
    }

    @Test
    fun splashShowsTheNativeAdThenTheStartButtonWhichOpensMainAndShowsTheInterstitial() {
        OpenApp.isInterstitialShown = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val button = splash.findViewById<Button>(R.id.ic_button)
        val progressBar = splash.findViewById<ProgressBar>(R.id.progressBar)
        // The ad is already in place because setup idles the main looper, so the posted load has
        // run.
        assertTrue(splash.findViewById<FrameLayout>(R.id.act_main_frame_splash).getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, splash.findViewById<ShimmerFrameLayout>(R.id.shimmerEffect).visibility)
        assertEquals(View.GONE, button.visibility)
        assertEquals(View.VISIBLE, progressBar.visibility)

        // Six seconds of looper time pass the splash delay, before which the button stays hidden.
        idle(6000)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, progressBar.visibility)

        button.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // The tap sets the flag synchronously while the dismissal is still pending; the idle below
        // runs the dismissal, which clears it.
        assertTrue(OpenApp.isInterstitialShown)
        assertTrue(analyticsLog().contains("select_content {item_id=Splash, item_name=getStarted}"))
        idle()
        assertFalse(OpenApp.isInterstitialShown)
    }
}
