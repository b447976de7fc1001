// Stand-in for Firebase Analytics' Kotlin extension (see FirebaseAnalytics.kt in stubs/).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
