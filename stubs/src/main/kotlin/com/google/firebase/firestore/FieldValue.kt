// Stand-in for Cloud Firestore (a service not served here): a value the store fills in on write.
package com.google.firebase.firestore

abstract class FieldValue internal constructor() {
    internal object ServerTimestamp : FieldValue()

    companion object {
        @JvmStatic
        fun serverTimestamp(): FieldValue = ServerTimestamp
    }
}
