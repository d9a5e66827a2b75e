// Stand-in for Cloud Firestore (a service not served here): a snapshot listener.
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
