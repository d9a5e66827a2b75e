/*
 * Describes one chapter read from JSON: its id, name, how many sections and exercises it has, and
 * its place in the ordering.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle any key the JSON leaves
 * out.
 */
data class ChapterData(
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("chapterName") var chapterName: String? = null,
    @SerializedName("noOfSections") var noOfSections: Int? = null,
    @SerializedName("noOfExercises") var noOfExercises: Int? = null,
    @SerializedName("chapterOrderId") var chapterOrderId: Int? = null

)
