package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * All defaults: an empty instance holds a blank parent and no flashcards.
 */
data class TopicWiseFlashcardsData(
    @SerializedName("parent")
    var parent: FlashcardParent? = FlashcardParent(),
    @SerializedName("flashcards")
    var flashcards: ArrayList<Flashcards> = arrayListOf()
)
