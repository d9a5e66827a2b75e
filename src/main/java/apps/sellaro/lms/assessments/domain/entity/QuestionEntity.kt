/*
 * Question record whose id defaults to zero and whose queId may stay null.
 */
package apps.sellaro.lms.assessments.domain.entity

data class QuestionEntity(
    val id: Int = 0,

    val queId: Int? = null
)
