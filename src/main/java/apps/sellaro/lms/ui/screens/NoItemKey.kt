package apps.sellaro.lms.ui.screens

// Default per-item lambda of the lazy list: yields null for every item.
object NoItemKey : (Any?) -> Void? {
    /**
     * The Nothing? return type means null is the only possible result.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
