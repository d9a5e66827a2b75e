/*
 * Subject name, colour and icon kept as raw strings, plus a chapter count, mapped by Gson from
 * same-named keys; every field is nullable.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import com.google.gson.annotations.SerializedName

data class ChapterParent(
    @SerializedName("subjectName") var subjectName: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("chapterCount") var chapterCount: Int? = null,
)
