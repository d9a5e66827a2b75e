/*
 * Models a Gson-mapped test-list reply with a status, a message, optional paging details, and the
 * tests read from the JSON key "data".
 */
package apps.sellaro.lms.assessments.data.response

import apps.sellaro.lms.assessments.data.response.test.TestResponse
import com.google.gson.annotations.SerializedName

data class TestApiResponse
    (
    var status: Boolean? = null,
    var message: String? = "",
    var paginationDetails: PaginationDetails? = null,
    @SerializedName("data")var testPapers: ArrayList<TestResponse> = arrayListOf()
)
