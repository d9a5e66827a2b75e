package apps.sellaro.lms.studentReport.attendanceReports.screen

/**
 * Gives every attendance item the same (null) content type.
 */
class AttendanceItemContentType<T>(
  private val items: List<T>
): (Int) -> Any? {
  /**
   * An index out of range still throws, because the item is read before null is returned.
   */
  override fun invoke(index: Int): Any? {
    // Every item shares the null content type.
    items[index]
    return null
  }
}
