/*
 * Key embedded in answer rows: answer id, question and attempt.
 */
package apps.sellaro.lms.assessments.domain.entity

data class AnswerId(val id : Int, val queId: Int, val studentTestId: Int)
