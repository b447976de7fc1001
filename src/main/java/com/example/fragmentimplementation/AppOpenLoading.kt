package com.example.fragmentimplementation

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * Overlay shown over the current activity while the app-open ad is up. It cannot be cancelled;
 * OpenApp dismisses it.
 */
class AppOpenLoading(activity: Activity) : Dialog(activity) {
    init {
        // Back presses are ignored as well, so only dismissing it in code closes it.
        setCancelable(false)
        setContentView(ProgressBar(activity))
    }
}
