// Stand-in for Cloud Firestore (a service not served here): where a read comes from; the in-memory
// store answers every source alike.
package com.google.firebase.firestore

enum class Source { DEFAULT }
