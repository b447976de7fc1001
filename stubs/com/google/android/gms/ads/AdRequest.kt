// Stand-in for the Google Mobile Ads SDK's AdRequest (see MobileAds.kt in stubs/): carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
