// Stand-in for Firebase Analytics, which no registry here serves: logEvent writes the event and
// its parameters to the Android log (tag FirebaseAnalytics) instead of sending them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        // Non-string parameters log as null; Firebase would send them.
        val values = params?.keySet()?.sorted()?.joinToString { "$it=${params.getString(it)}" }
        Log.i("FirebaseAnalytics", "$name {$values}")
    }

    object Param {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
    }

    object Event {
        const val SELECT_CONTENT = "select_content"
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
