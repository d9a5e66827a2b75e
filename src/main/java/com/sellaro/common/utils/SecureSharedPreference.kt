/*
 * Keeps app state in one private SharedPreferences file held by a process-wide object. It offers
 * typed set/get operators, and Gson helpers that store login data, exam questions, assessments and
 * goal time as JSON strings. getInstance must run with a Context before any other accessor; until
 * then the cached handle is null, reads return null or their fallback, and writes do nothing. The
 * user helpers decode the "loginData" JSON again on every call. removeSharedPreferences and
 * clearPastExam delete groups of keys to reset session or exam state.
 */
package com.sellaro.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sellaro.common.R
import com.sellaro.common.data.model.OtpResponse
import com.sellaro.common.data.model.SaveGoalRequest
import com.sellaro.common.data.model.assessments.Assessments
import com.sellaro.common.data.model.assessments.QuestionsResponse
import java.util.Locale

object SecureSharedPreference {

    private const val GOAl_TIME = "GOAl_TIME"
    private const val LAST_LAUNCH_DATE = "LAST_LAUNCH_DATE"
    private const val TOTAL_COINS = "TOTAL_COINS"

    /**
     * Cached handle, assigned on the first getInstance call and never cleared; every accessor
     * below goes through it rather than through a receiver.
     */
    private var instance: SharedPreferences? = null

