/*
 * Holds ready-made composable lambdas as object fields, so each piece of UI is built once and
 * passed by reference wherever a slot needs it. The first object nests them: `lambda-4` builds a
 * top app bar from `lambda-1` as its title and `lambda-3` as its navigation icon, and `lambda-3`
 * wraps `lambda-2`. `lambda-8` builds a full screen body inside a bottom sheet scaffold, using
 * `lambda-5` as the sheet and `lambda-6` and `lambda-7` as its button labels. The second button's
 * click is the only place that changes state: it expands or collapses that sheet through a
 * remembered coroutine scope.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import kotlinx.coroutines.launch

// Helper file that contains all inner lambda functions and views to be used in Composable Functions
@OptIn(ExperimentalMaterialApi::class)
object `ComposableSingletons$Test_ScreenKt` {
    /**
     * Title slot for the TopAppBar in `lambda-4`, in the app font at 12sp medium weight with a
     * 16sp line height.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "",
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 16.sp
        )
    }

    /**
     * The white tint keeps the arrow visible on the dark 0xFF4E4B66 bar background set in
     * `lambda-4`.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_left_arrow),
            contentDescription = "Back Arrow",
            tint = Color.White
        )
    }

    /**
     * Wrapping `lambda-2` in an IconButton gives the arrow a button's touch target; `lambda-4`
     * passes this as its navigationIcon.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        IconButton(onClick = {}, content = `lambda-2`)
    }

    /**
     * defaultMinSize lets the bar grow above 48dp but never shrink below it, and zero elevation
     * drops the shadow so the bar merges with the same 0xFF4E4B66 backdrop that `lambda-8` paints
     * around its card.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        TopAppBar(
            title = `lambda-1`,
            modifier = Modifier.defaultMinSize(minHeight = 48.dp),
            navigationIcon = `lambda-3`,
            backgroundColor = Color(0xFF4E4B66),
            elevation = 0.dp
        )
    }

    /**
     * BottomSheetScaffold gives sheetContent a ColumnScope receiver, so this lambda must carry
     * that receiver to be passed there; it delegates to bottomSheetContent.
     */
    internal val `lambda-5`: @Composable ColumnScope.() -> Unit = {
        bottomSheetContent()
    }

    /**
     * Label for the first, filled button in `lambda-8`: white text on the 0xFF3C8DCB button
     * colour.
     */
    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Practice more",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 18.sp
        )
    }

    /**
     * Label for the second, white button, which reverses the first button's colours by using the
     * same 0xFF3C8DCB blue for its text.
     */
    internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Revisit Questions",
            color = Color(0xFF3C8DCB),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 18.sp
        )
    }

    /**
     * The incoming PaddingValues are applied to the BottomSheetScaffold so the whole screen sits
     * inside the space left by an outer scaffold. The sheet starts Collapsed with a 0dp peek
     * height, so it stays fully hidden until the toggle button expands it. expand and collapse are
     * suspend functions, which is why a coroutine scope is remembered here for the click handler
     * to use.
     */
    internal val `lambda-8`: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
        )
        val coroutineScope = rememberCoroutineScope()
        BottomSheetScaffold(
            sheetContent = `lambda-5`,
            modifier = Modifier.padding(paddingValues),
            scaffoldState = bottomSheetScaffoldState,
            sheetPeekHeight = 0.dp
        ) {
            // Modifier order builds the card: the first background fills the whole area with the
            // dark colour, padding then insets by 16dp, and clip followed by the second background
            // paints white only inside that inset, rounded region, leaving a dark 16dp frame
            // around it.
            Box(
                modifier = Modifier
                    .background(Color(0xFF4E4B66))
                    .fillMaxSize()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Magnetism and Matter !",
                        modifier = Modifier.padding(16.dp),
                        color = Color(0xFF4E4B66),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = 18.sp
                    )
                    // The spacers here (158dp) and below (130dp) are fixed heights rather than
                    // weights, so the gaps stay the same on every screen size.
                    Spacer(modifier = Modifier.height(158.dp))
                    // The image is a 166dp square, centered horizontally in the column.
                    Image(
                        painter = painterResource(R.drawable.ic_empty_state),
                        contentDescription = "Play Icon",
                        modifier = Modifier
                            .size(166.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    Text(
                        text = "Well done!",
                        modifier = Modifier,
                        color = Color(0xFF4E4B66),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 24.sp
                    )
                    // TextAlign.Center centers each wrapped line within the text's own width; the
                    // column's horizontal alignment only centers the text block as a whole.
                    Text(
                        text = "You have practiced all past year questions. Now, you are one step closer to your goal",
                        color = Color(0xFF4E4B66),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp
                    )
                    Spacer(modifier = Modifier.height(130.dp))
                    // The 48dp horizontal and 19dp vertical padding is outside the button, so it
                    // spaces the two stacked buttons apart and in from the card edges.
                    Button(
                        onClick = {},
                        modifier = Modifier.padding(horizontal = 48.dp, vertical = 19.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF3C8DCB)),
                        content = `lambda-6`
                    )
                    Button(
                        onClick = {
                            // Toggles the bottom sheet between expanded and collapsed
                            coroutineScope.launch {
                                // isCollapsed is read when the coroutine runs, not when the button
                                // is tapped. In any state other than collapsed, including
                                // expanded, the sheet is collapsed.
                                if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
                                    bottomSheetScaffoldState.bottomSheetState.expand()
                                } else {
                                    bottomSheetScaffoldState.bottomSheetState.collapse()
                                }
                            }
                        },
                        modifier = Modifier.padding(horizontal = 48.dp, vertical = 19.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        content = `lambda-7`
                    )
                }
            }
        }
    }

    /**
     * Dark 0xFF14142B label text, meant for a light button; `lambda-10` is the matching white
     * label for a dark one.
     */
    internal val `lambda-9`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancle",
            color = Color(0xFF14142B),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 18.sp
        )
    }

    internal val `lambda-10`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Continue",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 18.sp
        )
    }
}

/**
 * Second holder, with slots of the same shape for another screen; `lambda-1` here is an empty
 * composable that emits no UI.
 */
object `ComposableSingletons$PracticeEndScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {}

    /**
     * background is applied before the size modifiers, but it still fills the final 8dp by 17dp
     * bounds, so the white-tinted arrow is drawn on a dark rectangle of exactly that size.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_left_arrow),
            contentDescription = "Back Arrow",
            modifier = Modifier
                .background(Color(0xFF4E4B66))
                .height(17.dp)
                .width(8.dp),
            tint = Color.White
        )
    }
}
