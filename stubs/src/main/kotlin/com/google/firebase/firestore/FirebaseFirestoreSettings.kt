// Stand-in for Cloud Firestore (a service not served here): the settings the callers build. The
// documents live in memory, so persistence is only recorded.
package com.google.firebase.firestore

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
    class Builder {
        var isPersistenceEnabled: Boolean = true

        @JvmName("setPersistenceEnabledFluent")
        fun setPersistenceEnabled(enabled: Boolean): Builder = apply { isPersistenceEnabled = enabled }

        fun build() = FirebaseFirestoreSettings(isPersistenceEnabled)
    }
}
