package apps.sellaro.lms.liveClasses.schedules.domain.model

/**
 * One date of the schedule's date strip: day of month, 1-based month, year, the day-of-week
 * number (1 is Sunday) with its short name, and whether it is the selected date.
 */
data class DateModel(
    val day: Int,
    val month: Int,
    val year: Int,
    val dayNumber: Int,
    val dayOfWeek: String,
    val isSelected: Boolean = false
)
