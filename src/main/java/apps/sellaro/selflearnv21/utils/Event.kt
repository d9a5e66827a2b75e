package apps.sellaro.selflearnv21.utils

/**
Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class Event<out T>(private val content: T) {
    var isHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call gets the content. Later calls return null, so the event is acted on
        // once.
        return if (isHandled) {
            null
        } else {
            isHandled = true
            content
        }
    }
}
