package apps.sellaro.lms.ui.screens

// Default content type for list items: none.
public object ItemsDefaultNullLambda : Function1<Any?, Nothing?> {
    /**
     * Ignores its argument, so every item gets a null content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
