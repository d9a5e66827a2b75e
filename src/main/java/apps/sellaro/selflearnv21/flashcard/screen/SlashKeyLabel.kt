/*
 * Draws the keys[3][2] character as an OutlinedButton label in 12sp medium appFontFamily text. The
 * colour is white when _StaticKeyboard3_1_2.`invoke$lambda$13$lambda$6$lambda$5` returns true for
 * isSlashPressed, and 0xFF556575 otherwise.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

import java.util.ArrayList

class SlashKeyLabel internal constructor(
    private val keys: ArrayList<ArrayList<Char>>,
    private val isSlashPressed: State<Boolean>,
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$this$OutlinedButton`: RowScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Indexing throws unless the fourth row of keys has at least three entries.
        Text(
            text = this.keys[3][2].toString(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            color = if (_StaticKeyboard3_1_2.`invoke$lambda$13$lambda$6$lambda$5`(
                    isSlashPressed
                )
            ) Color.White else Color(0xFF556575)
        )
    }
}
