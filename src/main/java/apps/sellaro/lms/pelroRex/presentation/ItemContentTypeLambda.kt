/*
 * Adapts an item-based content-type function to an index lookup over a fixed list.
 */
package apps.sellaro.lms.pelroRex.presentation

class ItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
