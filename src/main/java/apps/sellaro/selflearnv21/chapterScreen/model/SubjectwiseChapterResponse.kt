/*
 * Maps a JSON response with status, message and data keys.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import com.google.gson.annotations.SerializedName

/**
 * Status and message default to null, while data defaults to an empty SubjectwiseChapterData.
 */
data class SubjectwiseChapterResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var `data`: SubjectwiseChapterData? = SubjectwiseChapterData()
)
