/*
 * An exam's details and practice topics, parsed from JSON.
 */
package apps.sellaro.selflearnv21.video.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * practiceTopics reads the JSON key childNodes; other fields keep their property names.
 */
@Keep
data class Data(
    val childLevel: String = "",
    @SerializedName("childNodes") val practiceTopics: List<PracticeTopic> = emptyList(),
    val examId: Int = 0,
    val examName: String = "",
    val examDisplayName: String = "",
    val examDescription: String = ""
)
