/*
 * Places the constrained element between warningIcon's bottom and bodyContent's top with no
 * margins. It spans the parent's start to end, so it is centered horizontally.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WarningBodyConstraints(warningIcon: ConstrainedLayoutReference, bodyContent: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
   private final val bodyContent: ConstrainedLayoutReference
   private final val warningIcon: ConstrainedLayoutReference

   init {
      this.warningIcon = warningIcon;
      this.bodyContent = bodyContent;
   }

   /**
    * Both vertical edges are linked, so the element centers in the icon-to-body gap and moves
    * whenever either reference moves.
    */
   override fun invoke(constrainScope: ConstrainScope) {
      constrainScope.top.linkTo(this.warningIcon.bottom);
      constrainScope.bottom.linkTo(this.bodyContent.top);
      constrainScope.start.linkTo(constrainScope.parent.start);
      constrainScope.end.linkTo(constrainScope.parent.end);
   }
}
