/*
 * Describes one section of a chapter: its id, name and order value, plus the exercises listed
 * under it.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * exercises defaults to an empty list, so callers can loop over it when the key is absent.
 */
data class SectionForChapter(

    @SerializedName("sectionId") var sectionId: Int? = null,
    @SerializedName("sectionName") var sectionName: String? = null,
    @SerializedName("sectionOrderId") var sectionOrderId: Int? = null,
    @SerializedName("exercises") var exercises: ArrayList<Exercises> = arrayListOf(),

    )
