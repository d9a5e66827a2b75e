/*
 * Places the constrained element vertically between warningTitle and okButton, 16 dp below the
 * title's bottom and 40 dp above the button's top. It also spans the parent's start to end, which
 * centers it horizontally.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OkButtonConstraints(warningTitle: ConstrainedLayoutReference, okButton: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
   private final val okButton: ConstrainedLayoutReference
   private final val warningTitle: ConstrainedLayoutReference

   init {
      this.warningTitle = warningTitle;
      this.okButton = okButton;
   }

   /**
    * Example: if 200 dp separate the title's bottom from the button's top, the margins leave the
    * element a 144 dp band to center in.
    */
   override fun invoke(constrainScope: ConstrainScope) {
      constrainScope.top.linkTo(this.warningTitle.bottom, 16.dp);
      constrainScope.bottom.linkTo(this.okButton.top, 40.dp);
      constrainScope.start.linkTo(constrainScope.parent.start);
      constrainScope.end.linkTo(constrainScope.parent.end);
   }
}
