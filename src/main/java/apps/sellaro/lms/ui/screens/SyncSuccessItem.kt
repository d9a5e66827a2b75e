/*
 * Draws one card row for a successfully synced test response from a single entity passed in at
 * construction. Content lays out a column of two rows. The first row holds a notepad icon, the
 * test name and a tick icon. The second row, indented to line up under the name, holds a styled
 * date label at the start and a styled score label at the end. The class keeps no state beyond the
 * entity, so each recomposition reads the entity's current field values.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity
import apps.sellaro.lms.ui.theme.appFontFamily

internal class SyncSuccessItem(
  private val entity: TestResponsesSyncSuccessEntity
) {
  @Composable
  public fun Content() {
    // No bottom padding here; the second row's 8 dp bottom padding supplies the gap below the
    // card.
    Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start) {
        Image(painter = painterResource(id = R.drawable.ic_notepad_img), contentDescription =
            "notebook", modifier = Modifier.height(height = 36.dp).width(width = 36.dp))
        Spacer(modifier = Modifier.`width`(width = 8.dp))
        // Weight 1f makes the name take all width left after the two icons and spacer, which
        // pushes the tick icon to the row's end.
        Text(text = entity.testName.toString(), modifier = Modifier.weight(weight = 1f),
            fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
        Image(painter = painterResource(id = R.drawable.ic_tick), contentDescription =
            "right mark", modifier = Modifier.height(height = 21.dp).width(width = 21.dp))
      }
      // The 46 dp start inset clears the 36 dp icon plus the 8 dp spacer (44 dp) and adds 2 dp, so
      // these labels start just past the name's left edge.
      Row(modifier = Modifier.fillMaxWidth().padding(start = 46.dp, bottom = 8.dp),
          verticalAlignment = Alignment.CenterVertically, horizontalArrangement =
              Arrangement.SpaceBetween) {
        // Each label is one annotated string: a smaller 12 sp caption at 40% alpha, followed by a
        // 14 sp semibold value.
        Text(text = buildAnnotatedString {
          withStyle(style = SpanStyle(color = Color(color =
              4281484370).copy(alpha = 0.4f), fontSize = 12.sp, fontWeight = FontWeight.Medium,
              fontFamily = appFontFamily)) { append(text = "Date: ") }
          withStyle(style = SpanStyle(color = Color(color = 4280166966), fontSize = 14.sp,
              fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)) {
            append(text = entity.syncedDate.toString())
          }
        })
        Text(text = buildAnnotatedString {
          withStyle(style = SpanStyle(color = Color(color =
              4281484370).copy(alpha = 0.4f), fontSize = 12.sp, fontWeight = FontWeight.Medium,
              fontFamily = appFontFamily)) { append(text = "Score: ") }
          // This span sets no fontFamily, so the score digits fall back to the Text's default
          // family instead of appFontFamily.
          withStyle(style = SpanStyle(color = Color(color =
              4280166966), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)) {
            append(text = entity.score.toString())
          }
          // The total is appended after a slash and dimmed to 40% alpha; for example, score 7 and
          // marks 10 reads "Score: 7/10" with "/10" faded.
          withStyle(style = SpanStyle(color = Color(color =
              4280166966).copy(alpha = 0.4f), fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
              fontFamily = appFontFamily)) { append(text = "/" + entity.marks) }
        })
      }
    }
  }
}
