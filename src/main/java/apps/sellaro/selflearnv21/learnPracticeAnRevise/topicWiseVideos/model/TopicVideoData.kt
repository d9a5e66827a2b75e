/*
 * Gson-mapped pairing of a chapter header with its topic groups, plus a Compose tab colour chosen
 * from the header's subject name.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import androidx.compose.ui.graphics.Color
import apps.sellaro.selflearnv21.utils.isNullEmpty
import apps.sellaro.selflearnv21.utils.subjectTextColor
import com.google.gson.annotations.SerializedName

data class TopicVideoData(
    @SerializedName("parent")
    val topicVideoHeader: TopicVideoHeader? = TopicVideoHeader(),
    @SerializedName("child")
    val topicVideoChild: ArrayList<TopicVideoChild>? = null
){
    val tabColor: Color
        get() = run {
            // A null header also gives a null name here; when isNullEmpty holds, a fixed grey is
            // used, otherwise subjectTextColor picks the colour from the name.
            if (topicVideoHeader?.subjectName.isNullEmpty()) {
                Color(0xFFBFC5CB)
            } else {
                subjectTextColor(topicVideoHeader?.subjectName)
            }
        }
}
