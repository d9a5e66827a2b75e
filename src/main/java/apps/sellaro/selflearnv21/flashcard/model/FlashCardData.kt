/*
 * Wraps a parent record, its flashcards and question ids; parent and questionIds start non-null,
 * but an explicit JSON null overwrites them.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

data class FlashCardData(
    @SerializedName("parent")
    var flashCardParent: FlashCardParent? = FlashCardParent(),
    @SerializedName("flashcards")
    var flashCards: ArrayList<FlashCards>? = null,
    @SerializedName("questionIds")
    var questionIds: ArrayList<String>? = arrayListOf()
)
