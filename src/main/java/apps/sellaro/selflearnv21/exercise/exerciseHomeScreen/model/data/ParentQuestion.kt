/*
 * Gson maps the JSON keys named in the annotations onto an exam schedule's subjects, section names
 * and section flags.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName


/**
 * Every parameter has a default, so JSON keys that are absent leave the lists empty and the other
 * fields null.
 */
data class ParentQuestion(
        @SerializedName("examschedule_id")
        var examScheduleId: String? = null,
        @SerializedName("subjects")
        var subjects: ArrayList<Subject> = arrayListOf(),
        @SerializedName("sections")
        var sections: ArrayList<String> = arrayListOf(),
        @SerializedName("sectionExists")
        var sectionExists: Boolean? = null,
        @SerializedName("sectionsInPapers")
        var sectionsInPapers: String? = null
)
