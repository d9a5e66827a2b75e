/*
 * Maps one chapter's id and name from JSON; either may be null.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import com.google.gson.annotations.SerializedName

data class Chapters(
    @SerializedName("chapterId")
    var chapterId: Int? = null,
    @SerializedName("chapterName")
    var chapterName: String? = null
)
