/*
 * Shows the First-Aid Myth screen, which MainActivity opens for grid position 0. On creation it
 * calls showInterstitial, sets the heading text and logs the visit. Its back button logs again and
 * then brings back the MainActivity below it.
 */
package com.example.fragmentimplementation.activities

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.fragmentimplementation.showInterstitial
import com.example.fragmentimplementation.R

class SubCatActivity : AppCompatActivity() {
    private var frame: FrameLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_cat)
        frame = findViewById(R.id.act_main_frame_splash)
        // This is called on every creation, so each visit to this screen, on top of any ad shown
        // from the grid, asks for an interstitial.
        showInterstitial(this@SubCatActivity, getString(R.string.InterstisialId))


        findViewById<TextView>(R.id.upper_text).text = "First-Aid Myth"
            sendAnalaytics("Card1activity","First-Aid Myth",this)

        findViewById<ImageButton>(R.id.back).setOnClickListener {

            sendAnalaytics("Card1activity","First-Aid Myth",this)
            // Returns to the MainActivity below, closing this screen, so screens don't stack up.
            val intent= Intent(this,MainActivity::class.java)
            // SINGLE_TOP delivers the intent to the existing MainActivity instead of creating a
            // new one, so its grid and its check counter keep their state.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }
}
