/*
 * Builds the header that sits behind a chapter list. A background image is chosen by subject name
 * and stretched over a box, and a column on top stacks a top bar and a summary card.
 * BackLayerContent passes the caller's modifiers, alpha supplier and progress straight down, so
 * the caller controls how the header collapses and fades. The back icon either pops navigation or,
 * when a shared-preference flag is set, clears that flag and starts a named activity in a fresh
 * task. Both title texts prefer the stored selected book name over the subject name, and all text
 * colours are derived from the subject name.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.headerPage
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.subjectTextColor
import kotlin.math.roundToInt

@Composable
fun BackLayerContent(
    chapterHeader: ChapterWithProgressResponse,
    onPopBackStack: () -> Unit,
    modifier: Modifier,
    topBarModifier: Modifier,
    topTitleBarAlpha: () -> Float,
    topBarHeaderModifier: Modifier = Modifier,
    subjectProgress: Float,
    navController: NavController
) {
    // Holds the column's measured size in pixels and is rewritten on each layout pass of that
    // column.
    val boxSize = remember { mutableStateOf(IntSize.Zero) }

    // A null subject name is passed to headerPage as an empty string.
    val headerPage = headerPage(chapterHeader.subjectName ?: "")
    // IntrinsicSize.Min gives the box its children's minimum intrinsic height, so the stacked
    // image and column share one height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // FillBounds stretches the image to the box on both axes and ignores its aspect ratio.
        ImageVector(
            modifier = Modifier
                .wrapContentSize(),
            imageModifier = Modifier.fillMaxSize(),
            headerPage,
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .wrapContentSize()
                .onGloballyPositioned {
                    // onGloballyPositioned fires after layout, so the stored size lags the first
                    // composition by one frame.
                    boxSize.value = it.size
                }
        ) {
            // The top bar comes first, so the header card always sits below it.
            TopAppBarLocal(
                modifier = topBarModifier,
                topTitleBarAlpha = topTitleBarAlpha,
                onPopBackStack = onPopBackStack,
                response = chapterHeader,
                controller = navController
            )
            HeaderCard(
                modifier = topBarHeaderModifier,
                subjectProgress = subjectProgress,
                response = chapterHeader
            )
        }
    }
}

/**
 * Draws the back icon and a one-line title whose opacity is read from the supplied lambda.
 */
@Composable
private fun TopAppBarLocal(
    modifier: Modifier = Modifier,
    topTitleBarAlpha: () -> Float,
    onPopBackStack: () -> Unit,
    response: ChapterWithProgressResponse,
    controller: NavController
) {
    // The cast throws ClassCastException if the composition's context is not an Activity, and the
    // activity is needed to resolve and start the intent.
    val activity = LocalContext.current as Activity
    // toString() turns a null subject name into the text "null", whereas HeaderCard passes an
    // empty string, so the two parts can get different input for the colour.
    val subjectTextColor = response.subjectName.toString().subjectTextColor()
    Column(
        modifier = modifier
            .wrapContentHeight()
    ) {
        // Leaves 20dp above the bar row.
        Spacer(modifier = Modifier.height(20.dp))
        // The row is at least 62dp high, and 19dp vertical padding leaves 24dp for the 24dp icon.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 62.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 19.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                ImageVector(
                    modifier =
                    Modifier
                        .size(24.dp)
                        .onClick {
                            // Opened from "resume learning": go back to the host app's main screen instead of popping
                            if (SLSharedPreference.resumeLearningFlag) {
                                // Clearing the flag before leaving means the next back press on
                                // this screen pops normally.
                                SLSharedPreference.resumeLearningFlag = false
                                Intent(Intent.ACTION_VIEW).apply {
                                    setClassName(activity, "apps.sellaro.lms.MainActivity")
                                    // CLEAR_TASK together with NEW_TASK empties the current task,
                                    // so the started activity becomes its root and back presses do
                                    // not return here.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    putExtra("notificationBody", "SELF-LEARN")
                                }.also(activity::startActivity)
                            } else {
                                onPopBackStack()
                            }
                        },
                    imageModifier = Modifier,
                    R.drawable.ic_chapter_back_icon_sl_21,
                    Alignment.Center,
                    colorFilter = ColorFilter.tint(subjectTextColor)
                )
                // Reading topTitleBarAlpha inside graphicsLayer applies alpha changes in the draw
                // layer without recomposing the Text.
                Text(
                    text = SLSharedPreference.slSelectedBookName ?: response.subjectName ?: "",
                    modifier = Modifier.graphicsLayer { alpha = topTitleBarAlpha() },
                    color = subjectTextColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * subjectProgress is treated as a percentage, where 100 means a full bar.
 */
@Composable
private fun HeaderCard(
    modifier: Modifier = Modifier,
    subjectProgress: Float?,
    response: ChapterWithProgressResponse
) {
    // The percentage is scaled to 0..1 for the indicator. For example, 45.6 animates to 0.456,
    // null gives 0, and any value above 100 (say 120) gives 0, so the bar shows empty.
    val animatedProgress by animateFloatAsState(
        targetValue = if ((subjectProgress ?: 0f) <= 100f) ((subjectProgress ?: 0f) / 100) else 0f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "Chapter Progress Float Value"
    )
    val subjectTextColor = (response.subjectName ?: "").subjectTextColor()

    // Bottom alignment keeps the card's text block against the lower edge of the header.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Padding of 20dp sideways and 23dp vertically frames the text block.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 23.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This is the row's only child, so its weight hands it all of the row's remaining
                // width. Long names wrap to two lines, then end with an ellipsis.
                Text(
                    text = SLSharedPreference.slSelectedBookName ?: response.subjectName ?: "",
                    modifier = Modifier.weight(0.77f),
                    color = subjectTextColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 27.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null chapter count is shown as "0 Chapters".
                Text(
                    text = "${response.chapterCount ?: 0} Chapters",
                    color = subjectTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The bar is left out when progress is null, but the percentage text after it is
                // still drawn.
                subjectProgress?.let {
                    LinearProgressIndicator(
                        progress = animatedProgress,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .clip(RoundedCornerShape(6.dp))
                            .height(6.dp),
                        color = subjectTextColor,
                        backgroundColor = Color(0xFFFCFCFC)
                    )
                }
                // roundToInt rounds half up, so 45.6 shows "46%". The text is not clamped, so 120
                // shows "120%" while the bar is empty. Float.roundToInt throws for NaN.
                Text(
                    text = "${subjectProgress?.roundToInt()?: 0}%",
                    modifier = Modifier.padding(start = 6.dp),
                    color = subjectTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 16.sp
                )
            }
        }
    }
}
