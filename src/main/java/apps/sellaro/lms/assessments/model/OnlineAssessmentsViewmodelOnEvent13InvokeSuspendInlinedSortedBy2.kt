/*
 * Orders CorrectAnswerEntity items ascending by the id field inside their id, using compareValues,
 * so nulls sort first.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity

class OnlineAssessmentsViewmodelOnEvent13InvokeSuspendInlinedSortedBy2<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as CorrectAnswerEntity).id.id, (second as CorrectAnswerEntity).id.id)
    }
}
