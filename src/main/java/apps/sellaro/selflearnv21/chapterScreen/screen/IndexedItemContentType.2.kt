package apps.sellaro.selflearnv21.chapterScreen.screen

/**
 * Every index gets the same null content type.
 */
class IndexedItemContentType<T>(private val items: List<T>) {
    operator fun invoke(index: Int): Any? {
        // The item is read so an out-of-range index still fails
        items[index]
        return null
    }
}
