package apps.sellaro.selflearnv21.practiceInRevise.screen

/**
 * Handler that forwards a clear click to [onClearClick]
 */
private class ClearClickHandler(private val onClearClick: () -> Unit) : () -> Unit {
    /**
     * Because this class is itself a () -> Unit, it can be passed wherever a plain callback is
     * expected.
     */
    override fun invoke() {
        onClearClick()
    }
}
