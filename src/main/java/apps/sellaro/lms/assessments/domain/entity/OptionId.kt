/*
 * Key embedded in option rows: option id, question and attempt.
 */
package apps.sellaro.lms.assessments.domain.entity

data class OptionId(val id : Int ,val queId : Int,val studentTestId : Int)
