/*
 * Gson-mapped source reference that holds only the book name.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

data class Source( @SerializedName(value = "book_name")
                   var bookName: String? = null )
