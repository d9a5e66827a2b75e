package apps.sellaro.lms.ui.screens

/**
 * Creates a content type from a [contentType] lambda function for items.
 */
private class ItemContentTypeFunction(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Index must lie within items; the content type may be null.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
