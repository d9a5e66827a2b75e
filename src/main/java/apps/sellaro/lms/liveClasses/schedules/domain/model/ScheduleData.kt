/*
 * Holds one scheduled live class as Gson decodes it from JSON, with each property bound to the key
 * named in its SerializedName annotation. Subjects, grades and sections come as lists, meeting and
 * class source as nested objects, and times and dates stay raw strings.
 */
package apps.sellaro.lms.liveClasses.schedules.domain.model

import apps.sellaro.lms.assignments.offline.domain.model.Grades
import apps.sellaro.lms.my_library.modal.Subject
import apps.sellaro.lms.search.model.searchliveclass.Data.ClassSource
import apps.sellaro.lms.search.model.searchliveclass.Data.Meeting
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives a no-argument constructor for Gson. Keys missing
 * from the payload keep these defaults, such as duration 0, isAttended false and an empty Meeting
 * and ClassSource, while the lists stay null.
 */
data class ScheduleData(
    @SerializedName(value = "classId") var classId: String? = null,
    @SerializedName(value = "name") var name: String? = null,
    @SerializedName(value = "subject") var subject: ArrayList<Subject>? = null,
    @SerializedName(value = "duration") var duration: Int? = 0,
    @SerializedName(value = "grades") var grades: ArrayList<Grades>? = null,
    @SerializedName(value = "sections") var sections: ArrayList<Sections>? = null,
    @SerializedName(value = "teacherName") var teacherName: String? = null,
    @SerializedName(value = "teacherPhoto") var teacherPhoto: String? = null,
    @SerializedName(value = "mode") var mode: String? = null,
    @SerializedName(value = "classStartTime") var classStartTime: String? = null,
    @SerializedName(value = "classEndTime") var classEndTime: String? = null,
    @SerializedName(value = "meeting") var meeting: Meeting? = Meeting(),
    @SerializedName(value = "startDate") var startDate: String? = null,
    @SerializedName(value = "endDate") var endDate: String? = null,
    @SerializedName(value = "classStatus") var classStatus: String? = null,
    @SerializedName(value = "isAttended") var isAttended: Boolean? = false,
    @SerializedName(value = "recorded") var recorded: Boolean? = false,
    @SerializedName(value = "classSource") var classSource: ClassSource = ClassSource()
)
