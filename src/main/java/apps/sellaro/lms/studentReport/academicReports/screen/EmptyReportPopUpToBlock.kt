/*
 * Sets up a popUpTo block so the destination being popped up to stays on the back stack.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.navigation.PopUpToBuilder

internal object EmptyReportPopUpToBlock : Function1<
        PopUpToBuilder,
        Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = false
    }
}
