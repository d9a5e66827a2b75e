/*
 * Adapts an index-and-item key function so it takes only an index, looking the item up in items.
 */
package apps.sellaro.lms.homepage.presentation

fun <T> itemsIndexedKey(
    key: (index: Int, item: T) -> Any,
    items: List<T>
): (index: Int) -> Any = { index -> key(index, items[index]) }
