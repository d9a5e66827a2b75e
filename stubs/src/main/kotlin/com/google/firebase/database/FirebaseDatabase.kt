// Stand-in for Firebase Realtime Database (a service not served here): one JSON-like tree kept in
// memory for the life of the process, starting from the backend stand-in's data file firebase/database.json
// (the folder is the system property stubs.backend.data) where there is one. Writes change the tree and call the value listeners added on
// the written path, its parents and its children; reads answer from the tree.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson

class FirebaseDatabase private constructor() {
    internal val root = LinkedHashMap<String, Any?>()
        .apply { seed("database.json")?.let { putAll(Gson().fromJson(it, LinkedHashMap<String, Any?>().javaClass)) } }
    internal val listeners = ArrayList<Pair<List<String>, ValueEventListener>>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var persistenceEnabled = false

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    fun setPersistenceEnabled(enabled: Boolean) {
        persistenceEnabled = enabled
    }

    @Synchronized
    internal fun read(path: List<String>): Any? {
        var node: Any? = root
        for (key in path) node = (node as? Map<*, *>)?.get(key) ?: return null
        return node
    }

    /** Writes value at path (null removes it); then tells the listeners on the paths it touches. */
    internal fun write(path: List<String>, value: Any?) {
        synchronized(this) {
            if (path.isEmpty()) {
                root.clear()
                (value as? Map<*, *>)?.forEach { (k, v) -> root[k.toString()] = v }
            } else {
                var node: MutableMap<String, Any?> = root
                for (key in path.dropLast(1)) {
                    @Suppress("UNCHECKED_CAST")
                    node = node[key] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { node[key] = it }
                }
                if (value == null) node.remove(path.last()) else node[path.last()] = value
            }
        }
        val touched = synchronized(this) {
            listeners.filter { (at, _) -> at.size <= path.size && path.subList(0, at.size) == at || path.size < at.size && at.subList(0, path.size) == path }
        }
        touched.forEach { (at, listener) -> notify(at, listener) }
    }

    internal fun notify(path: List<String>, listener: ValueEventListener) {
        mainHandler.post { listener.onDataChange(DataSnapshot(path.lastOrNull(), read(path))) }
    }

    companion object {
        private val instance = FirebaseDatabase()
        internal val gson = Gson()

        /** The text of the backend stand-in's data file firebase/[name], if there is one. */
        internal fun seed(name: String): String? = System.getProperty("stubs.backend.data")
            ?.let { java.io.File(it, "firebase/$name") }?.takeIf { it.isFile }?.readText()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance

        /** Turns a written object into the tree's form: maps, lists, strings, numbers, booleans. */
        internal fun toTree(value: Any?): Any? = when (value) {
            null, is String, is Number, is Boolean -> value
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to toTree(v) }
            is Iterable<*> -> value.map { toTree(it) }
            else -> toTree(gson.fromJson(gson.toJsonTree(value), Any::class.java))
        }
    }
}
