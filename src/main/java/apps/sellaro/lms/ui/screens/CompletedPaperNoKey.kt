package apps.sellaro.lms.ui.screens

/**
 * Ignores the item passed in and always returns null for any input.
 */
val CompletedPaperNoKey = object : Function1<Any?, Any?> {
    override fun invoke(ignoredItem: Any?): Nothing? {
        return null
    }
}
