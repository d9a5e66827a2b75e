/*
 * Builds horizontal transitions that pair a slide with a fade through plus, so both run together,
 * each on its own tween duration in milliseconds. The offset lambda receives the full width and
 * returns where the slide starts or ends.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween

/**
 * slideOutAnimationSpec is the fade's duration. It may differ from the slide's duration.
 */
internal fun navSlideOut(
    slideOutAnimationTime: Int,
    slideOutAnimationSpec: Int,
    getTargetOffset: (Int) -> Int
) = slideOutHorizontally(
    animationSpec = tween(
        durationMillis = slideOutAnimationTime
    ), targetOffsetX = getTargetOffset
).plus(
    fadeOut(
        animationSpec = tween(
            durationMillis = slideOutAnimationSpec
        )
    )
)


internal fun navSlideIn(
    slideInAnimationTime: Int,
    slideInAnimationSpec: Int,
    getInOffset: (Int) -> Int
) = slideInHorizontally(
    animationSpec = tween(
        durationMillis = slideInAnimationTime
    ), initialOffsetX = getInOffset
).plus(
    fadeIn(
        animationSpec = tween(
            durationMillis = slideInAnimationSpec
        )
    )
)
