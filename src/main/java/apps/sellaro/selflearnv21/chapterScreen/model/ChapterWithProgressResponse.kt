/*
 * Gson fills this mutable class from a JSON reply about one subject: its chapters, its progress
 * and its display details. The @SerializedName keys fix the JSON names.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson can then keep the
 * defaults for missing keys, such as the empty chapters list or null scalars.
 */
data class ChapterWithProgressResponse(
    @SerializedName("bookId")
    var bookId: Int? = null,
    @SerializedName("chapterCount")
    var chapterCount: Int? = null,
    @SerializedName("chapters")
    var chapters: ArrayList<Chapter> = arrayListOf(),
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("freeChaptersCount")
    var freeChaptersCount: Int? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("subjectName")
    var subjectName: String? = null,
    @SerializedName("subjectProgress")
    var subjectProgress: Float? = null,
)
