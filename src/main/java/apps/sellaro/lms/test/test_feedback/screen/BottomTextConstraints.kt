/*
 * Places the constrained element in the vertical gap between bodyContent's bottom and bottomText's
 * top and centers it horizontally in the parent. Both references are fixed at construction and
 * read again on each invoke.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomTextConstraints(bodyContent: ConstrainedLayoutReference, bottomText: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
   private final val bodyContent: ConstrainedLayoutReference
   private final val bottomText: ConstrainedLayoutReference

   init {
      this.bodyContent = bodyContent;
      this.bottomText = bottomText;
   }

   /**
    * Both vertical edges are linked with no margins, so an element shorter than the gap is
    * centered inside it.
    */
   override fun invoke(constrainScope: ConstrainScope) {
      constrainScope.top.linkTo(this.bodyContent.bottom);
      constrainScope.bottom.linkTo(this.bottomText.top);
      constrainScope.start.linkTo(constrainScope.parent.start);
      constrainScope.end.linkTo(constrainScope.parent.end);
   }
}
