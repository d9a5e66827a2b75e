/*
 * Places a composable directly below okButton when passed as a ConstraintLayout constrainAs block.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TestOfflineOkButtonConstraints(
    private val okButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Only the top edge is linked, so horizontal position depends on other constraints.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(okButton.bottom)
    }
}
