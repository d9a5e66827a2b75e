/*
 * Gson-serialized body of a video progress update; isCompleted may be null but defaults to false.
 */
package apps.sellaro.lms.liveClasses.rewatch.domain.model

import com.google.gson.annotations.SerializedName

data class VideoProgressRequest (
	@SerializedName("duration")
	var duration: Long,
	@SerializedName("videoId")
	var videoId: String,
	@SerializedName("isCompleted")
	var isCompleted: Boolean? = false
)
