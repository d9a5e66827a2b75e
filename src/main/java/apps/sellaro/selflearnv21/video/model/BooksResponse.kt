/*
 * Wraps a BooksData payload with a status flag and message.
 */
package apps.sellaro.selflearnv21.video.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * booksData starts as an empty BooksData, not null.
 */
@Keep
data class BooksResponse(
    @SerializedName("data")
    var booksData: BooksData? = BooksData(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean? = null
)
