/*
 * Models one recorded live class session parsed from JSON, each property bound to a snake_case key
 * by Gson's SerializedName; it owns lists of RecordingFiles and S3SharedUrl entries and is
 * Serializable so the object can be passed whole.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these values.
 */
public data class Recording(
  @SerializedName("uuid")
  var uuid: String? = "",
  @SerializedName("id")
  var id: Long? = 0,
  @SerializedName("account_id")
  var accountId: String? = "",
  @SerializedName("host_id")
  var hostId: String? = "",
  @SerializedName("topic")
  var topic: String? = "",
  @SerializedName("type")
  var type: Int? = 0,
  @SerializedName("start_time")
  var startTime: String? = "",
  @SerializedName("timezone")
  var timezone: String? = "",
  @SerializedName("host_email")
  var hostEmail: String? = "",
  @SerializedName("duration")
  var duration: Int? = 0,
  @SerializedName("total_size")
  var totalSize: Int? = 0,
  @SerializedName("recording_count")
  var recordingCount: Int? = 0,
  @SerializedName("share_url")
  var shareUrl: String? = "",
  @SerializedName("recording_files")
  var recordingFiles: ArrayList<RecordingFiles> = arrayListOf(),
  @SerializedName("password")
  var password: String? = null,
  @SerializedName("download_access_token")
  var downloadAccessToken: String? = null,
  @SerializedName("s3_shared_url")
  var s3SharedUrl: ArrayList<S3SharedUrl> = arrayListOf()
) : Serializable
