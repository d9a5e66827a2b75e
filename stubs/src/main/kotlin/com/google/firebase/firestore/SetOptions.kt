// Stand-in for Cloud Firestore (a service not served here): whether set() merges or replaces.
package com.google.firebase.firestore

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}
