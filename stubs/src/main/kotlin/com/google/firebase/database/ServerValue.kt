// Stand-in for Firebase Realtime Database (a service not served here): a value that updateChildren
// resolves against the stored one.
package com.google.firebase.database

object ServerValue {
    internal class Increment(val delta: Number)

    @JvmStatic
    fun increment(delta: Long): Any = Increment(delta)
}
