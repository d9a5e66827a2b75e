/*
 * Calls the dismiss callback with the dialog state captured when this object was created.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

class ReviseDialogDismissSecond(
    private val onDismissRequest: (Boolean) -> Unit,
    private val dialogState: Boolean
) {
    operator fun invoke() {
        onDismissRequest(dialogState)
    }
}
