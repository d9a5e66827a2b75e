/*
 * Gson-mapped container sorting test papers into upcoming, ongoing and missed lists, each empty by
 * default.
 */
package apps.sellaro.lms.test.modal

import com.google.gson.annotations.SerializedName

data class TestPaperResponse(
    @SerializedName("upcoming")
    var upcoming: ArrayList<TestPaper> = ArrayList(),
    @SerializedName("ongoing")
    var ongoing: ArrayList<TestPaper> = ArrayList(),
    @SerializedName("testMissed")
    var testMissed: ArrayList<TestPaper> = ArrayList()
)
