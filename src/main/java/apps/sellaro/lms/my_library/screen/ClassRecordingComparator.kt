/*
 * Orders videos newest first by their timeInMilli value.
 */
package apps.sellaro.lms.my_library.screen

import apps.sellaro.lms.liveClasses.rewatch.presentation.Video

class ClassRecordingComparator<T> : Comparator<Video> {
    override fun compare(o1: Video?, o2: Video?): Int {
        // Arguments are swapped to sort descending: for o1 at 100 and o2 at 200,
        // compareValues(200, 100) is positive, so o1 sorts after o2. A null video or a null
        // timeInMilli throws a NullPointerException.
        return compareValues(
            o2!!.timeInMilli!!.toLong(),
            o1!!.timeInMilli!!.toLong()
        )
    }
}
