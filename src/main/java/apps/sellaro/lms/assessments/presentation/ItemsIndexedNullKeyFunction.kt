/*
 * Index-to-key function that yields null for every index.
 */
package apps.sellaro.lms.assessments.presentation

class ItemsIndexedNullKeyFunction(private val items: List<Any?>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // This function intentionally returns null
        items.get(index)
        return null
    }
}
