/*
 * Gson model of one flashcard's id, title, title media and content; each field defaults to null
 * when its JSON key is missing.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("flashcardId") var flashcardId : Int? = null,
    @SerializedName("title") var title : String? = null,
    @SerializedName("titleMedia") var titleMedia : String? = null,
    @SerializedName("actualContent") var actualContent : String? = null
)
