/*
 * Renders a sticky date-group header in a lazy list, turning the stored date into a month-year
 * label through Util.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import apps.sellaro.lms.utils.Util

/**
 * Sticky header composable for date groups.
 */
internal class DateStickyHeader(
    private val date: String?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(stickyHeader: androidx.compose.foundation.lazy.LazyItemScope) {
        // Null dates are replaced before conversion.
        DateHeader(
            groupBy = Util.convertDateStringToMonthYear(inputDate = date ?: ""),
        )
    }
}
