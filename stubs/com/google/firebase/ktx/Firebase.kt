// Stand-in for Firebase's Kotlin entry point (see FirebaseAnalytics.kt in stubs/).
package com.google.firebase.ktx

object Firebase
