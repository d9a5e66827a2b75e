/*
 * Immutable value holding one solution's content, status and subject; solutionText and
 * draftContent may be null.
 */
package apps.sellaro.lms.search.model

data class SolutionItem(
    val solutionId: Int,
    val content: String,
    val active: Boolean,
    val status: String,
    val subjectId: Int,
    val subjectName: String,
    val type: String,
    val solutionText: String?,
    val draftContent: String?,
)
