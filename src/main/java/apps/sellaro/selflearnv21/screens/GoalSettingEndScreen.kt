/*
 * Shows a goal-set success screen that animates from a full-height green header with a large
 * animation to a shorter header, and then reveals a bottom bar and a lazy list below it. A 2.5
 * second delay flips one shared flag, `goalSet`. That flag drives two 450 ms animations at once:
 * the header height fraction and the animation size. It also decides whether the bottom bar is
 * composed, and its State object is handed to the list content. The selected index is shared in
 * the same way between that list content and the "Let’s Learn" button. The file also defines
 * SimpleFlowRow, a custom layout that wraps its children onto new rows whenever the next child
 * would exceed the maximum width.
 */
package apps.sellaro.selflearnv21.screens

import android.app.Activity
import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.blackScrimmed
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay
import kotlin.math.max

@Composable
fun GoalSettingEndScreen(
    sharedPreferences: SharedPreferences,
    navController: NavController,
    sessionManager: SessionManager
) {
    // -1 means nothing is selected yet; the same State is passed to the list content and to the
    // "Let’s Learn" click handler, and the button background reads it to pick its alpha.
    val selectedIndex = remember { mutableStateOf(-1) }
    // The cast fails at runtime if this screen is hosted in a context that is not an Activity.
    val activity = LocalContext.current as Activity
    // The flag is held as a State object rather than only a delegated var, so the same instance
    // can be passed to the list content below while `goalSet` reads and writes it here.
    val goalSetState = remember { mutableStateOf(false) }
    var goalSet by goalSetState
    // The handler is always enabled and does nothing, so system back presses are swallowed while
    // this screen is shown.
    BackHandler(true) {
        // Back press is consumed on this screen
    }

    // The constant key makes this run once when the screen first enters composition; if the screen
    // leaves composition before the delay ends, the coroutine is cancelled and the flag never
    // flips.
    LaunchedEffect(true) {
        delay(2500)
        goalSet = true
    }

    // The header height fraction animates from 1 (full height) to 0.4 once `goalSet` becomes true,
    // which frees the lower 60% for the list.
    val boxHeight by animateFloatAsState(targetValue = if (!goalSet) 1f else 0.4f,tween(450), label = "")


    val controller = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the transparent bars with dark
    // icons are reapplied each time rather than set once.
    SideEffect {
        controller.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = true,
            transformColorForLightContent = blackScrimmed
        )
    }

    // This uses the same 450 ms tween as the header height, so the animation shrinks from 328 dp
    // to 100 dp in step with the header.
    val sizeOfGif by animateDpAsState(targetValue = if (!goalSet) 328.dp else 100.dp,tween(450), label = "")
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        bottomBar = {
            if (goalSet) {
                // The bar is only composed after the delay has set `goalSet`, so neither button
                // exists during the first 2.5 seconds.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .border(
                                1.dp,
                                Color.White,
                                RoundedCornerShape(40.dp)
                            )
                            .clip(RoundedCornerShape(40.dp))
                            .background(Color.White)
                            .clickable {
                                // The object built from the activity is created and invoked on
                                // each tap.
                                StartMainActivity(activity).invoke()
                            }
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "I’ll do it later",
                            modifier = Modifier.padding(14.dp),
                            color = Color(0xFF4E4B66),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 18.sp,
                        )
                    }

                    Spacer(modifier = Modifier.width(5.dp))

                    Row(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(40.dp))
                            .clickable {
                                // The click is not gated on the selection; the handler receives
                                // the selectedIndex State and reads it itself.
                                OpenChapterNavigation(selectedIndex, activity).invoke()
                            }
                            .background(
                                if (selectedIndex.value == -1) Color(
                                    0xFF6073EE
                                ).copy(alpha = 0.5f)
                                else Color(0xFF6073EE)
                            )
                            .padding(vertical = 15.dp, horizontal = 48.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Let’s Learn",
                            modifier = Modifier.padding(end = 6.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = 18.sp,
                        )

                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
                            contentDescription = "",
                            modifier = Modifier
                                .width(24.dp)
                                .height(18.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // fillMaxHeight takes the animated fraction of the column's height inside the Scaffold
            // padding, so the header shrinks while the list below grows.
            Column(modifier = Modifier
                .fillMaxHeight(boxHeight)
                .fillMaxWidth()
                .background(Color(0xFF00BA88))
                .padding(horizontal = 70.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The animated size is read during composition, so this is recomposed on each
                // animation frame.
                Loader(modifier = Modifier, res = R.raw.ic_gs_success, size = sizeOfGif)

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = "Congratulations!",
                        color = Color(0xFFF7F7FC),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    )

                    Text(
                        text = "Goal Set.",
                        color = Color(0xFFF7F7FC),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    )
                }
            }

            // The list fills whatever height the header leaves.
            LazyColumn(Modifier.fillMaxSize()) {
                // The content object gets the outer Column scope, the goal flag State, the
                // preferences and the selection State. Its Content is then called with the
                // LazyColumn's list scope as receiver, so that it can emit list items.
                GoalSettingEndScreenLazyColumnContent(this@Column, goalSetState, sharedPreferences, selectedIndex).apply {
                    this@LazyColumn.Content()
                }
            }
        }
    }

}

