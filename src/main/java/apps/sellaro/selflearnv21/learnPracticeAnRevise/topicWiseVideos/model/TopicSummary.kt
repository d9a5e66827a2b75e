/*
 * Holds one topic's counts as read from JSON by Gson, and derives display values from two of them,
 * publishedFlashcardCount and flashcardTaggedQuestionsCount. The getters totalCount and cardText
 * add the same extra card. isReviseQuestionIsThere treats a null tagged count the same way.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class TopicSummary(
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("topicId")
    var topicId: Int? = null,
    @SerializedName("topicName")
    var topicName: String? = null,
    @SerializedName("publishedFlashcardCount")
    var publishedFlashcardCount: Int? = null,
    @SerializedName("publishedVideoCount")
    var publishedVideoCount: Int? = null,
    @SerializedName("flashcardTaggedQuestionsCount")
    var flashcardTaggedQuestionsCount: Int? = null,
    var watchFlashCardCount: Int? = null,
    var practiceCardSequenceNumber:Int=0
) {
    // Published flashcards plus one extra card unless there are no tagged revise questions
    val totalCount:Int
        get()= if (publishedFlashcardCount != null){
            // Only an exact 0 skips the extra card, so a null tagged count still adds one:
            // published 5 with tagged null gives 6.
            if (flashcardTaggedQuestionsCount == 0){
                publishedFlashcardCount!!+0
            }else{
                publishedFlashcardCount!!+1
            }

        }else 0


    val cardText:String
    get()= if (publishedFlashcardCount != null){
        var flashCardCount:Int
        if (flashcardTaggedQuestionsCount == 0){
            flashCardCount=publishedFlashcardCount!!+0
        }else{
            flashCardCount=publishedFlashcardCount!!+1
        }

        // Example: published 1 with tagged 3 gives "2 cards", and published 0 with tagged 0 gives
        // "0 card", because only counts above 1 are plural.
        if (flashCardCount > 1){
            ("$flashCardCount cards")
        }else{
            ("$flashCardCount card")
        }

    }else "null card"


    /**
     * Returns 0 only when the tagged count is exactly 0, which is the same case where the getters
     * above add no extra card.
     */
    val isReviseQuestionIsThere:Int
    get()= if (flashcardTaggedQuestionsCount != null){
        if (flashcardTaggedQuestionsCount == 0) 0 else 1
    }else 1
}
