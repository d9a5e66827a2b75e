/*
 * Turns a key function of index and item into one of index alone, looking up the item in items.
 */
package apps.sellaro.selflearnv21.home.presentation

private class PlaylistGridItemKeyLambda(key: (Int, Any?) -> Any,items:List<Any?>) : Function1<Int, Any> {
    val key = key
    val items = items
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }

}
