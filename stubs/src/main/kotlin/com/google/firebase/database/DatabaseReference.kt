// Stand-in for Firebase Realtime Database (a service not served here): a path into the in-memory
// tree of FirebaseDatabase.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicLong

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {
    val key: String? get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(db, path + pathString.split('/').filter { it.isNotEmpty() })

    /** A child under a new key; keys made later sort after earlier ones. */
    fun push(): DatabaseReference = child(String.format("%016x%08x", System.currentTimeMillis(), pushCounter.incrementAndGet()))

    fun setValue(value: Any?): Task<Void?> {
        db.write(path, FirebaseDatabase.toTree(value))
        return Tasks.forResult(null)
    }

    /** Writes each value at its path below this one; ServerValue.increment adds to the number there. */
    fun updateChildren(update: Map<String, Any?>): Task<Void?> {
        for ((relative, value) in update) {
            val target = child(relative)
            val newValue = if (value is ServerValue.Increment) {
                when (val old = db.read(target.path)) {
                    is Long, is Int -> (old as Number).toLong() + value.delta.toLong()
                    is Number -> old.toDouble() + value.delta.toDouble()
                    else -> value.delta
                }
            } else {
                FirebaseDatabase.toTree(value)
            }
            db.write(target.path, newValue)
        }
        return Tasks.forResult(null)
    }

    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(key, db.read(path)))

    /** Calls the listener with the current value now and after every change at or below this path. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        synchronized(db) { db.listeners.add(path to listener) }
        db.notify(path, listener)
        return listener
    }

    /** Calls the listener once with the current value. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        db.notify(path, listener)
    }

    companion object {
        private val pushCounter = AtomicLong()
    }
}
