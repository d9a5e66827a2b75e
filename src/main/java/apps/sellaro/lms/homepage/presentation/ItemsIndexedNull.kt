package apps.sellaro.lms.homepage.presentation

// Default content type: reads the item at the index, but always yields null.
fun <T> itemsIndexedNull(items: List<T>): (index: Int) -> Any? = { index ->
    items[index]
    null
}
