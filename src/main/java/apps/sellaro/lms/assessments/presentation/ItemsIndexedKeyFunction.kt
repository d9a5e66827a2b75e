/*
 * Turns an (index, item) key function into an index-only one.
 */
package apps.sellaro.lms.assessments.presentation

class ItemsIndexedKeyFunction(private val key: Function2<Int, Any?, Any?>,
        private val items: List<Any?>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // An index outside the list throws from the lookup.
        return (key.invoke(index, items.get(index)))
    }

}
