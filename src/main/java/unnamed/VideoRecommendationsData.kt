/*
 * Describes one recommended recorded class, filled by Gson through its SerializedName keys and
 * Serializable so instances can go through Java serialization. subjectName, isWatched and
 * watchedTime carry no annotation, so Gson matches them by property name.
 */
package unnamed

import apps.sellaro.lms.liveClasses.feedback.domain.modal.Recording
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The keys "endDate" and "enddate" fill two separate properties. recording defaults to a new
 * Recording rather than null, and serializing this object also needs Recording to be Serializable.
 */
data class VideoRecommendationsData(
    var subjectName:String?="",
    @SerializedName("_id")
    var id: String?=null,
    @SerializedName("classId")
    var classId: String?=null,
    @SerializedName("name")
    var className: String?=null,
    @SerializedName("rewatchCount")
    var rewatchCount:Int?=null,
    @SerializedName("isRewatched")
    var isRewatched: Boolean? = null,
    @SerializedName("recording")
    var recording: Recording? = Recording(),
    @SerializedName("startDate")
    var startDate : String?=null,
    @SerializedName("startTime")
    var startTime : String?=null,
    @SerializedName("endTime")
    var endTime: String?=null,
    @SerializedName("endDate")
    var endDate : String?=null,
    @SerializedName("duration")
    var duration: String?=null,
    @SerializedName("day")
    var day: Int?=null,
    @SerializedName("enddate")
    var enddate : String?=null,
    @SerializedName("mode")
    var mode: String?=null,
    @SerializedName("teacherName")
    var teacherName: String?=null,
    var isWatched:Boolean=false,
    var watchedTime:Long ?= 0,


) :Serializable
