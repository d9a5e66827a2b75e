/*
 * Holds one subject's id, name and chapter list, mapped by Gson from JSON keys of the same names.
 */
package apps.sellaro.lms.cyot.generateTest.domain.modal

import com.google.gson.annotations.SerializedName

data class Subjects (
    @SerializedName("subjectid")
    var subjectid: String? = null,
    @SerializedName("subjectname")
    var subjectname: String? = null,
    @SerializedName("chapters")
    var chapters: ArrayList<Chapters> = arrayListOf()
)
