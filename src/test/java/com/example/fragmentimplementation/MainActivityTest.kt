/*
 * Robolectric tests of the main screen: the 16-tile grid, taps that alternate between opening a
 * category and showing the interstitial, the drawer's items, the exit prompt on back, and the
 * share, close and feedback helpers. JUnit creates a new instance for each test, so every test
 * gets a fresh MainActivity from the field initializer. Started activities are read one at a time
 * from the shadow application with nextStarted().
 */
package com.example.fragmentimplementation

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.fragmentimplementation.activities.MainActivity
import com.example.fragmentimplementation.activities.SubCatActivity
import com.example.fragmentimplementation.activities.SubCatagories
import com.example.fragmentimplementation.activities.about
import com.example.fragmentimplementation.activities.close1
import com.example.fragmentimplementation.activities.sendEmailFeedback
import com.example.fragmentimplementation.activities.shareIt
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * findViewHolderForAdapterPosition finds only rows that have been laid out, so the position
     * must be on screen; otherwise the !! throws.
     */
    private fun tap(position: Int) {
        val grid = main.findViewById<RecyclerView>(R.id.recyclerView)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Runs the drawer item's action as a tap would and returns the intent it started, or null if
     * it started none.
     */
    private fun select(itemId: Int): Intent? {
        main.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(itemId, 0)
        return nextStarted()
    }

    @Test
    fun gridShowsSixteenTilesInThreeColumnsAndTileZeroOpensTheMyths() {
        idle()
        val grid = main.findViewById<RecyclerView>(R.id.recyclerView)
        // 16 tiles in 3 columns make six rows, and the last row holds a single tile.
        assertEquals(16, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        val tile = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("First-Aid Myth", tile.findViewById<TextView>(R.id.tvAnimal).text)
        // The tile's picture is set as the ImageView's background, not as its image source.
        assertNotNull(tile.findViewById<ImageView>(R.id.img).background)
        tap(0)
        // Tile 0 opens SubCatActivity, not the SubCatagories screen that the other tiles open.
        assertEquals(SubCatActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun tapsAlternateBetweenOpeningACategoryAndShowingTheInterstitial() {
        idle()
        // Reset because the flag is process-wide and an earlier test may have left it set.
        OpenApp.isInterstitialShown = false
        // The first tap of a pair opens SubCatagories and passes the tile position as pos.
        tap(4)
        val opened = nextStarted()!!
        assertEquals(SubCatagories::class.java.name, opened.component!!.className)
        assertEquals(4, opened.getIntExtra("pos", -1))
        assertFalse(OpenApp.isInterstitialShown)

        // The second tap starts nothing and only shows the kept interstitial, which sets the flag
        // at once.
        tap(4)
        assertNull(nextStarted())
        assertTrue(OpenApp.isInterstitialShown)
        // Runs the posted dismissal before the next tap.
        idle()

        tap(0)
        assertEquals(SubCatActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun drawerOpensFromTheMenuIconAndItsItemsSendTheirIntents() {
        val drawer = main.findViewById<DrawerLayout>(R.id.draw_layout)
        main.findViewById<ImageView>(R.id.menu1).performClick()
        // The open animation needs both looper time and a computeScroll pass before isDrawerOpen
        // reports true.
        idle(1000)
        drawer.computeScroll() // what drawing a frame does: the slide runs to its end
        idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        assertEquals(about::class.java.name, select(R.id.nav_about1)!!.component!!.className)
        // nav_rate builds a market details URI from the package name; nav_moreapps searches the
        // market for a fixed term.
        assertEquals("market://details?id=com.example.fragmentimplementation", select(R.id.nav_rate)!!.dataString)
        assertEquals("market://search?q=First-Aid &c=apps", select(R.id.nav_moreapps)!!.dataString)
        assertEquals("mailto", select(R.id.nav_contact)!!.data!!.scheme)
        assertEquals(Intent.ACTION_SEND, select(R.id.nav_share)!!.action)

        // Close asks for confirmation first; only the positive button finishes the activity.
        select(R.id.nav_close1)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure you want to exit?", shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backAsksToExitAndNoKeepsTheAppRunning() {
        // Back shows the "Exit Application?" prompt instead of finishing; the negative button only
        // dismisses it.
        main.onBackPressed()
        val prompt = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Exit Application?", shadowOf(prompt).title)
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(prompt.isShowing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun shareCloseAndFeedbackSendTheirIntents() {
        main.shareIt(main)
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("First Aid & Emergency Medicine", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id="))

        // close1 does not finish the activity; it sends another share intent with the same
        // subject.
        main.close1(main)
        val close = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, close.action)
        assertEquals("First Aid & Emergency Medicine", close.getStringExtra(Intent.EXTRA_SUBJECT))

        // The version is appended to the subject, and the address, subject and body all go into
        // the mailto URI rather than into extras.
        sendEmailFeedback(main, "1.0")
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(
            "feedback@mail.example?subject=User Feedback for First Aid App 1.0&body=My feedback: ",
            mail.data!!.schemeSpecificPart
        )
    }

    @Test
    fun feedbackWithNoMailAppShowsAToast() {
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // on a device with no mail app; the helper handles that by showing the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Called without a version, so that argument has a default.
        sendEmailFeedback(main)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."))
    }
}
