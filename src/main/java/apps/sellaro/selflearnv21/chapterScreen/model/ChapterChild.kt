/*
 * Chapter id, name and topic count mapped by Gson from matching JSON keys; absent keys leave
 * fields null.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import com.google.gson.annotations.SerializedName

data class ChapterChild(
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("chapterName") var chapterName: String? = null,
    @SerializedName("topicsCount") var topicsCount: Int? = null,
)
