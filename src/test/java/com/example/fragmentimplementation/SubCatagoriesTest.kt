/*
 * Robolectric tests of the category screen, opened with an int pos. They cover the header and
 * topic list of each category, and taps that open OneActivity with a topic name that may differ in
 * spelling and case from the row's title. They also cover pos 0, which forwards straight to the
 * myths topic, category 8, which loads no native ad, and the search field that filters the list.
 */
package com.example.fragmentimplementation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.fragmentimplementation.activities.OneActivity
import com.example.fragmentimplementation.activities.SubCatagories
import com.example.fragmentimplementation.adapters.SubCatAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubCatagoriesTest {
    private fun open(pos: Int) =
        Robolectric.buildActivity(SubCatagories::class.java, Intent().putExtra("pos", pos)).setup().get()

    // A row as the list binds it, whether or not it is on screen.
    private fun row(screen: SubCatagories, position: Int): SubCatAdapter.ViewHolder {
        val list = screen.findViewById<RecyclerView>(R.id.vSubCategories)
        val adapter = list.adapter as SubCatAdapter
        // Each call builds a new holder; a click on it goes to whichever listener the adapter
        // attached while binding.
        return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
    }

    private fun titles(screen: SubCatagories): List<String> {
        val count = screen.findViewById<RecyclerView>(R.id.vSubCategories).adapter!!.itemCount
        return (0 until count).map { row(screen, it).animal.text.toString() }
    }

    private fun openedTopic(): String {
        // Consumes the next started intent, so each call reads a later one, and fails unless that
        // intent targets OneActivity.
        val intent = nextStarted()!!
        assertEquals(OneActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("text")!!
    }

    @Test
    fun categoryShowsItsHeaderAndTopicsAndATapOpensTheTopicThatItsBranchNames() {
        val screen = open(4)
        assertEquals("Common In Home Incidents", screen.findViewById<TextView>(R.id.top1).text)
        assertEquals(7, titles(screen).size)
        // Row 3 shows "Tooth Loss, Dental Pain, And Injuries!" but sends "Tooth Loss,Dental Pain,
        // and Injuries", so the extra does not come from the row title.
        assertEquals("Tooth Loss, Dental Pain, And Injuries!", titles(screen)[3])
        row(screen, 3).itemView.performClick()
        assertEquals("Tooth Loss,Dental Pain, and Injuries", openedTopic())
        screen.findViewById<ImageView>(R.id.back).performClick()
        // The back image finishes the screen rather than starting another one.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachRowOfCategoryThirteenOpensAndLogsTheTopicItShows() {
        val screen = open(13)
        // For each row, both the opened topic and the logged item_name must equal the expected
        // name.
        for ((position, topic) in listOf(3 to "Talk To Your Kids About Suicide", 4 to "Talk To Your Kids About Drugs")) {
            row(screen, position).itemView.performClick()
            assertEquals(topic, openedTopic())
            assertTrue(analyticsLog().contains("select_content {item_id=subCategories, item_name=$topic}"))
        }
    }

    @Test
    fun positionZeroOpensTheMythsTopicAndCloses() {
        // With pos 0 the screen starts the topic during setup and finishes; the name it sends is
        // "First-Aids Myth", unlike the grid's "First-Aid Myth".
        val screen = open(0)
        assertEquals("First-Aids Myth", openedTopic())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun categoryEightLoadsNoNativeAd() {
        val screen = open(8)
        // Idles so that any posted ad load would already have run; the frame stays empty and the
        // shimmer stays hidden.
        idle()
        assertEquals(0, screen.findViewById<FrameLayout>(R.id.act_main_frame_splash).childCount)
        assertEquals(View.GONE, screen.findViewById<ShimmerFrameLayout>(R.id.shimmerEffect).visibility)
    }

    @Test
    fun searchKeepsMatchingTopicsInOrderWhateverTheCaseOpensTheTappedOneAndEmptyTextBringsAllBack() {
        val screen = open(8)
        val field = screen.findViewById<EditText>(R.id.text1)
        // The search field stays hidden until the search icon is tapped.
        assertEquals(View.GONE, field.visibility)
        screen.findViewById<ImageView>(R.id.search).performClick()
        assertEquals(View.VISIBLE, field.visibility)

        // Upper-case "SEIZ" matches both seizure topics, so matching ignores case and keeps the
        // list order.
        field.setText("SEIZ")
        assertEquals(listOf("Febrile Seizures", "Seizures"), titles(screen))
        // Row 1 of the filtered list opens Seizures, so positions index the filtered list, not the
        // full one.
        row(screen, 1).itemView.performClick()
        assertEquals("Seizures", openedTopic())
        field.setText("")
        // Clearing the text brings back all 12 topics of category 8.
        assertEquals(12, titles(screen).size)
    }

    @Test
    fun topicScreenShowsTheTopicAndItsBackCloses() {
        // Category 2, row 5 opens Choking; the started intent is passed to a real OneActivity to
        // check that the title shows.
        row(open(2), 5).itemView.performClick()
        val topic = Robolectric.buildActivity(OneActivity::class.java, nextStarted()).setup().get()
        assertEquals("Choking", topic.findViewById<TextView>(R.id.upper_text).text)
        topic.findViewById<ImageButton>(R.id.back).performClick()
        assertTrue(topic.isFinishing)
    }
}
