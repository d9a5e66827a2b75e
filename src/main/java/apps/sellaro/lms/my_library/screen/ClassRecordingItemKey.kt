/*
 * Builds lazy-list item keys by passing each index and its video to a caller-supplied key
 * function.
 */
package apps.sellaro.lms.my_library.screen

import apps.sellaro.lms.liveClasses.rewatch.presentation.Video

class ClassRecordingItemKey(
    private val items: List<Video>,
    private val key: (Int, Video) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws before the key function runs.
        return key(index, items[index])
    }
}
