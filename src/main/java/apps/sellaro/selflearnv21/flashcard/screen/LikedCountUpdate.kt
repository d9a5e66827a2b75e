/*
 * Sends the progress liked count to a callback, 0 if null, then logs whatever likedCount returns.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.util.Log
import apps.sellaro.selflearnv21.flashcard.model.FlashCardsProgress

private fun likedCountUpdate(
    pagingLikedCount: (Long) -> Unit,
    progress: FlashCardsProgress?,
    likedCount: () -> Long
) {
    pagingLikedCount(progress?.likedCount ?: 0)
    Log.d("likedCount", likedCount().toString())
}
