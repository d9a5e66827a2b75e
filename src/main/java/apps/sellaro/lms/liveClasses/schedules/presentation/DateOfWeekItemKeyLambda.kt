/*
 * Builds a list item key by passing key the index and the Calendar at that index.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import java.util.Calendar

class DateOfWeekItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Calendar>
):(Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
