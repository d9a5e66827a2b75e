// Stand-in for Cloud Firestore (a service not served here): a copy of one in-memory document.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun exists(): Boolean = data != null

    fun get(field: String): Any? {
        var node: Any? = data
        for (key in field.split('.')) node = (node as? Map<*, *>)?.get(key)
        return node
    }
}
