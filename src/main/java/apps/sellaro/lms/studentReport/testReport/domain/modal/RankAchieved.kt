/*
 * Holds one Int rank and four Long ranks for a single test.
 */
package apps.sellaro.lms.studentReport.testReport.domain.modal

data class RankAchieved(
    val air:Int,
    val stateRank : Long,
    val branchRank : Long,
    val orientationRank : Long,
    val sectionRank : Long
)
