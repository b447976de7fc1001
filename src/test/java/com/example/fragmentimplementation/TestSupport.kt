/*
 * Helpers shared by the tests to drive the main looper and read started activities and analytics
 * logs.
 */
package com.example.fragmentimplementation

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * With the default of 0, only tasks already due run; pass millis to run delayed ones.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun analyticsLog(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
