/*
 * Holds one library entry as parsed by Gson: the exam, grade, subject, chapter and topic ids,
 * asset and video details, watch progress, and the user's bookmark and like state. Nested
 * Memorycarddata and Qbdata objects carry the flash-card and question-bank payloads. Each JSON key
 * is bound through @SerializedName, so Kotlin property names can be renamed without changing the
 * wire format.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults. The JSON keys liked and disLiked map onto isLiked and isDisLiked.
 */
data class Data(
    @SerializedName("examId") var examId                : Int?     = null,
    @SerializedName("gradeId") var gradeId              : Int?     = null,
    @SerializedName("subjectId") var subjectId          : Int?     = null,
    @SerializedName("chapterId") var chapterId          : Int?     = null,
    @SerializedName("topicId") var topicId              : Int?     = null,
    @SerializedName("id") var id                        : String?  = null,
    @SerializedName("assetName") var assetName          : String?  = null,
    @SerializedName("duration") var duration            : String?  = null,
    @SerializedName("topicName") var topicName          : String?  = null,
    @SerializedName("chapterName") var chapterName      : String?  = null,
    @SerializedName("assetType") var assetType          : String?  = null,
    @SerializedName("bookmarked") var bookmarked        : Boolean  = false,
    @SerializedName("videoThumbnail") var videoThumbnail: String?  = null,
    @SerializedName("videoId") var videoId              : Long?      = null,
    @SerializedName("videoURL") var videoURL            : String?  = null,
    @SerializedName("watchedContentInSec") var watchedContentInSec: Long?      = null,
    @SerializedName("memorycarddata"     ) var memorycarddata      : Memorycarddata?  = Memorycarddata(),
    @SerializedName("liked") var isLiked                : Boolean  = false,
    @SerializedName("disLiked") var isDisLiked            : Boolean  = false,
    @SerializedName("qbdata"             ) var qbdata              : Qbdata?          = Qbdata()
)
