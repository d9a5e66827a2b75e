/*
 * Gson-mapped holder for a list of grades and a list of sub-topic ids, both defaulting empty.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TocMapping(
    @SerializedName("grade")
    var grade: ArrayList<Int?> = ArrayList(),
    @SerializedName("sub_topic_id")
    var subTopicId: ArrayList<Int?> = ArrayList()
)
