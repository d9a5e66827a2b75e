/*
 * Enables local persistence on a Firestore settings builder, so data is cached on the device and
 * can be read offline.
 */
package com.sellaro.doubt.aiservice

import com.google.firebase.firestore.FirebaseFirestoreSettings

object FirestoreSettingsConfigurer : (FirebaseFirestoreSettings.Builder)->Unit {
    override fun invoke(firestoreSettings: FirebaseFirestoreSettings.Builder) {
        firestoreSettings.apply {
            setPersistenceEnabled(true)
        }
    }
}
