/*
 * Holds fixed pieces of UI for the live class feedback screen as composable lambdas, each built
 * once and kept in a field of one object so the same instances are reused across recompositions.
 * Each field comes from composableLambdaInstance with its own integer key and a tracked flag of
 * false, then is cast to a plain function type. Function2 of Composer and Int serves slots with no
 * receiver, while Function3 with RowScope first serves button content. The lambdas capture no
 * screen state, so they can be used in any order.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

// Shared composable lambdas used by the live class feedback screen.
internal object `ComposableSingletons$LiveClassFeedbackScreenKt` {

  /**
   * Hint text for a comments field; the Int parameter carries the change flags Compose passes
   * along with the Composer.
   */
  @JvmField
  internal var commentsPlaceholder: Function2<Composer, Int, Unit> = composableLambdaInstance(
          -700042210, false,
          @Composable {
              Text(
                      text = "Add your comments here...",
                      color = Color(0xFF556575),
                      fontWeight = FontWeight.W500,
                      fontSize = 12.sp,
                      fontFamily = appFontFamily
              )
          }) as Function2<Composer, Int, Unit>
  /**
   * The RowScope receiver matches the content slot of Material buttons, and since no color is set
   * the label takes the content color the enclosing button provides.
   */
  @JvmField
  internal var submitButtonLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
          1662239241, false,
          @Composable { it: RowScope ->
              Text(
                      "SUBMIT",
                      fontSize = 14.sp,
                      fontWeight = FontWeight.W600,
                      fontFamily = appFontFamily
              )
          }) as Function3<RowScope, Composer, Int, Unit>
  /**
   * Unlike the submit label this one fixes its own color, so it ignores the button's content
   * color.
   */
  @JvmField
  internal var skipButtonLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
          -1587308260, false,
          @Composable { it: RowScope ->
              Text(
                      "SKIP",
                      color = Color(0xFF1279C8),
                      fontSize = 14.sp,
                      fontWeight = FontWeight.W600,
                      fontFamily = appFontFamily
              )
          }) as Function3<RowScope, Composer, Int, Unit>
  /**
   * Draws nothing, for slots that require content but should show none.
   */
  @JvmField
  internal var emptyContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
          -1110967735, false,
          @Composable {
          }) as Function2<Composer, Int, Unit>
  @JvmField
  internal var backNavigationIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
          -1274359321, false,
          @Composable {
              // The content description lets accessibility services announce the icon as Back.
              Icon(
                      painter = painterResource(R.drawable.ic_arrow_back),
                      contentDescription = "Back"
              )
          }) as Function2<Composer, Int, Unit>
  /**
   * Both children go into the button's row in order, text first and then the icon.
   */
  @JvmField
  internal var viewRecordingButtonContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
          -1443839721, false,
          @Composable { it: RowScope ->
              Text(
                      "VIEW RECORDING",
                      color = Color(0xFF263643),
                      fontSize = 14.sp,
                      fontWeight = FontWeight.W600,
                      fontFamily = appFontFamily
              )
              // The start padding keeps a gap after the text, and the tint recolors the drawable
              // black.
              Icon(
                      painter = painterResource(R.drawable.ic_rewatch_icon),
                      contentDescription = "rewatch icon",
                      modifier = Modifier.padding(start = 5.dp),
                      tint = Color.Black
              )
          }) as Function3<RowScope, Composer, Int, Unit>
}
