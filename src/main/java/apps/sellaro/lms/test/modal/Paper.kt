/*
 * Holds one paper's subject id and its subjects, as Gson reads them from JSON.
 */
package apps.sellaro.lms.test.modal

import com.google.gson.annotations.SerializedName

data class Paper(

    @SerializedName("subjectId")
    var subjectId: Int? = null,

    @SerializedName("subject")
    var subject: ArrayList<Subject> = arrayListOf()

)
