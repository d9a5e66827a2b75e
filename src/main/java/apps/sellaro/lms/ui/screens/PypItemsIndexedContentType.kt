/*
 * Always returns null as the content type, after reading items[index], which throws if the index
 * is out of range.
 */
package apps.sellaro.lms.ui.screens

class PypItemsIndexedContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
