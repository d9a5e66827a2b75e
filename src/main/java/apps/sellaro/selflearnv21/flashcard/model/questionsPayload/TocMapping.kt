/*
 * Gson maps the JSON integer arrays "grade" and "sub_topic_id" here; both default to empty lists
 * when keys are absent.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

data class TocMapping(

        @SerializedName("grade")
    var grade: ArrayList<Int> = arrayListOf(),
        @SerializedName("sub_topic_id")
    var subTopicId: ArrayList<Int> = arrayListOf()

)
