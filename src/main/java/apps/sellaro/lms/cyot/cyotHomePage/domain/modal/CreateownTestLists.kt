/*
 * Gson model for one group of tests sharing a testStatus; a missing testLists key leaves the list
 * empty.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.modal

import com.google.gson.annotations.SerializedName

data class CreateownTestLists (

    @SerializedName   ("testStatus"                 ) var testStatus                : String?               = null,
    @SerializedName   ("testLists"                 ) var testLists                 : ArrayList<TestLists> = arrayListOf()

)
