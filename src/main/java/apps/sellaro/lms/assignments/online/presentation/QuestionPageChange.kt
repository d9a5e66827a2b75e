/*
 * Invokes the page-change callback with its stored index, from inside a coroutine.
 */
package apps.sellaro.lms.assignments.online.presentation

class QuestionPageChange(
    private val pageChangeList: (Int) -> Unit,
    private val index: Int,
) {
    suspend operator fun invoke() {
        pageChangeList(index)
    }
}
