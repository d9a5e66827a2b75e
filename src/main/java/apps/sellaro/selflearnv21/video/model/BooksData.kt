/*
 * Gson maps the response's data object here: one subject, its books and display details.
 */
package apps.sellaro.selflearnv21.video.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an absent key keeps it.
 */
@Keep
data class BooksData(
    @SerializedName("books")
    var books: ArrayList<SubjectBooks> = arrayListOf(),
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("subject")
    var subject: String? = null
)
