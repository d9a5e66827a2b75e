package com.sellaro.doubt.utils

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports doubt lifecycle events to Firebase Analytics. Each named trigger method passes a fixed
 * event name and the doubt's exam, grade, subject, student, doubt and tenant values to
 * triggerDoubtsGAEvent. That method packs them into a Bundle and logs it through the instance kept
 * in the companion object. The instance is shared by every DoubtsAnalytics object and must be
 * assigned before events are sent; while it is null, calls send nothing.
 */
class DoubtsAnalytics {
companion object {
   /**
    * Null by default. triggerDoubtsGAEvent reaches it through ?.apply, so a null value skips the
    * whole event without any error.
    */
   var firebaseAnalytics: FirebaseAnalytics? = null

}

    /**
     * Every argument is optional, and a call without eventName sends nothing.
     */
    fun triggerDoubtsGAEvent(
        eventName: String? = null,
        examName: String? = null,
        gradeName: String? = null,
        subjectName: String? = null,
        studentUamId: String? = null,
        doubtId: String? = null,
        tenantId: String? = null,
        suggestionsQIds: String? = null
    ) {
        if (eventName == null) return
        // Any Exception from building or logging the event is caught and only written to the debug
        // log, so it never propagates to the caller.
        try {
            firebaseAnalytics?.apply {
                val params = Bundle()
                params.putString("platform", X_PLATFORM)
                params.putString("exam_name", examName)
                params.putString("grade_name", gradeName)
                params.putString("subject_name", subjectName)
                params.putString("student_uam_id", studentUamId)
                params.putString("doubt_id", doubtId)
                params.putString("tenant_id", tenantId)
                // Only this key is left out when its value is null; the other fields are put into
                // the bundle even when null.
                suggestionsQIds?.let {
                    params.putString("suggestions_q_ids", suggestionsQIds)
                }

                logEvent(eventName, params)
                // Writes a debug log under the literal tag TAG, printing the bundle contents after
                // logEvent.
                Log.d("TAG", "triggerEventData: ${params}");
            }

        } catch (e: Exception) {
            Log.d(
                "triggerEventData",
                e.message.toString()
            )
        } }

    /**
     * The wrapper methods take non-null strings, so Kotlin callers must supply every value. Each
     * passes a fixed literal event name, and renaming that literal changes the event name that
     * analytics records.
     */
    fun triggerDoubtPostedEvent(
        examName: String,
        gradeName: String,
        subjectName: String,
        studentUamId: String,
        doubtId: String,
        tenantId: String
    ) {
        triggerDoubtsGAEvent(
            eventName = "doubt_posted",
            examName = examName,
            gradeName = gradeName,
            subjectName = subjectName,
            studentUamId = studentUamId,
            doubtId = doubtId,
            tenantId = tenantId
        )
    }

    fun triggerDoubtReachedRagEvent(
        examName: String,
        gradeName: String,
        subjectName: String,
        studentUamId: String,
        doubtId: String,
        tenantId: String
    ) {
        triggerDoubtsGAEvent(
            eventName = "doubt_reached_rag",
            examName = examName,
            gradeName = gradeName,
            subjectName = subjectName,
            studentUamId = studentUamId,
            doubtId = doubtId,
            tenantId = tenantId
        )
    }

    /**
     * This is the only wrapper that passes suggestionsQIds, so it is the only event that can carry
     * suggestions_q_ids.
     */
    fun triggerDoubtRagSolutionReceivedEvent(
        examName: String,
        gradeName: String,
        subjectName: String,
        studentUamId: String,
        doubtId: String,
        tenantId: String,
        suggestionsQIds: String
    ) {
        triggerDoubtsGAEvent(
            eventName = "doubt_rag_solution_received",
            examName = examName,
            gradeName = gradeName,
            subjectName = subjectName,
            studentUamId = studentUamId,
            doubtId = doubtId,
            tenantId = tenantId,
            suggestionsQIds = suggestionsQIds
        )
    }

    /**
     * The doubt buddy pair of events: doubt_reached_doubtbuddy and
     * doubt_doubtbuddy_solution_received, matching the RAG and tutor pairs.
     */
    fun triggerDoubtReachedDoubtBuddyEvent(
        examName: String,
        gradeName: String,
        subjectName: String,
        studentUamId: String,
        doubtId: String,
        tenantId: String
    ) {
        triggerDoubtsGAEvent(
            eventName = "doubt_reached_doubtbuddy",
            examName = examName,
            gradeName = gradeName,
            subjectName = subjectName,
            studentUamId = studentUamId,
            doubtId = doubtId,
            tenantId = tenantId
        )
    }

    fun triggerDoubtDoubtBuddySolutionReceivedEvent(
        examName: String,
        gradeName: String,
        subjectName: String,
        studentUamId: String,
        doubtId: String,
        tenantId: String
    ) {
        triggerDoubtsGAEvent(
            eventName = "doubt_doubtbuddy_solution_received",
            examName = examName,
            gradeName = gradeName,
            subjectName = subjectName,
            studentUamId = studentUamId,
            doubtId = doubtId,
            tenantId = tenantId
        )
    }

    /**
     * The tutor pair of events, sent with the same six values as the other events that have no
     * suggestions field.
     */
    fun triggerDoubtReachedTutorEvent(
        examName: String,
        gradeName: String,
        subjectName: String,
        studentUamId: String,
        doubtId: String,
        tenantId: String
    ) {
        triggerDoubtsGAEvent(
            eventName = "doubt_reached_tutor",
            examName = examName,
            gradeName = gradeName,
            subjectName = subjectName,
            studentUamId = studentUamId,
            doubtId = doubtId,
            tenantId = tenantId
        )
    }

    fun triggerDoubtTutorSolutionReceivedEvent(
        examName: String,
        gradeName: String,
        subjectName: String,
        studentUamId: String,
        doubtId: String,
        tenantId: String
    ) {
        triggerDoubtsGAEvent(
            eventName = "doubt_tutor_solution_received",
            examName = examName,
            gradeName = gradeName,
            subjectName = subjectName,
            studentUamId = studentUamId,
            doubtId = doubtId,
            tenantId = tenantId
        )
    }


}
