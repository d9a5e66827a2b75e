/*
 * Holds one library entry parsed by Gson from JSON, mapping keys such as "_id" and "videoProgress"
 * onto differently named properties.
 */
package apps.sellaro.lms.my_library.modal

import apps.sellaro.lms.liveClasses.feedback.domain.modal.Recording
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor for Gson to use,
 * which keeps the empty-list defaults when those keys are absent.
 */
data class LibraryData(
    @SerializedName("_id") var dataId: String? = null,
    @SerializedName("classId") var classId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("subject") var subject: ArrayList<Subject> = arrayListOf(),
    @SerializedName("time") var time: String? = null,
    @SerializedName("timeDuration") var timeDuration: String? = null,
    @SerializedName("recording") var recording: Recording? = null,
    @SerializedName("notes") var notes: ArrayList<Notes> = arrayListOf(),
    @SerializedName("videoProgress") var videoProgressList: ArrayList<VideoProgress> = arrayListOf(),
    @SerializedName("teacherFirstName") var teacherFirstName: String? = null,
    @SerializedName("teacherLastName") var teacherLastName: String? = null,


)
