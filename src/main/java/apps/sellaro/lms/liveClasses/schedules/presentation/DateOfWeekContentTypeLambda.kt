/*
 * Returns null as every index's content type, though an index outside items still throws.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import java.util.Calendar

class DateOfWeekContentTypeLambda(
    private val items: List<Calendar>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
       items[index]
        return null
    }
}
