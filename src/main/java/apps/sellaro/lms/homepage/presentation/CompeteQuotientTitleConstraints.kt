/*
 * Pins an element to its parent's top-start corner with 2 dp margins; with no end or bottom link,
 * its content sets its size.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class CompeteQuotientTitleConstraints: (ConstrainScope) -> Unit {

    override fun invoke(constrainedScope: ConstrainScope) {
        constrainedScope.let {
            it.top.linkTo(it.parent.top,2.dp)
            it.start.linkTo(it.parent.start,2.dp)
        }
    }
}
