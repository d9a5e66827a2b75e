/*
 * Holds benchmark figures: rank, top, least and average scores, and submission count, each
 * defaulting to zero.
 */
package apps.sellaro.lms.studentReport.detailedReport.domain.modal

data class BenchmarkData(
    var benchmarkedRank: Long? = 0,
    var benchmarkedTopScore: Long? = 0,
    var benchmarkedLeastScore: Long? = 0,
    var benchmarkedAvgScore: Long? = 0,
    var benchmarkTestSubmissionCount: Long? = 0
)
