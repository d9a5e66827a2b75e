/*
 * Passing b before a to compareValues reverses the natural order. An element that isn't a
 * ScheduleTestEntity fails the cast.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import kotlin.comparisons.compareValues

// Orders tests by score, highest first.
class ScoreDescendingFirst<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as ScheduleTestEntity).score, (a as ScheduleTestEntity).score)
}
