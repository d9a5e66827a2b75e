package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

import apps.sellaro.selflearnv21.practiceInRevise.model.Data

import com.google.accompanist.pager.PagerState

/**
 * Formats a duration given in seconds.
 * - hours and minutes, no seconds         => `01h 05m` <br>
 * - no hours, minutes and/or seconds      => `05m 09s` or `09s` <br>
 * - hours with zero minutes or with seconds => `01h 00m 00s` or `01h 05m 09s` <br>
 * - any other case                        => `0m 0s`
 * */
fun Long.learnCurriculumDuration(): String {
    val oneHr = 3600L
    // Minutes within the hour: 3900 s gives 3900 / 60 = 65, then 65 % 60 = 5.
    val min = this / 60 % 60
    val sec = this % 60
    val hrs = this / oneHr
    // Only single digits get a leading zero, so 5 becomes 05 and 12 stays 12.
    val minText = if (min <= 9) "0" else ""
    val hrText = if (hrs <= 9) "0" else ""
    val secText = if (sec <= 9) "0" else ""

    return when {
        this == 0L -> "0m 0s"
        hrs != 0L && min != 0L && sec == 0L -> "$hrText${hrs}h $minText${min}m"
        hrs == 0L && min != 0L && sec != 0L -> "$minText${min}m $secText${sec}s"
        hrs == 0L && min == 0L && sec != 0L -> "$secText${sec}s"
        // Whole minutes still show seconds: 300 gives 05m 00s.
        hrs == 0L && min != 0L && sec == 0L -> "$minText${min}m $secText${sec}s"
        hrs > 0L -> "$hrText${hrs}h $minText${min}m $secText${sec}s"
        else -> "0m 0s"
    }
}

@Composable
fun CustomIndicator(
    tabPositions: List<TabPosition>,
    pagerState: () -> PagerState,
    tabColor: Color
) {
    // Re-targets whenever the current page index changes. tabPositions must hold an entry for
    // every page index, or the lookup throws.
    val transition: Transition<Int> = updateTransition(
        targetState = pagerState().currentPage,
        label = ""
    )
    val indicatorLeft by transition.animateDp(
        transitionSpec = {
            spring(
                stiffness = Spring.StiffnessLow,
                dampingRatio = Spring.DampingRatioLowBouncy
            )
        },
        label = "Tab Selecting Animation",
    ) { page ->
        tabPositions[page].left
    }

    // Only the left edge animates. The width switches to the new tab's width at once. zIndex 1
    // draws the indicator above siblings left at the default index.
    Box(
        modifier = Modifier
            .offset(x = indicatorLeft)
            .wrapContentSize(Alignment.BottomStart)
            .width(tabPositions[pagerState().currentPage].width)
            .padding(5.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(50.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        tabColor.copy(alpha = 0.5f),
                        tabColor.copy(alpha = 0.75f),
                        tabColor
                    )
                )
            )
            .zIndex(1f)
    )
}

/**
 * if [levelsInProgress] > 0 and completed == 0 <b>OR</b> if
 * [levelsCompleted] in <br>
 * - `0 < levelsCompleted < 4`                => Resume Now <Br>
 * - if `levelsCompleted == 0` and  <br>
 *      `levelsInProgress == null`             => Practice Now <br>
 * - else                                      => Practice More <br>
 * - no data                                   => Practice Now
 * */
fun Data?.practiceButtonText(): String {
    return this?.let {
        // && binds tighter than ||. Null counts read as 0 in this branch but not in the next, so
        // completed 0 with in-progress 0 gives Practice more.
        when {
            ((this.levelsInProgress ?: 0) > 0) && (this.levelsCompleted ?: 0) == 0 ||
                    ((this.levelsCompleted ?: 0) > 0 && (this.levelsCompleted ?: 0) < 4) -> "Resume now"
            this.levelsCompleted == 0 && this.levelsInProgress == null -> "Practice now"
            else -> "Practice more"
        }
    } ?: "Practice now"
}

fun main() {
    // 40506 is 11h 15m 6s, so this prints 11h 15m 06s.
    val durationText = 40506L.learnCurriculumDuration()
    println(durationText)
}
