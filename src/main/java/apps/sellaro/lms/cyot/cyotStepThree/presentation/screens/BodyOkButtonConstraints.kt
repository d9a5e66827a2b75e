/*
 * Constraint block that places an element between bodyContent's bottom and okButton's top, with
 * start and end linked to the parent's edges.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BodyOkButtonConstraints(
    private val bodyContent: ConstrainedLayoutReference,
    private val okButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Linking both top and bottom with no margins centres the element vertically in the gap
        // between the two references.
        constrainScope.top.linkTo(bodyContent.bottom)
        constrainScope.bottom.linkTo(okButton.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
