/*
 * Turns an item-based key function into an index lookup over items.
 */
package apps.sellaro.lms.pelroRex.presentation

class ItemKeyLambda(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
