/*
 * Five integers that together form the id field of TestSectionsEntity.
 */
package apps.sellaro.lms.assessments.domain.entity

data class TestSectionId(
    val sectionId: Int,
    val subId: Int,
    val testId: Int,
    val paperId: Int,
    val studentTestId: Int
)
