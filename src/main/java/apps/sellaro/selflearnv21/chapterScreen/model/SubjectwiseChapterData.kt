/*
 * Maps the JSON keys parent and child onto a chapter parent and its list of children.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import com.google.gson.annotations.SerializedName

data class SubjectwiseChapterData(
    @SerializedName("parent")
    var parent: ChapterParent? = ChapterParent(),
    @SerializedName("child")
    var child: ArrayList<ChapterChild> = arrayListOf()
)
