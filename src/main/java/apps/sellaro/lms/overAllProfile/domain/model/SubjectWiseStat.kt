/*
 * Holds one subject's progress figures as Gson parses them from JSON, with each property bound to
 * its JSON key by @SerializedName, so renaming a property leaves parsing unchanged but changing an
 * annotation string does not. Because every constructor parameter has a default, Kotlin on the JVM
 * also generates a no-argument constructor, which Gson can use; keys absent from the JSON then
 * keep their defaults. Most count fields start at 0 and the rest at null.
 */
package apps.sellaro.lms.overAllProfile.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so an explicit JSON null overrides even a 0 default, and
 * readers must handle null on every field. The generated equals, hashCode and copy cover all
 * properties, including the two per-day ArrayLists. copy shares those list instances rather than
 * duplicating them. Changing any field after an instance is stored in a hash-based collection
 * changes its hash and can make it unfindable.
 */
data class SubjectWiseStat(

    @SerializedName("subjectName") var subjectName: String? = null,
    @SerializedName("totalSubmittedHW") var totalSubmittedHW: Int? = 0,
    @SerializedName("totalTakenTest") var totalTakenTest: Int? = 0,
    @SerializedName("totalDoubtsAsked") var totalDoubtsAsked: Int? = null,
    @SerializedName("totalAttendedClass") var totalAttendedClass: Int? = 0,
    @SerializedName("totalLearningTime") var totalLearningTime: Int? = null,
    @SerializedName("totalAnswerQuestions") var totalAnswerQuestions: Int? = null,
    @SerializedName("accuracy") var accuracy: Int? = null,
    @SerializedName("quePerHour") var quePerHour: Int? = null,
    @SerializedName("totalGames") var totalGames: Int? = null,
    @SerializedName("totalSpentTime") var totalSpentTime: Int? = null,
    @SerializedName("weekDiff") var weekDiff: String? = null,
    @SerializedName("percent") var percent: Int? = 0,
    @SerializedName("totalLastTime") var totalLastTime: Int? = null,
    @SerializedName("assignTestCount") var assignTestCount: Int? = 0,
    @SerializedName("submitedHwCount") var submitedHwCount: Int? = 0,
    @SerializedName("attendedLiveClassCount") var attendedLiveClassCount: Int? = 0,
    @SerializedName("thisWeekSpentTime") var thisWeekSpentTime: Int? = null,
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("assignHwCount") var assignHwCount: Int? = 0,
    @SerializedName("hwLastWeekSpentTime") var hwLastWeekSpentTime: Int? = null,
    @SerializedName("hwSubmitionpercent") var hwSubmitionpercent: Int? = null,
    @SerializedName("submitedTestCount") var submitedTestCount: Int? = 0,
    @SerializedName("tesTThisWeekSpentTime") var tesTThisWeekSpentTime: Int? = null,
    @SerializedName("testTLastWeekSpentTime") var testTLastWeekSpentTime: Int? = null,
    @SerializedName("testSubmitionpercent") var testSubmitionpercent: Int? = null,
    @SerializedName("liveClassCount") var liveClassCount: Int? = 0,
    @SerializedName("liveClassAttenedpercent") var liveClassAttenedpercent: Int? = null,
    @SerializedName("liveClassSpentTime") var liveClassSpentTime: Int? = null,
    @SerializedName("liveClasslastWeekTImeSpent") var liveClasslastWeekTImeSpent: Int? = null,
    @SerializedName("doubtAsked") var doubtAsked: Int? = null,
    @SerializedName("learningTime") var learningTime: Int? = null,
    @SerializedName("answeredQues") var answeredQues: Int? = null,
    @SerializedName("quesPerHour") var quesPerHour: Int? = null,
    @SerializedName("hwthisWeekSpentTime") var hwthisWeekSpentTime: Int? = null,
    @SerializedName("lastWeekSpentTime") var lastWeekSpentTime: Int? = null,
    @SerializedName("thisWeekSpentTimePerDay") var thisWeekSpentTimePerDay: ArrayList<Int>? = null,
    @SerializedName("lastWeekSpentTimePerDay") var lastWeekSpentTimePerDay: ArrayList<Int>? = null,
    @SerializedName("maxTimeSpentOnDayName") var maxTimeSpentOnDayName: String? = null,
    @SerializedName("maximumTimeSpentOnDay") var maximumTimeSpentOnDay: Int? = null

)
