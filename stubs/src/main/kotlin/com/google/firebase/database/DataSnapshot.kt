// Stand-in for Firebase Realtime Database (a service not served here): a read-only copy of one
// node of the in-memory tree.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    fun exists(): Boolean = value != null

    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k.toString(), v) }
            ?: (value as? List<*>)?.mapIndexedNotNull { i, v -> v?.let { DataSnapshot(i.toString(), it) } }
            ?: emptyList()

    fun child(path: String): DataSnapshot {
        var node: Any? = value
        for (key in path.split('/').filter { it.isNotEmpty() }) node = (node as? Map<*, *>)?.get(key)
        return DataSnapshot(path.substringAfterLast('/'), node)
    }

    /** The node's value as an instance of valueType (null if the node is empty). */
    fun <T> getValue(valueType: Class<T>): T? {
        if (value == null) return null
        val gson = FirebaseDatabase.gson
        return gson.fromJson(gson.toJsonTree(value), valueType)
    }
}
