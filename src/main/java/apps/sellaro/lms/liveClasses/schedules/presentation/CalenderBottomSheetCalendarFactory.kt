/*
 * File-private factory that builds a plain Android CalendarView from the given context.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import android.widget.CalendarView

private object CalenderBottomSheetCalendarFactory: (Context) -> CalendarView {
    override fun invoke(context: Context): CalendarView {
        return CalendarView(context)
    }
}
