/*
 * Adapts a caller's (index, item) key function into an index-only key lookup over the list.
 */
package apps.sellaro.lms.my_library.screen

import apps.sellaro.lms.my_library.modal.LibraryData

class ItemsIndexedKey(
    private val key: (index: Int, item: LibraryData) -> Any,
    private val items: List<LibraryData>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
