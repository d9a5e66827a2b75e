// Stand-in for Cloud Firestore (a service not served here): the documents of one Firebase app,
// kept in memory for the life of the process, starting from the backend stand-in's data file
// firebase/firestore/<app name>.json (document path to fields; the folder is the system property
// stubs.backend.data) where there is one. Writes call the snapshot listeners of the document.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp

class FirebaseFirestore private constructor(appName: String) {
    internal val documents = HashMap<String, MutableMap<String, Any?>>()

    init {
        val file = System.getProperty("stubs.backend.data")?.let { java.io.File(it, "firebase/firestore/$appName.json") }
        if (file != null && file.isFile) {
            @Suppress("UNCHECKED_CAST")
            documents.putAll(com.google.gson.Gson().fromJson(file.readText(), HashMap::class.java) as Map<String, MutableMap<String, Any?>>)
        }
    }
    internal val listeners = ArrayList<Pair<String, EventListener<DocumentSnapshot>>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    @Synchronized
    internal fun snapshot(path: String) = DocumentSnapshot(path.substringAfterLast('/'), documents[path]?.let { LinkedHashMap(it) })

    internal fun changed(path: String) {
        val toCall = synchronized(this) { listeners.filter { it.first == path } }
        toCall.forEach { (_, listener) -> post(path, listener) }
    }

    internal fun post(path: String, listener: EventListener<DocumentSnapshot>) {
        mainHandler.post { listener.onEvent(snapshot(path), null) }
    }

    companion object {
        private val instances = HashMap<String, FirebaseFirestore>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore =
            synchronized(instances) { instances.getOrPut(app.name) { FirebaseFirestore(app.name) } }
    }
}
