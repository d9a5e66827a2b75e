/*
 * Builds the header of the practice-questions screen: a close button, a centred title and a
 * flipping level card in one row, with an animated progress bar beneath.
 * PracticeQuestionsTopAppBar collects the badge-visibility flag from the view model as Compose
 * state and passes it to CardFlip as a lambda. A change in that flag retargets the card's Y
 * rotation, which decides whether the badge face or the loader face is drawn. Counts and level
 * arrive as lambdas that are read during composition.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.onClick

@Composable
fun PracticeQuestionsTopAppBar(
    modifier: Modifier = Modifier,
    onPopBackStack: () -> Unit = {},
    numberOfCorrectAnswer: () -> Int = { 0 },
    totalQCount: () -> Int = { 0 },
    practiceQuestionViewModel: PracticeQuestionViewModel,
    currentLevel: () -> Int?
) {
    // collectAsState subscribes to the view model's flow, so each new value recomposes this bar
    // and changes the rotation CardFlip animates toward.
    val isLevelBadgeGifVisible by practiceQuestionViewModel.isLevelBadgeGifVisible.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Tapping the 32dp close area calls onPopBackStack, which does nothing unless the
            // caller supplies a handler.
            Box(
                modifier = Modifier.onClick(onPopBackStack)
                    .size(32.dp)
                    .align(Alignment.CenterStart),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_close_sl),
                    contentDescription = "close"
                )
            }
            // The title is given the number of correct answers as its question index, so it
            // advances only as answers are marked correct.
            TopAppBarTitle(
                modifier = Modifier.align(Alignment.Center),
                questionIndex = numberOfCorrectAnswer(),
                totalQuestionsCount = totalQCount()
            )
            CardFlip(
                modifier = Modifier.align(Alignment.CenterEnd),
                isLevelGifVisible = { isLevelBadgeGifVisible },
                currentLevel = { currentLevel() ?: 0 },
            )
        }
        // Progress is correct answers divided by total questions, so 3 of 12 gives a target of
        // 0.25. The bar animates toward each new target instead of jumping.
        val progress = animateFloatAsState(
            targetValue = (numberOfCorrectAnswer().toFloat() / totalQCount().toFloat()),
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
        ).value
        // Clipping a 6dp-high bar to 40dp corners rounds both ends fully.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(40.dp))
                .fillMaxWidth()
                .height(6.dp),
            color = Color(0xFFFBD323),
            backgroundColor = Color(0xFFFCFCFC)
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Draws a two-faced card turned about its Y axis. A true flag targets 0° and a false flag targets
 * 180°. The spring's damping ratio of 0.5 lets the angle overshoot and bounce before it settles.
 */
@Composable
fun CardFlip(
    isLevelGifVisible: () -> Boolean,
    currentLevel: () -> Int,
    modifier: Modifier,
) {
    val flipRotation by animateFloatAsState(
        targetValue = if (isLevelGifVisible()) 0f else 180f,
        animationSpec = spring(
            dampingRatio = 0.5f,
            stiffness = 200f
        )
    )

    Box(
        modifier = modifier
            .size(72.dp)
            .graphicsLayer {
                // The whole 72dp card rotates, and the current angle decides which face is
                // composed inside it.
                rotationY = flipRotation
            },
        contentAlignment = Alignment.Center
    ) {
        // From 90° upward the card's front faces away, so the badge face is drawn; below 90° the
        // Loader face is drawn. A false flag therefore settles on the badge, and a true flag
        // settles on the loader.
        if (flipRotation >= 90F) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 17.dp)
                    .graphicsLayer {
                        // The inner box applies the same angle again. At 180° the two turns add up
                        // to a full turn, so the badge and its number read unmirrored.
                        this.rotationY = flipRotation
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_level_badge),
                    contentDescription = "Level Badge",
                    modifier = Modifier.fillMaxSize()
                )
                // Single-digit levels get a leading zero, so level 5 shows as "05".
                Text(
                    text = currentLevel().toString().padStart(2, '0'),
                    color = Color(0xFF816E00),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )
            }
        } else {
            Loader(
                modifier = Modifier
                    .graphicsLayer {
                        // The loader also takes the card's angle a second time, matching how the
                        // badge face is treated.
                        rotationY = flipRotation
                    }
                    .align(Alignment.CenterEnd),
                res = R.raw.ic_current_level_number
            )
        }
    }
}

