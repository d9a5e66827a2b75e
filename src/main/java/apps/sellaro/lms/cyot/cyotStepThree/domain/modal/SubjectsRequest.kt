/*
 * Describes one subject and its chapters, using the JSON keys given in the SerializedName
 * annotations.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The id and name default to null, subjectCount to 0, and chapters to an empty list.
 */
data class SubjectsRequest(
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("subjectName")
    var subjectName: String? = null,
    @SerializedName("subjectCount")
    var subjectCount: Int? = 0,
    @SerializedName("chapters")
    var chapters: ArrayList<Chapters> = arrayListOf()
)
