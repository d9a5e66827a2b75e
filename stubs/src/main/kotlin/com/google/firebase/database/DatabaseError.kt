// Stand-in for Firebase Realtime Database (a service not served here): the in-memory tree never
// cancels a listener, so this error is only a type for the callers' onCancelled.
package com.google.firebase.database

class DatabaseError internal constructor(val message: String)
