/*
 * Gson models for a book list answer, where the books are nested as data.books beside a message
 * and a status flag.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The books of a subject (CMS getBooks).
 */
@Keep
data class BooksResponse(
    @SerializedName("data") var data: BooksList? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null
)

/**
 * Holds the books array found under the books key inside data; it is null when that key is absent.
 */
@Keep
data class BooksList(
    @SerializedName("books") var books: ArrayList<Books>? = null
)
