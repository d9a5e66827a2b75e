/*
 * Gson maps the JSON "book_name" key into bookName, which stays null when missing.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

data class Source(

    @SerializedName("book_name")
    var bookName: String? = null

)
