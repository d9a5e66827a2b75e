// Stand-in for Firebase Realtime Database (a service not served here): the listener of a path.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
