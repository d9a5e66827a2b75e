/*
 * Orders CorrectAnswerEntity items by their correctAnswer value, ascending; through compareValues
 * a null value sorts before any non-null one.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity

class OnlineAssessmentsViewmodelOnEvent13InvokeSuspendInlinedSortedBy1<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as CorrectAnswerEntity).correctAnswer as Comparable<*>?,
            (second as CorrectAnswerEntity).correctAnswer as Comparable<*>?
        )
    }
}
