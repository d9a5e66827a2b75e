package apps.sellaro.lms.ui.screens

// Default item function: yields no value for any item.
private object NullItemKey : Function1<Any?, Nothing?> {
    /**
     * Ignores its argument, so null input is accepted too.
     */
    override fun invoke(item: Any?): Nothing? = null
}
