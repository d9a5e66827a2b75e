/*
 * Maps an index to key(index, items[index]); an out-of-range index throws.
 */
package apps.sellaro.lms.assessments.presentation

public class IndexedItemKeyFunction(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(i, items[i])
}
