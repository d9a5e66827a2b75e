/*
 * Gson-mapped book record holding a book id, a book name and a node id, each nullable and null by
 * default.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

import com.google.gson.annotations.SerializedName

data class Books (


    @SerializedName("bookId"       ) var bookId       : Int?    = null,
    @SerializedName("bookName"     ) var bookName     : String? = null,
    @SerializedName("nodeId"       ) var nodeId       : Int?    = null

)
