/*
 * Holds two reusable composable lambdas with a RowScope receiver, so either fits a Row-based slot
 * such as Button content: a dark CANCEL label and a call-now row.
 */
package apps.sellaro.lms.ui.util

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R

object `ComposableSingletons$UtilKt`{
	  internal var lambda_1: @Composable RowScope.() -> Unit = {
      Text(text= "CANCEL", color= Color(0xFF1E2A36))
      }
    /**
     * The blue tint replaces the drawable's own colors. The icon, a 16 dp gap and white text run
     * left to right in the row.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit = {
        val painter=painterResource(R.drawable.ic_call_nav)
        val color=Color(0xFF5BB2F9)
      Icon(painter= painter, contentDescription= "call now", tint= color)
        Spacer(Modifier.width(16.dp))
       Text(text= "CALL NOW", color= Color.White)
      }
}
