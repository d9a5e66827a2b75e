/*
 * Renders a row of filter chips for a bookmark library: one subject chip, then toggle chips for
 * bookmark types. Each chip draws its border and label in 0xFF3C8DCB when its filter is active,
 * and in the neutral colors otherwise. A type chip is active when its fixed string appears in
 * selectedBookmarkTypes. Reading that state during composition makes the row recompose when it
 * changes. Clicks go to handler objects: the type chips' handlers get the current selection, both
 * view models and trigger, and the subject chip's handler gets only scope and state.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no state of its own; every value the chips read or hand to click handlers comes in through
 * the constructor.
 */
class MyBookMarkItemContent(
    private val sub: Ref.ObjectRef<ArrayList<String>>,
    private val grade: String?,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val selectedBookmarkTypes: MutableState<ArrayList<String>>,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val myLibraryViewModel: MyLibraryViewModel,
    private val trigger: MutableState<Boolean>,
) {
    /**
     * Declared on LazyItemScope, so it can only be called inside a lazy list item block, where it
     * emits three or four chips as siblings.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Whether the subject chip looks active depends only on whether sub.element has entries,
        // not on selectedBookmarkTypes.
        Box(
            modifier = Modifier
                .padding(end = 6.dp)
                .border(
                    1.dp, if (sub.element.isNullOrEmpty()) Color(0xFFD9DBE9)
                    else Color(0xFF3C8DCB), RoundedCornerShape(39.dp)
                )
                .clickable(onClick = ShowSheetClick(scope, state))
        ) {
            // Label examples: an empty list gives "All Subject", ["Physics"] gives "Physics", and
            // three entries give "3 subjects".
            Text(
                text = if (sub.element.isNullOrEmpty()) "All Subject" else if (sub.element.size == 1) sub.element[0] else sub.element.size.toString() + " subjects",
                modifier = Modifier.padding(10.dp),
                color = if (sub.element.isNullOrEmpty()) Color(0xFF14142B) else Color(0xFF3C8DCB),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 16.sp,
            )
        }

        // Holds "video" when that type is selected and null otherwise, so isNullOrEmpty below
        // works as a "not selected" test.
        val video = selectedBookmarkTypes.value.firstOrNull{it== "video" }
        // Clip comes before clickable so the press feedback stays inside the rounded shape.
        Box(
            modifier = Modifier
                .padding(end = 6.dp)
                .border(
                    1.dp, if (video.isNullOrEmpty()) Color(0xFFD9DBE9)
                    else Color(0xFF3C8DCB), RoundedCornerShape(39.dp)
                )
                .clip(RoundedCornerShape(39.dp))
                .clickable(
                    onClick = VideoToggleClick(
                        video,
                        learnAndPractiseViewModel,
                        myLibraryViewModel,
                        trigger
                    )
                )
        ) {
            Text(
                text = "Videos",
                modifier = Modifier.padding(10.dp),
                color = if (video.isNullOrEmpty()) Color(0xFF14142B) else Color(0xFF3C8DCB),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 16.sp,
            )
        }

        // Topic summaries are only offered above grade 10; a missing or digitless grade counts as 0
        if ((grade?.toIntOrNull() ?: 0) > 10) {
            // Only evaluated when the chip is shown, for example with grade "11" but not with
            // grade "10".
            val flashcard = selectedBookmarkTypes.value.firstOrNull{it== "flashcard" }

            // Laid out like the video chip, but its handler receives the "flashcard" lookup
            // instead.
            Box(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .border(
                        1.dp, if (flashcard.isNullOrEmpty()) Color(0xFFD9DBE9)
                        else Color(0xFF3C8DCB), RoundedCornerShape(39.dp)
                    )
                    .clip(RoundedCornerShape(39.dp))
                    .clickable(
                        onClick = FlashcardToggleClick(
                            flashcard,
                            learnAndPractiseViewModel,
                            myLibraryViewModel,
                            trigger
                        )
                    )
            ) {
                Text(
                    text = "Topic summary",
                    modifier = Modifier.padding(10.dp),
                    color = if (flashcard.isNullOrEmpty()) Color(0xFF14142B) else Color(0xFF3C8DCB),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 16.sp,
                )
            }
        }

        // For selectedBookmarkTypes ["video", "memory_card"], both this value and video are
        // non-null, so both chips show as active while the topic summary chip does not.
        val memoryCard = selectedBookmarkTypes.value.firstOrNull{it== "memory_card" }

        // This is the last chip in the row, so unlike the others it has no end padding.
        Box(
            modifier = Modifier
                .border(
                    1.dp, if (memoryCard.isNullOrEmpty()) Color(0xFFD9DBE9)
                    else Color(0xFF3C8DCB), RoundedCornerShape(39.dp)
                )
                .clip(RoundedCornerShape(39.dp))
                .clickable(
                    onClick = MemoryCardToggleClick(
                        memoryCard,
                        learnAndPractiseViewModel,
                        myLibraryViewModel,
                        trigger
                    )
                )
        ) {
            // The label color uses the same null test as the border, so the border and label
            // always change together.
            Text(
                text = "Memory Cards",
                modifier = Modifier.padding(10.dp),
                color = if (memoryCard.isNullOrEmpty()) Color(0xFF14142B) else Color(0xFF3C8DCB),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 16.sp,
            )
        }
    }
}
