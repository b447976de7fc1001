/*
 * Robolectric tests of the myths and about screens. Opening the myths screen shows the kept
 * interstitial and logs an analytics event, and its back button starts MainActivity; the about
 * screen's back button just finishes.
 */
package com.example.fragmentimplementation

import android.widget.ImageButton
import android.widget.TextView
import com.example.fragmentimplementation.activities.MainActivity
import com.example.fragmentimplementation.activities.SubCatActivity
import com.example.fragmentimplementation.activities.about
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun mythScreenShowsTheInterstitialAndItsTitleAndBackStartsMain() {
        // Idles so the interstitial preloaded at app start is kept; the !! fails the test if none
        // was loaded.
        idle()
        val kept = InterstitialAdUpdated.instance.inter!!
        val myths = Robolectric.buildActivity(SubCatActivity::class.java).setup().get()
        assertNotSame(kept, InterstitialAdUpdated.instance.inter) // shown, dismissed and replaced
        assertEquals("First-Aid Myth", myths.findViewById<TextView>(R.id.upper_text).text)
        myths.findViewById<ImageButton>(R.id.back).performClick()
        // Back starts a new MainActivity instead of finishing this one.
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aboutBackCloses() {
        val screen = Robolectric.buildActivity(about::class.java).setup().get()
        screen.findViewById<ImageButton>(R.id.back3).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun screenActionsLogSelectContentWithScreenAndEvent() {
        Robolectric.buildActivity(SubCatActivity::class.java).setup()
        // item_id names the screen and item_name its title, as printed under the FirebaseAnalytics
        // log tag.
        assertTrue(analyticsLog().contains("select_content {item_id=Card1activity, item_name=First-Aid Myth}"))
    }
}
