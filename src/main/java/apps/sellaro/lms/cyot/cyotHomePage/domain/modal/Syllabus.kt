/*
 * Holds one subject and its chapter names, read by Gson under the upper-case JSON keys.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.modal

import com.google.gson.annotations.SerializedName

data class Syllabus(

    @SerializedName("SUBJECT")
    var SUBJECT: String? = null,

    @SerializedName("CHAPTERS")
    var CHAPTERS: ArrayList<String> = ArrayList()
)
