/*
 * Holds the fixed details of one test as a record: its identifiers, names, start and end times and
 * completion status. Only the list type and the two download and submission flags can be
 * reassigned after construction.
 */
package apps.sellaro.lms.assessments.domain.entity

/**
 * Equality, hashing and copy use every constructor property, including the three mutable ones.
 * Reassigning one of them changes an instance's hash code.
 */
data class TestDetailsEntity(
    var testListType: String?,
    val testId: Int,
    val testName: String,
    val testmode: String,
    val testTypeId: Int,
    val testTypeName: String,
    val testPatternId: Int,
    val testPatternName: String,
    val testCategory: Int,
    val testCategoryName: String,
    val testStartDate: Long,
    val testEndDate: Long,
    val testDuration: Int,
    val testCompleted: Boolean,
    var questionPaperDownloadedByUser: Boolean? = false,
    var isOfflineTestSubmitted: Boolean? = false
)
