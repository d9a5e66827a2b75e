// Stand-in for Cloud Firestore (a service not served here): one document of the in-memory store.
// Field paths with dots address nested maps; FieldValue.serverTimestamp() is stored as the time of
// the write.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.gson.Gson

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun get(source: Source): Task<DocumentSnapshot> = Tasks.forResult(firestore.snapshot(path))

    /** Replaces the document, or with SetOptions.merge() merges the given fields into it. */
    fun set(data: Any, options: SetOptions): Task<Void?> {
        val fields = toFields(data)
        synchronized(firestore) {
            val document = firestore.documents[path]
            if (options.merge && document != null) merge(document, fields) else firestore.documents[path] = fields
        }
        firestore.changed(path)
        return Tasks.forResult(null)
    }

    /** Sets each field path of the existing document; fails if the document does not exist. */
    fun update(data: Map<String, Any?>): Task<Void?> {
        synchronized(firestore) {
            val document = firestore.documents[path]
                ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path"))
            for ((fieldPath, value) in data) {
                val keys = fieldPath.split('.')
                var node: MutableMap<String, Any?> = document
                for (key in keys.dropLast(1)) {
                    @Suppress("UNCHECKED_CAST")
                    node = node[key] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { node[key] = it }
                }
                node[keys.last()] = resolve(value)
            }
        }
        firestore.changed(path)
        return Tasks.forResult(null)
    }

    /** Calls the listener with the document now and after every write to it, until removed. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val entry = path to listener
        synchronized(firestore) { firestore.listeners.add(entry) }
        firestore.post(path, listener)
        return ListenerRegistration { synchronized(firestore) { firestore.listeners.remove(entry) } }
    }

    private fun merge(into: MutableMap<String, Any?>, fields: Map<String, Any?>) {
        for ((key, value) in fields) {
            @Suppress("UNCHECKED_CAST")
            val old = into[key] as? MutableMap<String, Any?>
            if (old != null && value is Map<*, *>) merge(old, value as Map<String, Any?>) else into[key] = value
        }
    }

    private companion object {
        val gson = Gson()

        @Suppress("UNCHECKED_CAST")
        fun toFields(data: Any): MutableMap<String, Any?> = resolve(data) as? MutableMap<String, Any?> ?: LinkedHashMap()

        fun resolve(value: Any?): Any? = when (value) {
            null, is String, is Number, is Boolean, is Timestamp -> value
            is FieldValue.ServerTimestamp -> Timestamp.now()
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to resolve(v) }
            is Iterable<*> -> value.map { resolve(it) }
            else -> resolve(gson.fromJson(gson.toJsonTree(value), Map::class.java))
        }
    }
}
