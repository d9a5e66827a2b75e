/*
 * Adapts an (index, item) key function to the index-only form that lazy lists call.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

class ItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
