/*
 * Context helpers for sharing the app, sending feedback email and logging Firebase Analytics
 * events. The two share helpers and the analytics helper call the platform directly. Only
 * sendEmailFeedback catches a failed launch. The top-level analytics field is assigned on each
 * sendAnalaytics call.
 */
package com.example.fragmentimplementation.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

lateinit var analytics: FirebaseAnalytics

/**
 * Launches a plain-text ACTION_SEND carrying a fixed subject and a store link, through the
 * receiver context.
 */
fun Context.shareIt(context: Context){
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_SUBJECT, "First Aid & Emergency Medicine")
        putExtra(
            Intent.EXTRA_TEXT,
            " https://play.google.com/store/apps/details?id=com.tutorial.personal.androidstudiopro"
        )
        type = "text/plain"
    }
    startActivity(intent)
}
/**
 * With the default empty appVersionName, the subject ends in a trailing space.
 */
fun sendEmailFeedback(context:Context,appVersionName: String = "") {

    val subject = "User Feedback for First Aid App $appVersionName"
    // Each part is Uri.encode'd so spaces and symbols don't break the mailto query.
    var emailUri = StringBuilder("mailto:" + Uri.encode("feedback@mail.example"))
    emailUri.append("?subject=" + Uri.encode(subject))
    emailUri.append("&body=" + Uri.encode("My feedback: "))
    // ACTION_SENDTO with a mailto URI lets only email apps handle the intent.
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(emailUri.toString()))
    try {
        ContextCompat.startActivity(context, emailIntent, null)
    } catch (e: Exception) {
        // Every exception is logged. Only ActivityNotFoundException also shows a toast.
        Log.e("LOG_TAG", e.localizedMessage)
        if (e is ActivityNotFoundException) {
            Toast.makeText(
                context, "No application can handle this" +
                        " request. Please install an email client app.", Toast.LENGTH_LONG
            ).show()
        }
    }
}

/**
 * Same share intent as shareIt but without EXTRA_TEXT.
 */
fun Context.close1(context: Context) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_SUBJECT, "First Aid & Emergency Medicine")
        type = "text/plain"

    }
    startActivity(intent)
}

fun sendAnalaytics(
    screen: String,
    event: String,
    c:Context
) {
    analytics = FirebaseAnalytics.getInstance(c)
    // analytics ends up holding Firebase.analytics. Reading the lateinit field before any call
    // would throw.
    analytics = Firebase.analytics
    val bundle = Bundle()
    // Logs a SELECT_CONTENT event with screen as ITEM_ID and event as ITEM_NAME.
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, screen)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event)
    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

}
