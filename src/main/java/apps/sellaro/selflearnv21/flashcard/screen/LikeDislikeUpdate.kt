/*
 * Passes the progress like and dislike flags to two callbacks, like first; a null progress or null
 * flag becomes false.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import apps.sellaro.selflearnv21.flashcard.model.FlashCardsProgress

private fun likeDislikeUpdate(
    pagingLike: (Boolean) -> Unit,
    progress: FlashCardsProgress?,
    pagingDisLike: (Boolean) -> Unit
) {
    pagingLike(progress?.isLiked ?: false)
    pagingDisLike(progress?.isDisLiked ?: false)
}
