/*
 * Provides a Modifier extension that pads content by the combined keyboard and navigation bar
 * insets read from Accompanist's LocalWindowInsets.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues

object TopicScreenInlinedNavigationBarsWithImePadding {
  /**
     * Set the views padding to avoid drawing under the navigation bars and the ime.
     */
  fun Modifier.navigationBarsWithImePadding(): Modifier = composed {
    val ime = LocalWindowInsets.current.ime
    val navigationBars = LocalWindowInsets.current.navigationBars
    // Keyed on both inset objects, so the combined type is rebuilt only when either one changes.
    val insets = remember(ime, navigationBars) {
      derivedWindowInsetsTypeOf(ime, navigationBars)
    }
    // The top is left unpadded, because applyTop keeps its default of false; only the start, end
    // and bottom edges are padded.
    padding(
      rememberInsetsPaddingValues(
        insets = insets,
        applyStart = true,
        applyEnd = true,
        applyBottom = true,
      )
    )
  }
}
