/*
 * Holds one doubt with its user, subject, status and asset type, plus its SolutionItem list.
 */
package apps.sellaro.lms.search.model

data class DoubtItem(
    val doubtId: Int,
    val userId: Int,
    val doubtText: String,
    val subjectId: Int,
    val subjectName: String,
    val active: Boolean,
    val status: String,
    val assetType: String,
    val imageDoubt: Boolean,
    val solutions: List<SolutionItem>
)
