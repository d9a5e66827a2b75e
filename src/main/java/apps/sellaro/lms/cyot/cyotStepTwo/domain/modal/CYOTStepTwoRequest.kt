/*
 * Gson request body for step two, made of grade ids, node ids, a status string and subtenant ids;
 * the lists start empty, status starts null, and only the subtenant list is declared nullable.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

import com.google.gson.annotations.SerializedName

data class CYOTStepTwoRequest (

    @SerializedName("gradeIds"     ) var gradeIds     : ArrayList<Int> = arrayListOf(),
    @SerializedName("nodeIds"      ) var nodeIds      : ArrayList<Int> = arrayListOf(),
    @SerializedName("status"       ) var status       : String?        = null,
    @SerializedName("subtenantIds" ) var subtenantIds : ArrayList<Int>? = arrayListOf()

)
