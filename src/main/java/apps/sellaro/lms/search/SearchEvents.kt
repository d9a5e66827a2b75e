/*
 * Sends one search analytics event named "search_activity_result" to WebEngage and, once
 * firebaseAnalytics has been set, to Firebase Analytics, both stamped with the same India-time
 * text. Each sink sits in its own try block, so a failure in one is only logged and the other
 * still runs. Callers pass only the fields they know; the rest fall back to the defaults.
 */
package apps.sellaro.lms.search

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.sellaro.common.utils.SecureSharedPreference
import com.webengage.sdk.android.WebEngage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object SearchEvents {
    /**
     * Set by SearchActivity.onCreate when still null; while it is null the Firebase half is
     * skipped.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun searchEvents(
        userID: Long? = null,
        userLoginPhone: Long? = null,
        userPlatform: String? = "Android",
        applicationTenant: String? = "Learn",
        grade: Int? = null,
        exam: String? = SecureSharedPreference.getSelectedExamName(),
        searchQuery: String? = null,
        searchResult: String? = null,
        searchResultSubject: String? = null,
        searchResultChapter: String? = null,
        searchResultTopic: String? = null,
        searchResultSubTopic: String? = null,
        searchResultAsset: String? = null,
        isRestricted: Boolean = false,
        isUnlock: Boolean = false,
        isGotoSubscriptions: Boolean = false,
        searchDashboard : String ? = null,
    ) {

        // Day/month/year with 24-hour time in the Asia/Kolkata zone, independent of the device's
        // zone; a new formatter per call avoids sharing SimpleDateFormat, which is not
        // thread-safe.
        val simpleDateFormat =
            SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss",
                Locale("en", "IN")
            )
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val dateTime = simpleDateFormat.format(System.currentTimeMillis())

        /** webengage */
        try {
            // The WebEngage map carries nulls as they are and omits chapter, topic, subtopic and
            // isUnlock, which only the Firebase bundle has.
            WebEngage.get().analytics().track(
                "search_activity_result", hashMapOf(
                    "userID" to userID,
                    "userLoginPhone" to userLoginPhone,
                    "dateTime" to dateTime,
                    "userPlatform" to userPlatform,
                    "applicationTenant" to applicationTenant,
                    "searchGrade" to grade,
                    "searchExam" to exam,
                    "searchQuery" to searchQuery,
                    "searchResult" to searchResult,
                    "searchResultSubject" to searchResultSubject,
                    "searchResultAsset" to searchResultAsset,
                    "isRestricted" to isRestricted,
                    "isGotoSubscriptions" to isGotoSubscriptions,
                    "search_dashboard" to searchDashboard
                )
            )


        } catch (e: Exception) {
            Log.d("SearchEventExceptionWebEngage", e.message.toString())
        }

        /** web engage end */

        /** firebase analytics */

        try {

            firebaseAnalytics?.let {
                val bundle = Bundle().apply {
                    putString("date_time", dateTime)
                    // Numbers go in only when present, since putLong and putInt take primitives;
                    // string entries may be null, and search_dashboard is added only when set.
                    userID?.let { putLong("userID", it) }
                    userLoginPhone?.let { putLong("userLoginPhone", it) }
                    putString("user_platform", userPlatform)
                    putString("application_tenant", applicationTenant)
                    grade?.let { putInt("grade", it) }
                    putString("exam", exam)
                    putString("query", searchQuery)
                    putString("result", searchResult)
                    putString("result_asset", searchResultAsset)
                    putString("result_subject", searchResultSubject)
                    putString("result_chapter", searchResultChapter)
                    putString("result_topic", searchResultTopic)
                    putString("result_subtopic", searchResultSubTopic)
                    putBoolean("is_restricted", isRestricted)
                    putBoolean("is_unlock", isUnlock)
                    putBoolean("is_goto_subscriptions", isGotoSubscriptions)
                    searchDashboard?.let { putString("search_dashboard" , it) }
                }
                it.logEvent("search_activity_result", bundle)
            }
        } catch (e: Exception) {
            Log.d("SearchEventExceptionFirebaseAnalytics", e.message.toString())
        }
    }
}
