/*
 * Robolectric tests for three kinds of ad: the interstitial kept in
 * InterstitialAdUpdated.instance, native ads on the list and splash screens, and app-open ads,
 * which appear when the app is made to leave and return through the process lifecycle. The SDK
 * classes under stubs answer loads and shows by posting to the main looper, so each test idles
 * before it reads a result. The kept ad and OpenApp.isInterstitialShown are process-wide, so
 * several tests reset them at the start or clear the flag before they end.
 */
package com.example.fragmentimplementation

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.fragmentimplementation.activities.MainActivity
import com.example.fragmentimplementation.activities.SplashActivity
import com.example.fragmentimplementation.activities.SubCatagories
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val ads = InterstitialAdUpdated.instance
    /**
     * Any non-blank id loads in the stubs' SDK, and the value itself is never checked; only a
     * blank id fails.
     */
    private val adUnitId = "ca-app-pub-0000000000000000/1000000001"

    /**
     * Drops any interstitial that is already kept and loads a new one, so every caller starts from
     * a known, freshly loaded ad.
     */
    private fun mainWithFreshInterstitial(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ads.inter = null
        assertFalse(main.isInterstitialLoaded())
        ads.loadInterstitialAd(main, adUnitId)
        // The load result is posted to the main looper, so without this idle inter would still be
        // null.
        idle()
        assertTrue(main.isInterstitialLoaded())
        return main
    }

    @Test
    fun interstitialIsKeptShownAndReplacedOnceDismissed() {
        val main = mainWithFreshInterstitial()
        val kept = ads.inter
        // loadInterstitialAd returns early while an ad is kept, so the second load leaves the same
        // object in place.
        ads.loadInterstitialAd(main, adUnitId)
        idle()
        assertSame(kept, ads.inter)

        // The shown flag is set at once, while the dismissal is only posted; idling runs it, and
        // the listener then clears the flag and loads a different ad.
        main.showInterstitial(main, adUnitId)
        assertTrue(OpenApp.isInterstitialShown)
        idle()
        assertFalse(OpenApp.isInterstitialShown)
        assertTrue(main.isInterstitialLoaded())
        assertNotSame(kept, ads.inter)
    }

    @Test
    fun showAdWithCounterActsOnEverySecondCallOnly() {
        val main = mainWithFreshInterstitial()
        // Acting sets the listener, so only then does a shown ad get replaced once dismissed.
        val replaced = BooleanArray(3) {
            // Each pass shows the kept ad directly, but the ad is replaced only if that pass's
            // showAdWithCounter call attached the dismissal listener.
            val before = ads.inter
            main.showAdWithCounter()
            ads.showInterstitialAdNew(main)
            idle()
            before !== ads.inter
        }
        // Passes that show an ad without a listener never clear the flag, so it is reset here for
        // the tests that follow.
        OpenApp.isInterstitialShown = false
        // Call one does nothing, call two acts and call three does nothing again, which gives
        // false, true, false.
        assertEquals(listOf(false, true, false), replaced.toList())
    }

    @Test
    fun nativeAdFillsTheFrameWithItsHeadlineAndStopsTheShimmer() {
        val list = Robolectric.buildActivity(SubCatagories::class.java, Intent().putExtra("pos", 1)).setup().get()
        idle()
        val ad = list.findViewById<FrameLayout>(R.id.act_main_frame_splash).getChildAt(0) as NativeAdView
        // The stubs' loader headlines each ad "Ad for " followed by its unit id, so this checks
        // that the screen used the admob_native_ad_splash unit.
        assertEquals("Ad for " + list.getString(R.string.admob_native_ad_splash), (ad.headlineView as TextView).text)
        val shimmer = list.findViewById<ShimmerFrameLayout>(R.id.shimmerEffect)
        assertFalse(shimmer.isShimmerStarted)
        assertEquals(View.GONE, shimmer.visibility)
    }

    @Test
    fun failedNativeLoadHidesTheAdSpaceAndStopsTheShimmer() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val shimmer = splash.findViewById<ShimmerFrameLayout>(R.id.shimmerEffect)
        val frame = splash.findViewById<FrameLayout>(R.id.act_main_frame_splash)
        // Setup has already run the splash screen's own ad load, so the frame is emptied first; a
        // child count of 0 then shows that the failed load added nothing.
        frame.removeAllViews()
        splash.loadNativeAd(splash, shimmer, frame, R.layout.custom_ad_splash, "")
        // Still visible here because the shimmer was started synchronously and the blank id's
        // failure is only posted.
        assertEquals(View.VISIBLE, shimmer.visibility)
        idle()
        assertEquals(View.GONE, shimmer.visibility)
        assertEquals(View.GONE, frame.visibility)
        assertEquals(0, frame.childCount)
    }

    /**
     * Each call is one return of the app to the foreground. With leaveAgain, the stop comes before
     * the idle, so an ad shown from a posted or delayed step finds the app in the background and
     * gets a failure to show.
     */
    private fun foreground(leaveAgain: Boolean = false) {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        if (leaveAgain) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Runs 100 ms of main-looper time so that posted callbacks and short delays finish before
        // the caller checks anything.
        idle(100)
    }

    /**
     * ShadowDialog keeps shown dialogs even after they are dismissed, so this counts every overlay
     * ever put over the activity. A Dialog's context wraps the activity, which is why the activity
     * is compared through baseContext.
     */
    private fun overlays(activity: Activity) =
        ShadowDialog.getShownDialogs().filter { it is AppOpenLoading && (it.context as ContextWrapper).baseContext === activity }

    @Test
    fun appOpenAdShowsOnReturnWithTheOverlayThenIsFetchedAgain() {
        OpenApp.isInterstitialShown = false
        foreground() // no activity yet: nothing is shown or fetched
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        foreground() // nothing cached: one is fetched, none shown
        assertTrue(overlays(main).isEmpty())

        // The ad fetched on the previous return now shows, with its overlay; the stubs dismiss it
        // at once.
        foreground()
        assertEquals(1, overlays(main).size)
        assertFalse(overlays(main)[0].isShowing) // closed when the ad was dismissed

        foreground() // the ad fetched after the dismissal
        assertEquals(2, overlays(main).size)
    }

    @Test
    fun appOpenAdThatFailsToShowClosesItsOverlayAndIsReplaced() {
        OpenApp.isInterstitialShown = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        foreground() // one is fetched
        foreground(leaveAgain = true) // the app is left before the ad shows, so showing it fails
        // The failed attempt still put up exactly one overlay, and it has been closed again.
        assertFalse(overlays(main).single().isShowing)

        // The replacement fetched after the failure shows normally, which adds a second overlay,
        // also closed.
        foreground()
        assertEquals(2, overlays(main).size)
        assertFalse(overlays(main)[1].isShowing)
    }

    @Test
    fun noAppOpenAdWhileAnInterstitialIsUp() {
        val main = mainWithFreshInterstitial()
        foreground()
        // No listener is attached to this ad, so its posted dismissal leaves the shown flag set
        // through the next return, and no overlay is added.
        ads.showInterstitialAdNew(main)
        foreground()
        // Cleared by hand, since nothing else clears the flag in this test.
        OpenApp.isInterstitialShown = false
        assertTrue(overlays(main).isEmpty())
    }
}
