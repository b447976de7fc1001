package com.example.fragmentimplementation.activities

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.fragmentimplementation.R

/**
 * Topic screen. Shows the topic title that SubCatagories passes under "text"; the back button
 * closes it.
 */
class OneActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one)
        // Without a "text" extra the title is left empty, since setText accepts null.
        findViewById<TextView>(R.id.upper_text).text = intent.getStringExtra("text")
        findViewById<ImageButton>(R.id.back).setOnClickListener {
            finish()
        }
    }
}
