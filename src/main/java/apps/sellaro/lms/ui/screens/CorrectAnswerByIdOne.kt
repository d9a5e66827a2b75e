/*
 * Orders correct-answer entities ascending by the id value nested in each entity's id field, using
 * compareValues.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity

internal class CorrectAnswerByIdOne : Comparator<CorrectAnswerEntity> {
    override fun compare(
        o1: CorrectAnswerEntity,
        o2: CorrectAnswerEntity,
    ) = compareValues(o1.id.id, o2.id.id)
}
