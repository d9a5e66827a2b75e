package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WarningTitleConstraints(warningTitle: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
   private final val warningTitle: ConstrainedLayoutReference

   init {
      this.warningTitle = warningTitle;
   }

   /**
    * Example: if warningTitle's top sits 120 dp down, the element centers within the 56 dp band
    * from 48 dp to 104 dp.
    */
   override fun invoke(constrainScope: ConstrainScope) {
      constrainScope.top.linkTo(constrainScope.parent.top, 48.dp);
      constrainScope.bottom.linkTo(this.warningTitle.top, 16.dp);
      constrainScope.start.linkTo(constrainScope.parent.start);
      constrainScope.end.linkTo(constrainScope.parent.end);
   }
}
