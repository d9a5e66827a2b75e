/*
 * Keeps one Firebase Analytics instance in a singleton, so every caller of getAnalytics shares it.
 */
package apps.sellaro.lms.firebaseAnalytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseEvent {
    private val firebaseAnalytics = Firebase.analytics

    fun getAnalytics(): FirebaseAnalytics {
        return firebaseAnalytics

    }
}
