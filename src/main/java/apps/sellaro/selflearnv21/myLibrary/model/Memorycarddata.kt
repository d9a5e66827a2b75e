/*
 * Holds one flash card that Gson decodes from JSON, with its id, title, description, type,
 * summary, question, title media, and front and back sides.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

/**
 * The scalar fields default to null, but front and back start as empty Front() and Back() objects.
 * A missing key therefore leaves an empty side, while an explicit JSON null still sets it to null.
 */
data class Memorycarddata (

    @SerializedName("flashCardId") var flashCardId : Int? = null,
    @SerializedName("title") var title : String? = null,
    @SerializedName("description") var description : String? = null,
    @SerializedName("flashcardTypeId") var flashcardTypeId : Int? = null,
    @SerializedName("flashcardType") var flashcardType : String? = null,
    @SerializedName("summary") var summary : String? = null,
    @SerializedName("question") var question : String? = null,
    @SerializedName("titleMedia") var titleMedia : String? = null,
    @SerializedName("front") var front : Front? = Front(),
    @SerializedName("back") var back : Back? = Back()
)
