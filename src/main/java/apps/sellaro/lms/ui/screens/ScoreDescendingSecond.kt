/*
 * Comparing b's score before a's reverses the natural order. Each element must be a
 * ScheduleTestEntity, or the cast throws.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import kotlin.comparisons.compareValues

// Orders tests by score, highest first.
class ScoreDescendingSecond<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as ScheduleTestEntity).score, (a as ScheduleTestEntity).score)
}
