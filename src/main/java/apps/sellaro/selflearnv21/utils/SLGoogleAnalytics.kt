/*
 * Sends named Firebase analytics events, packing optional learning-context fields (subject,
 * chapter, topic, asset, user and more) into a Bundle of string parameters. The firebaseAnalytics
 * field must be assigned before any event is recorded, because triggerEvent does nothing while it
 * is null. Every field passes through putStringParam, so the Bundle carries only the keys a caller
 * actually supplied. Any exception is caught and written to the debug log instead of reaching the
 * caller.
 */
package apps.sellaro.selflearnv21.utils

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

@SuppressLint("LogNotTimber")
object SLGoogleAnalytics {
    /**
     * Until this field is assigned, every triggerEvent call returns without logging anything.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Every parameter defaults to null, so callers name only the fields they need. For example,
     * triggerEvent(eventName = "open", topicId = "5") logs a Bundle that contains only topic_id.
     */
    fun triggerEvent(
        eventName: String? = null,
        modeName: String? = null,
        admissionId: String? = null,
        userId: String? = null,
        subjectName: String? = null,
        subjectId: String? = null,
        chapterName: String? = null,
        chapterId: String? = null,
        gradeName: String? = null,
        examName: String? = null,
        userType: String? = null,
        assetType: String? = null,
        actionType: String? = null,
        topicName: String? = null,
        topicId: String? = null,
        assetName: String? = null,
        assetId: String? = null,
        toggleState: String? = null,
        assetConsumptionMode: String? = null
    ) {
        try {
            // A null eventName skips logging entirely, even when other fields are present.
            if (eventName != null) {
                firebaseAnalytics?.let {
                    Bundle().apply {
                        putStringParam("toggle_state", toggleState)
                        putStringParam("action_type", actionType)
                        putStringParam("mode_name", modeName)
                        putStringParam("asset_consumption_mode", assetConsumptionMode)
                        putStringParam("admission_id", admissionId)
                        putStringParam("user_id", userId)
                        putStringParam("subject_name", subjectName)
                        putStringParam("subject_id", subjectId)
                        putStringParam("chapter_name", chapterName)
                        putStringParam("chapter_id", chapterId)
                        putStringParam("topic_name", topicName)
                        putStringParam("topic_id", topicId)
                        putStringParam("asset_name", assetName)
                        putStringParam("asset_id", assetId)
                        putStringParam("grade_name", gradeName)
                        putStringParam("exam_name", examName)
                        putStringParam("user_type", userType)
                        putStringParam("assest_type", assetType)
                    }.also { bundle ->
                        it.logEvent(eventName, bundle)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors from building the Bundle or from logEvent are swallowed. Only the message
            // text is written to the debug log, so an analytics failure never interrupts the
            // calling screen.
            Log.d("HeapException", e.message.toString())
        }
    }

    /**
     * The check rejects both a real null and the literal text "null". A value such as
     * someNullable.toString() that produced "null" is therefore left out of the Bundle rather than
     * sent as a word.
     */
    private fun Bundle.putStringParam(key: String, value: String?) {
        if (value != null && value != "null") {
            this.putString(key, value)
        }
    }
}
