// Stand-in for Firebase Crashlytics (a service not served here): crash reports are not sent; the
// collection switch is only kept.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private var collectionEnabled: Boolean? = null

    fun setCrashlyticsCollectionEnabled(enabled: Boolean?) {
        collectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
