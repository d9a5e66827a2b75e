/*
 * Holds a chapter's numeric id paired with its display name.
 */
package apps.sellaro.lms.assessments.data.response.testdetails

data class Chapters(
    val chapterId: Int,
    val chapterName: String
)
