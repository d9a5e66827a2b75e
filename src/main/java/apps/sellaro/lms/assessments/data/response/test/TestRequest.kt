/*
 * Carries category, page size and paging values; status and pageNo stay mutable with defaults.
 */
package apps.sellaro.lms.assessments.data.response.test

data class TestRequest(
    val testCategory: Int,
    val pageLimit: Int,
    var status: String = "SCHEDULED",
    var pageNo: Int = -1,
    val testCategories: Array<Int>? = null
)
