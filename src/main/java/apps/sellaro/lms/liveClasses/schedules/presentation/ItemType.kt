package apps.sellaro.lms.liveClasses.schedules.presentation

/**
 * Content-type callback that gives every row the same null type.
 */
class ItemType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // No content type is given for the items
    override fun invoke(index: Int): Any? {
        // Reading the item makes an out-of-range index fail as in ItemKey.
        items[index]
        return null
    }
}