/**
 * A Row which places its children like a FlowRow does: placing as many as it can on the main axis
 * and then breaking to the next line.
 */
@Composable
fun SimpleFlowRow(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    verticalGap: Dp = 0.dp,
    horizontalGap: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The policy is only rebuilt when a gap or the alignment changes; changes to content alone
    // reuse it.
    val policy = remember(horizontalGap, verticalGap, alignment) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val hGap = horizontalGap.roundToPx()
                val vGap = verticalGap.roundToPx()

                val rows = mutableListOf<MeasuredRow>()
                // Children may be narrower than this layout's minimum width, but they keep its
                // maximum width, so no single child is wider than one row.
                val childConstraints = constraints.copy(minWidth = 0)
                for (measurable in measurables) {
                    // Don't constrain the width.  Let the child be as big as it wants.
                    // Then see if we can fit it in the current row.
                    val last = rows.lastOrNull()
                    val placeable = measurable.measure(childConstraints)
                    // The first child of a row carries no gap. For example, with maxWidth 300,
                    // hGap 8 and a row already 200 wide, a 90-wide child fits (298), but a
                    // 100-wide child (308) starts a new row.
                    if (last != null && last.width + hGap + placeable.width <= constraints.maxWidth) {
                        // Fits, append it to the current row
                        last.items += placeable
                        // The row width grows by the gap plus the child, so the width always
                        // equals the children's widths plus one gap between each pair.
                        last.width += hGap + placeable.width
                        // A row is as tall as its tallest child.
                        last.height = max(last.height, placeable.height)
                    } else {
                        // Doesn't fit.  Start a new row.  This happens if rows is empty or the
                        // last row doesn't have room for this placeable.
                        rows += MeasuredRow(
                            items = mutableListOf(placeable),
                            width = placeable.width,
                            height = placeable.height
                        )
                    }
                }

                // Now that we know how many items per row we have, and their sizes, we can compute
                // our overall size.

                val width = rows.maxOfOrNull { it.width } ?: 0
                // The gaps only go between rows, e.g. heights 40 and 30 with vGap 10 give 80;
                // max(…, 0) keeps an empty layout at 0 instead of -vGap.
                val height = rows.sumOf { it.height } + max((rows.size - 1) * vGap, 0)

                // The measured size is clamped into the incoming constraints, so a row narrower
                // than minWidth is widened, and a stack taller than maxHeight is reported at
                // maxHeight.
                val realWidth = width.coerceIn(constraints.minWidth, constraints.maxWidth)
                val realHeight = height.coerceIn(constraints.minHeight, constraints.maxHeight)

                // The coerced size is reported, and the rows, alignment, coerced width and pixel
                // gaps are handed to the placement object, which is invoked with this placement
                // scope.
                return layout(realWidth, realHeight) {
                    SimpleFlowRowPlacement(
                        rows = rows,
                        alignment = alignment,
                        coercedWidth = realWidth,
                        hGapPx = hGap,
                        vGapPx = vGap
                    )(this)
                }
            }
        }
    }
    // The remembered policy measures and places whatever the content lambda emits.
    Layout(content = content, measurePolicy = policy, modifier = modifier)
}
