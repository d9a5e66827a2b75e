/*
 * Adapts a per-item content-type function into a lookup by list index.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

class BooksItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
