/*
 * Draws one lazy-list entry as a BookmarkTag and keeps a selected flag for that entry in
 * remembered Compose state. Each tap flips the flag, and a tap on the entry at index 0 first calls
 * bottomSheetOpen.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal class ItemsIndexedItem(
    private val items: List<Any?>,
    private val bottomSheetOpen: () -> Unit,
    private val unusedChangedFlags: Int,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws ClassCastException if the item is not a String, null included.
        val tagListIt = items[index] as String
        // remember keeps the flag only while this entry stays composed; it starts false again
        // after the entry is recomposed from scratch.
        var isSelected by remember { mutableStateOf(false) }
        BookmarkTag(
            tagListIt,
            index,
            isSelected,
            {
                // The first tag also opens the bottom sheet
                if (index == 0) {
                    bottomSheetOpen()
                }
                isSelected = !isSelected
            }
        )
    }
}
