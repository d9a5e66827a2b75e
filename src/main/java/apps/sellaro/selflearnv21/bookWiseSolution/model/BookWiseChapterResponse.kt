/*
 * Models a reply from the server carrying a status flag, a message and a list of chapter entries.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * The data list has no default and must be given whenever this is built in Kotlin.
 */
data class BookWiseChapterResponse (
    @SerializedName("status") var status : Boolean? = null,
@SerializedName("message") var message : String? = null,
@SerializedName("data") var data : List<ChapterData>
)
