/*
 * Pairs a chapter's numeric id with its name; equality compares both.
 */
package apps.sellaro.lms.assessments.data.response.test

data class Chapters(
    val chapterId: Int,
    val chapterName: String
)
