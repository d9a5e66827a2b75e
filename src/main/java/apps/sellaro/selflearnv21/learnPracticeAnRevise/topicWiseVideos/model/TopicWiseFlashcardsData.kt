/*
 * Gson-mapped flashcard payload for a topic; built without arguments, it holds a new
 * FlashCardParent and an empty flashcard list.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import apps.sellaro.selflearnv21.flashcard.model.FlashCardParent
import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import com.google.gson.annotations.SerializedName

data class TopicWiseFlashcardsData(
    @SerializedName("parent")
    var parent: FlashCardParent? = FlashCardParent(),
    @SerializedName("flashcards")
    var flashcards: ArrayList<FlashCards> = arrayListOf()
)
