package com.pelrorex.common.utils

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the analytics events that AnalyticsEvents builds as (name, parameters) pairs.
 */
class FirebaseHelper(application: Application) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    fun logEvent(event: Pair<String, Bundle>) {
        firebaseAnalytics.logEvent(event.first, event.second)
    }

    /** Logs an event that carries only its name. */
    fun logNamedEvent(name: String) {
        firebaseAnalytics.logEvent(name, null)
    }
}
