/*
 * A shared callback that does nothing, for places that require an action.
 */
package apps.sellaro.lms.assessments.presentation

private object BrowseQuestionNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
