/*
 * Forwards each invoke to the view-solutions callback; stored as Overall's remembered click.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

internal class SubjectWiseViewSolutionsClick(private val onViewSolutionsClick: () -> Unit): Function0<Unit> {
    override fun invoke() {
        onViewSolutionsClick()
    }
}
