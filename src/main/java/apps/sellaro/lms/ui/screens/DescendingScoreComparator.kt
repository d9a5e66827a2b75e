package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity

// Comparator for sorting by score
class DescendingScoreComparator : Comparator<ScheduleTestEntity> {
    override fun compare(o1: ScheduleTestEntity, o2: ScheduleTestEntity): Int {
        // The arguments are swapped, so the highest score comes first. If score is nullable,
        // compareValues puts nulls last.
        return compareValues(o2.score, o1.score) // Descending order
    }
}
