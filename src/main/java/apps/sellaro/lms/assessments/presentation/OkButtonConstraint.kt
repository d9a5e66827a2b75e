/*
 * Places a child 16dp below the OK button's bottom and 48dp above the parent's bottom, centered
 * horizontally, so it sits in the space under that button.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OkButtonConstraint(private val okButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(okButton.bottom, margin = 16.dp)
            bottom.linkTo(parent.bottom, margin = 48.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