    private fun getSecretSharedPref(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * Only the first call reads the file name from the string resource; later calls return the
     * cached handle whatever Context they pass.
     */
    fun getInstance(context: Context): SharedPreferences? {
        if (instance == null) {
            val sharedPreferenceName = context.getString(R.string.sharedpref_name)
            instance = getSecretSharedPref(context, sharedPreferenceName)
        }
        return instance
    }

    /**
     * Runs the caller's writes on one editor, then apply() makes them visible in memory at once
     * and writes them to disk in the background.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    operator fun SharedPreferences.set(key: String, value: Any?) {
        // Dispatches on the runtime type. `is String?` also matches null, and putString with null
        // removes the key. Any other type, such as Double, throws.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    fun SharedPreferences.remove(key: String) {
        this.edit().remove(key).apply()
    }

    inline operator fun <reified T> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T? {
        // T is reified, so the branch is chosen from the requested type. For a missing key the
        // fallbacks are null for String, -1 for Int, Float and Long, and false for Boolean. For
        // example, get<Int>("x") on an absent key returns -1.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1L) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Checks the cached instance, not the receiver, and yields null before getInstance has run.
     */
    fun SharedPreferences.hasKey(key: String) = instance?.contains(key)

    fun getLoginData(): OtpResponse? {
        val gson = Gson()
        // An absent key reads as "" and is turned into null below, the same as an empty stored
        // string.
        val json: String? = instance?.getString("loginData", "")
        if (!json.isNullOrEmpty()) {
            return gson.fromJson(json, OtpResponse::class.java)
        }
        return null
    }

    fun getUserName() = getLoginData()?.userDto?.firstName ?: ""

    /**
     * toString on a null phone, or on missing login data, gives the text "null" instead of an
     * empty string.
     */
    fun getUserPhone() = getLoginData()?.userDto?.phone.toString() + ""

    /**
     * The loop overwrites on each pass, so the result is the last exam's name with spaces removed
     * and uppercased. For example, exams "Alpha", "Beta Two" give "BETATWO"; no exams give "".
     */
    fun getComingUpExamCourseType(): String {
        var upComingExam = ""
        getLoginData()?.userDto?.let {
            if (it.exams.isNullOrEmpty().not()) {
                for (i in (it.exams ?: emptyList())) {
                    upComingExam =
                        i.name.replace(" ", "").uppercase(Locale.ROOT)
                }
            }
        }
        return upComingExam
    }

    /**
     * Same normalization as above, but keeps every exam in order; the list is empty without login
     * data or exams.
     */
    fun getCourseType(): List<String> {
        val courseType = ArrayList<String>()
        getLoginData()?.userDto?.let {
            if (it.exams.isNullOrEmpty().not()) {
                for (i in (it.exams ?: emptyList())) {
                    courseType.add(
                        i.name.replace(" ", "")
                            .uppercase(Locale.ROOT)
                    )
                }
            }
        }
        return courseType
    }

    /**
     * Always returns exactly one element, built from the stored COURSE_TYPE; when that key is
     * unset the list is [""].
     */
    fun getAssessmentsByCourseType(): List<String> {
        val courseType = ArrayList<String>()
        getLoginData()?.userDto?.exams
        val getSelectedCourse = getAssessmentCourseType()
            .replace(" ", "").uppercase(Locale.ROOT)
        courseType.add(getSelectedCourse)
        return courseType
    }

    /**
     * Written as Gson JSON under "loginData", the key getLoginData decodes.
     */
    fun setLoginData(loginData: OtpResponse) {
        val gson = Gson()
        val json = gson.toJson(loginData)
        instance?.set("loginData", json)
    }

    fun getScheduleId() = instance?.getString("SCHEDULE_ID", "") ?: ""

    fun getAssessmentCourseType() = instance?.getString("COURSE_TYPE", "") ?: ""

    fun getRuleId() = instance?.getString("RULE_ID", "") ?: ""

    fun isExistsRuleId() = instance?.contains("RULE_ID")

    fun isExamQuestionAlreadySaved() =
        instance?.contains("CURRENT_ONGOING_EXAM_QUESTIONS")

    /**
     * The type argument is used directly as the preference key holding the question JSON.
     */
    fun getExamQuestionFromPreferences(type: String): QuestionsResponse? {
        val gson = Gson()
        val json: String? = instance?.getString(type, "")
        if (!json.isNullOrEmpty()) {
            return gson.fromJson(json, QuestionsResponse::class.java)
        }
        return null
    }

    /**
     * Equivalent to getExamQuestionFromPreferences("CURRENT_ONGOING_EXAM_QUESTIONS").
     */
    fun getViewSolution(): QuestionsResponse? {
        val gson = Gson()
        val json: String? =
            instance?.getString("CURRENT_ONGOING_EXAM_QUESTIONS", "")
        if (!json.isNullOrEmpty()) {
            return gson.fromJson(json, QuestionsResponse::class.java)
        }
        return null
    }

    /**
     * Reads the same COURSE_TYPE key as getAssessmentCourseType.
     */
    fun getSelectedCourse() = instance?.getString("COURSE_TYPE", "") ?: ""

    fun getExamType() = instance?.getString("SUBMIT_EXAM_TYPE", "") ?: ""

    fun getSelectedExamName() = instance?.getString("Exam_Name", "") ?: ""

    fun getAssessments(): Assessments? {
        val gson = Gson()
        val json: String? = instance?.getString("ASSESSMENT", "")
        if (!json.isNullOrEmpty()) {
            return gson.fromJson(json, Assessments::class.java)
        }
        return null
    }

    /**
     * Clears session and exam keys, each with its own apply. LAST_LAUNCH_DATE, class_name and
     * TARGET_EXAMS survive this reset.
     */
    fun removeSharedPreferences() {
        instance?.remove("CURRENT_ONGOING_EXAM_QUESTIONS")
        instance?.remove("SELECTED_SUBJECT")
        instance?.remove("COURSE_TYPE")
        instance?.remove("ASSESSMENT")
        instance?.remove("SELECTED_SECTION")
        instance?.remove(GOAl_TIME)
        instance?.remove("loginData")
        instance?.remove("isLogin")
        instance?.remove("SUBMIT_EXAM_TYPE")
        instance?.remove("RULE_ID")
        instance?.remove("SCHEDULE_ID")
        instance?.remove("ASSESSMENT")
        instance?.remove("COMPLETED_TEST_LIST")
        instance?.remove(TOTAL_COINS)
        instance?.remove("meeting_id")
        instance?.remove("class_id")
        instance?.remove("Exam_Name")
    }

    fun clearTargetExams() {
        instance?.remove("TARGET_EXAMS")
    }

    /**
     * Removes only exam-progress keys, so login data, coins, goal time and meeting ids stay.
     */
    fun clearPastExam() {
        instance?.remove("CURRENT_ONGOING_EXAM_QUESTIONS")
        instance?.remove("SUBMIT_EXAM_TYPE")
        instance?.remove("RULE_ID")
        instance?.remove("SCHEDULE_ID")
        instance?.remove("ASSESSMENT")
        instance?.remove("COMPLETED_TEST_LIST")
        instance?.remove("SELECTED_SUBJECT")
        instance?.remove("SELECTED_SECTION")
    }

    /*
    * Give User grade
    * */
    fun getStudentGrade(): String {
        // A missing grade, or missing login data, yields the text "null".
        val getGrade = getLoginData()?.userDto?.grade?.name.toString() + ""
        return getGrade
    }

    /**
     * Holds zero or one element: the grade name when login data has one.
     */
    fun getStudentGradeArray(): ArrayList<String> {
        val courseType = ArrayList<String>()
        getLoginData()?.userDto?.grade?.name?.let {
            courseType.add(it)
        }
        return courseType
    }


    /*
     * Give spent time
     * */
    fun getSpentGoalTime(): SaveGoalRequest? {
        val gson = Gson()
        var goalRequest: SaveGoalRequest? = null
        instance?.let { sharedPref ->
            val json: String? = sharedPref.getString(GOAl_TIME, null)
            if (json != null) {
                goalRequest = gson.fromJson(json, SaveGoalRequest::class.java)
                return goalRequest
            }
        }
        return goalRequest
    }

    /*
    * Give Last launch date
    * */
    fun getLastLaunchDate(): String? {
        // Null either when the date was never set or before getInstance.
        return instance?.getString(LAST_LAUNCH_DATE, null)
    }

    fun setLastLaunchDate(lastLaunchData: String) {
        instance?.set(LAST_LAUNCH_DATE, lastLaunchData)
    }

    fun setGoalTime(goalRequest: SaveGoalRequest) {
        val gson = Gson()
        val json = gson.toJson(goalRequest)
        instance?.set(GOAl_TIME, json)
    }

    fun setMeetingId(meetingId: String) {
        instance?.set("meeting_id", meetingId)
    }

    fun setClassName(className: String) {
        instance?.set("class_name", className)
    }

    fun setClassId(classId: String) {
        instance?.set("class_id", classId)
    }

    fun getMeetingId(): String? {
        // Returns "" for an unset key but null before getInstance, so callers must handle both.
        return instance?.getString("meeting_id", "")
    }

    fun getClassName(): String? {
        return instance?.getString("class_name", "")
    }

    fun getClassId(): String? {
        return instance?.getString("class_id", "")
    }

    /*
    * Set Total Coins
    * */
    fun setTotalCoins(totalCoins: Int) {
        instance?.set(TOTAL_COINS, totalCoins)
    }

    fun getTotalCoins(): Int {
        // An unset key gives 0 here, unlike get<Int>, which falls back to -1.
        return instance?.getInt(TOTAL_COINS, 0) ?: 0
    }
}
