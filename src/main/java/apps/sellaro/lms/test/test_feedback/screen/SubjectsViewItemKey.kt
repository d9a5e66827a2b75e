/*
 * Turns a key function taking index and item into an index-only one by looking up items[index]
 * first.
 */
package apps.sellaro.lms.test.test_feedback.screen

class SubjectsViewItemKey(private val key: (Int, Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int) = key(index, items[index])
}
