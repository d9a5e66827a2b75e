/*
 * Builds the lazy-list item key as uri-index, matching the page cache key.
 */
package apps.sellaro.lms.ui.util

class PdfPageKeyFunction(val uri: String) : (Int) -> String {
    override fun invoke(index: Int): String {
        return "$uri-$index"
    }
}
