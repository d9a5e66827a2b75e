/*
 * Pairs a chapter's integer id with its name as a value type.
 */
package apps.sellaro.lms.assessments.details.data

data class Chapters(
    val chapterId: Int,
    val chapterName: String
)
