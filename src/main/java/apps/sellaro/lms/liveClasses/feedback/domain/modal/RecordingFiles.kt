/*
 * Models one file inside a Recording, mapped from JSON keys by Gson's SerializedName; it is
 * Serializable because Recording keeps these entries in its recordingFiles list.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike most Recording fields, every field here defaults to null, so a key absent from the JSON
 * reads as null rather than an empty string or zero.
 */
public data class RecordingFiles(
  @SerializedName("id")
  var id: String? = null,
  @SerializedName("meeting_id")
  var meetingId: String? = null,
  @SerializedName("recording_start")
  var recordingStart: String? = null,
  @SerializedName("recording_end")
  var recordingEnd: String? = null,
  @SerializedName("file_type")
  var fileType: String? = null,
  @SerializedName("file_extension")
  var fileExtension: String? = null,
  @SerializedName("file_size")
  var fileSize: Long? = null,
  @SerializedName("play_url")
  var playUrl: String? = null,
  @SerializedName("download_url")
  var downloadUrl: String? = null,
  @SerializedName("status")
  var status: String? = null,
  @SerializedName("recording_type")
  var recordingType: String? = null
) : Serializable
