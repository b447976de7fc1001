/*
 * Shows the about screen; its only behaviour is a back button that swaps the layout, finishes the
 * activity and logs the tap.
 */
package com.example.fragmentimplementation.activities

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.widget.ImageButton
import com.example.fragmentimplementation.R

class about : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<ImageButton>(R.id.back3).setOnClickListener {

            setContentView(R.layout.activity_main)
            // finish only marks the activity to be closed, so the analytics call after it still
            // runs during this click.
            finish()
            sendAnalaytics("about", "back3", this)
        }
    }
}
