/*
 * Holds a Gson-mapped JSON record for one rule, with its schedule, submitted and in-progress
 * status, grades, exam types and a list of Attempts.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not property names, pick the JSON keys, so attempts is read from and
 * written to the key attemps.
 */
data class Report(
    @SerializedName("ruleid")
    var ruleid: String?=null,
    @SerializedName("isSubmitted")
    var isSubmitted: Boolean? = null,
    @SerializedName("isInprogress")
    var isInprogress: Boolean? = null,
 @SerializedName("rulename")
    var rulename: String?=null,
    @SerializedName("sheduleid")
    var sheduleid: String?=null,
    @SerializedName("grade")
    var grade: ArrayList<Int> = ArrayList(),
    @SerializedName("examtype")
    var examtype: ArrayList<String> = ArrayList(),
    @SerializedName("attemps")
    var attempts: ArrayList<Attempts> = ArrayList(),
)
