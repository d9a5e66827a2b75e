package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.utils.Util

/**
 * Sorts entries by time, earliest first; entries without a time come first. Throws if either entry is null.
 */
class LiveClassTimeComparator : Comparator<LiveClassesAndTestsResponse> {
    override fun compare(
        o1: LiveClassesAndTestsResponse?,
        o2: LiveClassesAndTestsResponse?
    ): Int {
        return compareValues(
            o1!!.time?.let { Util.convertTimeToMilliSeconds(it) },
            o2!!.time?.let { Util.convertTimeToMilliSeconds(it) }
        )
    }
}
