/*
 * Gson model whose properties are each read from and written to the JSON key in its
 * @SerializedName annotation; the field target puts the annotation on the backing field, where
 * Gson reads it.
 */
package apps.sellaro.lms.liveClasses.zoom.domain.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor; Gson can use it, leaving
 * absent keys as empty lists or null. The "class" key maps to classId because class is a Kotlin
 * keyword. Element types differ: joinedAt holds Int values while leftAt holds String values, so
 * the JSON arrays must match.
 */
data class JoinOrLeaveData(

    @field:SerializedName("joinedAt")
    var joinedAt: ArrayList<Int> = arrayListOf(),

    @field:SerializedName("leftAt")
    var leftAt: ArrayList<String> = arrayListOf(),

    @field:SerializedName("attendedDurationInSeconds")
    var attendedDurationInSeconds: Int? = null,

    @field:SerializedName("attendedDuration")
    var attendedDuration: ArrayList<String> = arrayListOf(),

    @field:SerializedName("duration")
    var duration: Int? = null,

    @field:SerializedName("registerDate")
    var registerDate: Int? = null,

    @field:SerializedName("tenant")
    var tenant: String? = null,

    @field:SerializedName("zoomId")
    var zoomId: String? = null,

    @field:SerializedName("type")
    var type: Boolean? = null,

    @field:SerializedName("createAt")
    var createAt: String? = null,

    @field:SerializedName("updateAt")
    var updateAt: String? = null,

    @field:SerializedName("sentJoinClassReminder")
    var sentJoinClassReminder: Boolean? = null,

    @field:SerializedName("sentRegistered")
    var sentRegistered: Boolean? = null,

    @field:SerializedName("sentMissedClassReminder")
    var sentMissedClassReminder: Boolean? = null,

    @field:SerializedName("sentEndClass")
    var sentEndClass: Boolean? = null,

    @field:SerializedName("rewatchCount")
    var rewatchCount: Int? = null,

    @field:SerializedName("totalRewatchDuration")
    var totalRewatchDuration: Int? = null,

    @field:SerializedName("rewatch")
    var rewatch: ArrayList<String> = arrayListOf(),

    @field:SerializedName("isRewatched")
    var isRewatched: Boolean? = null,

    @field:SerializedName("student")
    var student: String? = null,

    @field:SerializedName("class")
    var classId: String? = null,

    @field:SerializedName("videoProgress")
    var videoProgress: ArrayList<String> = arrayListOf(),

    @field:SerializedName("id")
    var id: String? = null
)
