/*
 * Supplies a lazy-list content type for each video row.
 */
package apps.sellaro.lms.my_library.screen

import apps.sellaro.lms.liveClasses.rewatch.presentation.Video

class ClassRecordingContentType(
    private val items: List<Video>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws here, but the result is null for every valid index, so all
        // rows share one content type.
        items[index]
        return null
    }
}
