package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity

// Comparator for sorting by score
class DescendingScoreComparatorCopy : Comparator<ScheduleTestEntity> {
    override fun compare(o1: ScheduleTestEntity, o2: ScheduleTestEntity): Int {
        // Equal scores compare as 0, so a stable sort keeps their input order.
        return compareValues(o2.score, o1.score) // Descending order
    }
}
