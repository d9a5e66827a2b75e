/*
 * Sorts correct-answer entities in ascending order of the inner id carried by their id field.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity

internal class CorrectAnswerByIdTwo : Comparator<CorrectAnswerEntity> {
    override fun compare(
        o1: CorrectAnswerEntity,
        o2: CorrectAnswerEntity,
    ) = compareValues(o1.id.id, o2.id.id)
}
