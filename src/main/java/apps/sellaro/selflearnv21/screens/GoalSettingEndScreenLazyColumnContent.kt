/*
 * Adds one lazy list item that builds GoalSettingEndScreenItemContent and composes it, passing the
 * same state and preferences down the chain.
 */
package apps.sellaro.selflearnv21.screens

import android.content.SharedPreferences
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class GoalSettingEndScreenLazyColumnContent(
    private val scope: ColumnScope,
    private val xDelegate: MutableState<Boolean>,
    private val sharedPreferences: SharedPreferences,
    private val selectedIndex: MutableState<Int>,
) {
    /**
     * Not composable itself, since the LazyListScope builder only registers items; composition
     * happens inside the item lambda.
     */
    fun LazyListScope.Content() {
        item {
            GoalSettingEndScreenItemContent(scope, xDelegate, sharedPreferences, selectedIndex).apply {
                // Explicit label selects the item's LazyItemScope as the receiver Content
                // requires.
                this@item.Content()
            }
        }
    }
}
