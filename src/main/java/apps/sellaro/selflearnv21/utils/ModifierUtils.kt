package apps.sellaro.selflearnv21.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import apps.sellaro.selflearnv21.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import java.util.Locale
import kotlin.jvm.internal.Ref

/** A click that accepts at most one tap a second (see [OnClickThrottleLambda]). */
fun Modifier.onClick(onClick: () -> Unit): Modifier = composed {
    val latest = remember { Ref.LongRef() }
    clickable(onClick = OnClickThrottleLambda(latest, onClick))
}

/** A click without the ripple. */
fun Modifier.onClickWithoutRipple(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/** The scrim laid over light status bar colours when the device can't draw dark icons. */
val blackScrim = Color(0f, 0f, 0f, 0.3f)
val blackScrimmed: (Color) -> Color = BlackScrimmedLambda

/** The height of a measured size in dp. */
@Composable
fun MutableState<IntSize>.toHeightDp(): Dp = with(LocalDensity.current) { value.height.toDp() }

/** The header art of a subject's chapter screen. */
fun headerPage(subjectName: String): Int = when (subjectName.trim().uppercase(Locale.ROOT)) {
    "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> R.drawable.ic_header_physics
    "CHEMISTRY", "CHEMISTRY XI", "CHEMISTRY XII" -> R.drawable.ic_header_chemistry
    "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> R.drawable.ic_header_biology
    "BOTANY", "BOTANY XI", "BOTANY XII" -> R.drawable.ic_header_botony
    "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> R.drawable.ic_header_zoology
    "MATHS", "MATHEMATICS", "MATHS XI", "MATHS XII" -> R.drawable.ic_header_math
    else -> R.drawable.ic_header_default
}

/** The bottom bar of a subject's chapter screen takes the subject's colour. */
fun chapterBottomBarColor(subjectName: String?): Color = subjectTextColor(subjectName)

/** Seconds of a "hh:mm:ss", "mm:ss" or plain seconds duration; 0 when it can't be read. */
fun extractSec(duration: String?): Long =
    duration?.trim()?.split(":")?.fold(0L) { total, part ->
        total * 60 + (part.trim().toLongOrNull() ?: return 0L)
    } ?: 0L

/** A 16:9 height for the measured width. */
@Composable
fun aspectHeight(size: IntSize): Dp = with(LocalDensity.current) { (size.width * 9 / 16).toDp() }

/** A grey placeholder block shown while content loads. */
fun Modifier.shimmerBackground(shape: Shape = RectangleShape): Modifier =
    background(color = Color(0xFFE4E6EB), shape = shape)

/** Emits the list's items one after another, every two seconds, round and round. */
fun <T> List<T>.infiniteLoopOfList(coroutineScope: CoroutineScope): Flow<T> = flow {
    while (this@infiniteLoopOfList.isNotEmpty()) {
        for (item in this@infiniteLoopOfList) {
            emit(item)
            delay(2000)
        }
    }
}.shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)

/** The hint text slides up: the new one comes from below, the old one leaves upwards. */
fun AnimatedContentTransitionScope<*>.addAnimation(duration: Int = 500): ContentTransform =
    (slideInVertically(tween(duration), AddAnimationIdentityLambda) + fadeIn(tween(duration)))
        .togetherWith(slideOutVertically(tween(duration), AddAnimationNegateLambda) + fadeOut(tween(duration)))

fun slideInHorizontalFun(initialOffsetX: (Int) -> Int): EnterTransition =
    slideInHorizontally(animationSpec = tween(1000), initialOffsetX = initialOffsetX)

fun slideOutHorizontalFun(targetOffsetX: (Int) -> Int): ExitTransition =
    slideOutHorizontally(animationSpec = tween(1000), targetOffsetX = targetOffsetX)

fun slideInVerticalFun(initialOffsetY: (Int) -> Int, duration: Int): EnterTransition =
    slideInVertically(animationSpec = tween(duration), initialOffsetY = initialOffsetY)

fun slideOutVerticalFun(targetOffsetY: (Int) -> Int, duration: Int): ExitTransition =
    slideOutVertically(animationSpec = tween(duration), targetOffsetY = targetOffsetY)

/** Lays the content out turned on its side (see [VerticalMeasureLambda]). */
fun Modifier.vertical(): Modifier = layout(VerticalMeasureLambda)

/** A grid of [maxItemsInEachRow] equal columns; each item goes below the last one of its column. */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    maxItemsInEachRow: Int,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val itemWidth = constraints.maxWidth / maxItemsInEachRow
        val itemConstraints = Constraints.fixedWidth(itemWidth)
        val placeables = measurables.map { it.measure(itemConstraints) }
        val heights = IntArray(maxItemsInEachRow)
        placeables.forEachIndexed { index, placeable -> heights[index % maxItemsInEachRow] += placeable.height }
        layout(constraints.maxWidth, heights.maxOrNull() ?: 0, placementBlock = VerticalGridPlacementLambda(maxItemsInEachRow, placeables, itemWidth))
    }
}
