package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.utils.Util

/**
 * Sorts entries by time, earliest first; throws if either entry or its time is null.
 */
class LiveClassTimeComparator : Comparator<LiveClassesAndTestsResponse> {
    override fun compare(
        o1: LiveClassesAndTestsResponse?,
        o2: LiveClassesAndTestsResponse?
    ): Int {
        return compareValues(
            Util.convertTimeToMilliSeconds(o1!!.time!!),
            Util.convertTimeToMilliSeconds(o2!!.time!!)
        )
    }
}
