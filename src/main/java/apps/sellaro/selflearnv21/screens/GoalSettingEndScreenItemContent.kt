/*
 * Wraps the goal-setting end content in a ColumnScope AnimatedVisibility driven by xDelegate, so
 * it appears only once that flag is true.
 */
package apps.sellaro.selflearnv21.screens

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class GoalSettingEndScreenItemContent(
    private val scope: ColumnScope,
    private val xDelegate: MutableState<Boolean>,
    private val sharedPreferences: SharedPreferences,
    private val selectedIndex: MutableState<Int>,
) {
    @Composable
    fun LazyItemScope.Content() {
        with(scope) {
            // With enter set, exit keeps this overload's default; entry waits 1000 ms, then slides
            // for 1000 ms.
            AnimatedVisibility(
                visible = xDelegate.value,
                enter = slideInVertically(
                    animationSpec = tween(durationMillis = 1000, delayMillis = 1000),
                    initialOffsetY = { it },
                ),
            ) {
                GoalSettingEndScreenAnimatedContent(sharedPreferences, selectedIndex).apply {
                    Content()
                }
            }
        }
    }
}
