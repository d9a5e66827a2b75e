/*
 * Applied to a Firestore settings builder, this turns on local persistence so fetched documents
 * are cached on the device.
 */
package com.sellaro.doubt.presentation.fragment

import com.google.firebase.firestore.FirebaseFirestoreSettings
import kotlin.jvm.internal.Lambda

internal class NewChatFragmentFirestoreSettings : Lambda<Unit>(1),
    (FirebaseFirestoreSettings.Builder) -> Unit {

    override fun invoke(firestoreSettings: FirebaseFirestoreSettings.Builder) {
        firestoreSettings.setPersistenceEnabled(true)
    }
}
