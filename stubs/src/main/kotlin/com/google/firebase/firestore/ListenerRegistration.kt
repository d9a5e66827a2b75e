// Stand-in for Cloud Firestore (a service not served here): what addSnapshotListener returns.
package com.google.firebase.firestore

fun interface ListenerRegistration {
    /** Stops calling the listener. */
    fun remove()
}
