/*
 * Passes each index and its list element to key; out-of-range indices throw.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

class ReviseDialogItemsKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) {
    operator fun invoke(index: Int): Any =
        key(index, items[index])
}
