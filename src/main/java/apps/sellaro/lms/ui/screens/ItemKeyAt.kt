/*
 * Turns a list index into the key the wrapped function computes for that item.
 */
package apps.sellaro.lms.ui.screens

private class ItemKeyAt(private val key: Function1<Any, Any>, private val items: List<Any>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
