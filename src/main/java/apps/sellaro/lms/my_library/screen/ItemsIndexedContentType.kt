/*
 * Supplies a content type per list index; every index maps to null.
 */
package apps.sellaro.lms.my_library.screen

import apps.sellaro.lms.my_library.modal.LibraryData

class ItemsIndexedContentType(private val items: List<LibraryData>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
