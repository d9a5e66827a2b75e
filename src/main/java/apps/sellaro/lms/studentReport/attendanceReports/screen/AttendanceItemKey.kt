package apps.sellaro.lms.studentReport.attendanceReports.screen

/**
 * Maps an index to the key of the attendance item at that position.
 */
class AttendanceItemKey<T>(
  private val key: (index: Int, item: T) -> Any,
  private val items: List<T>
): (Int) -> Any{
  /**
   * An index outside the items list throws IndexOutOfBoundsException.
   */
  override fun invoke(index: Int): Any = key(index, items[index])
}
