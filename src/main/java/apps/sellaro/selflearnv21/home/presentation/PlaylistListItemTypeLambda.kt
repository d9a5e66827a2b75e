/*
 * Content-type lookup for list rows that returns null whether or not the entry is null.
 */
package apps.sellaro.selflearnv21.home.presentation

internal class PlaylistListItemTypeLambda(items:List<Any?>) : Function1<Int, Any?> {
        val items = items
        override fun invoke(index: Int): Any? {
            return items[index]?.let { null }
        }
}
