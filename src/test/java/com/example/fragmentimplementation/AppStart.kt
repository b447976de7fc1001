package com.example.fragmentimplementation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test (surefire runs it only when named: -Dtest=AppStart).
 * Boots the app as Android would, from the manifest's Application and launcher activity, lets the
 * splash delay pass and prints each shown view.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // !! fails the run if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Seven seconds passes the splash delay; the splash test waits 6000 ms.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        println("${app.javaClass.simpleName} started ${launcher.simpleName}:")
        show(activity.findViewById(android.R.id.content), "  ")
    }

    private fun show(view: View, indent: String) {
        // Hidden and gone views are skipped together with their children.
        if (view.visibility != View.VISIBLE) return
        // A view without an id is printed without a name.
        val id = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
        println("$indent${view.javaClass.simpleName} $id ${(view as? TextView)?.text ?: ""}".trimEnd())
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
