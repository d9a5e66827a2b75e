/*
 * Turns a list index into the content type the wrapped function gives that item; an out-of-range
 * index throws from the list lookup.
 */
package apps.sellaro.lms.ui.screens

private class ItemContentTypeAt(
    private val contentType: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = contentType.invoke(items[index])
}
