/*
 * Adapts a two-argument key function to an index-only one by looking up the element itself.
 */
package apps.sellaro.lms.assessments.presentation

class ItemsIndexedKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val list: List<*>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return key(index, list[index])
    }
}
