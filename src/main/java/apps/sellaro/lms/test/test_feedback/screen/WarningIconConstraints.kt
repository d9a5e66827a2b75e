/*
 * Pins the constrained element 38 dp below the parent's top and 22 dp in from its end edge. Its
 * start and bottom edges stay unlinked.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object WarningIconConstraints : Function1<ConstrainScope, Unit> {
   override fun invoke(constrainScope: ConstrainScope) {
      constrainScope.top.linkTo(constrainScope.parent.top, 38.dp);
      constrainScope.end.linkTo(constrainScope.parent.end, 22.dp);
   }
}
