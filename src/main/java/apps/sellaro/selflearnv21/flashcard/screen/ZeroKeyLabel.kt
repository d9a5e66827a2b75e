/*
 * Draws the keys[3][1] character as an OutlinedButton label in 12sp medium appFontFamily text.
 * Unlike ZeroKeyLabelPressed, it takes no pressed state, so the colour stays at 0xFF556575.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

import java.util.ArrayList

class ZeroKeyLabel internal constructor(
    private val keys: ArrayList<ArrayList<Char>>,
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$this$OutlinedButton`: RowScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Indexing throws unless keys has four rows and the fourth row has at least two entries.
        Text(
            text = this.keys[3][1].toString(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            color = Color(0xFF556575)
        )
    }
}
