/*
 * Draws three Compose layouts for rating a session and shows them with fixed text and images.
 * LiveClassFeedbackScreen puts a rating form in a bottom sheet over a thank-you panel. Its face
 * icons, chips and text field each keep their own remembered state, so a choice survives
 * recomposition. The form's skip button calls toggleSheet, which launches a coroutine in the
 * screen's scope to move the sheet. EventBottomSheet stacks session details above a face rating
 * that it passes to ExamFeedBack, with its own remembered selection. EditFeedback is a stateless
 * banner; none of the three composables share state.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.score.presentation.ExamFeedBack
import apps.sellaro.lms.ui.theme.appFontFamily
import java.text.DecimalFormat

/**
 * Feedback screen built on a bottom sheet scaffold. The main content is the thank-you panel. The
 * rating form lives in the sheet, which starts expanded. The top bar's back icon calls
 * backButtonClick.
 */
@Composable
fun LiveClassFeedbackScreen(navController: NavController, backButtonClick: () -> Unit) {
    // The scope is tied to this composition, so a sheet animation launched from it is cancelled if
    // the screen leaves composition. toggleSheet needs a scope because expand and collapse
    // suspend.
    val scope = rememberCoroutineScope()
    // The sheet starts Expanded. With sheetPeekHeight = 0.dp a collapsed sheet shows nothing.
    // Gestures are disabled below, so the user cannot drag the sheet open or shut. Only code that
    // changes this state can move it.
    val sheetState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Expanded)
    )
    val context = LocalContext.current
    // Holds the drawable id of the chosen face, compared against the values in list. Android never
    // assigns 0 as a resource id, so no face is highlighted until one is tapped.
    val selectedState = remember { mutableStateOf(0) }
    // Matched against feedbackChipLabels by string equality. The initial "EASY" is in feedbackChipLabels, so that chip
    // starts highlighted. A value outside feedbackChipLabels would leave every chip unselected.
    val selectedTextState = remember { mutableStateOf("EASY") }
    // Drawable ids that serve as both the images and the selection values. Their order here is
    // their order from left to right in the face row.
    val list = listOf(
        R.drawable.ic_unhappy,
        R.drawable.ic_img_neutral,
        R.drawable.ic_lms_happy,
        R.drawable.ic_super
    )
    // TextFieldValue keeps the text together with the cursor and selection, so the cursor position
    // is kept across recompositions.
    val textState = remember { mutableStateOf(TextFieldValue()) }
    DecimalFormat().isDecimalSeparatorAlwaysShown = false
    // Chip labels, drawn left to right. Each label is also the value written to selectedTextState
    // when its chip is tapped, so the text on screen and the stored value are the same.
    val feedbackChipLabels = listOf("EASY", "FUN", "AWESOME");
    BottomSheetScaffold(
        scaffoldState = sheetState,
        topBar = {
            TopAppBar(title = {
                Text(
                    text = "Feedback",
                    style = TextStyle(
                        color = Color(0xFF272727),
                        fontSize = 16.sp,
                        lineHeight = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                    )
                )
            },
                backgroundColor = Color.White,
                elevation = 0.dp,
                navigationIcon = {
                    IconButton(onClick = {
                        backButtonClick()
                    })
                    {
                        // The icon inherits the content colour that TopAppBar provides, since no
                        // tint is set.
                        Icon(
                            painter = painterResource(R.drawable.ic_back_arrow),
                            contentDescription = "backIcon"
                        )
                    }
                },
                modifier = Modifier.defaultMinSize(minHeight = 48.dp)
            )
        },
        sheetContent = {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The sheet's column centres each child and puts 16dp between them, so none of the
                // children below adds its own vertical margin.
                Text(
                    text = "How was your experience?",
                    color = Color(0xFF1E2A36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // Setters that the tap handlers below call. Writing to the state objects makes
                // Compose recompose the rows, which is how the highlight moves to the tapped item.
                val onSelectedChange: (Int) -> Unit = { selectedState.value = it }
                val onSelectedTextChange: (String) -> Unit = { selectedTextState.value = it }
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Builds one circular, tappable face per id. The modifier chain after the when
                    // expression applies to whichever branch is chosen.
                    list.forEach { btnIcon ->
                        Box(
                            modifier = when {
                                // Example: tapping ic_lms_happy stores its id. On the next
                                // recomposition that box takes this branch and gets the yellow
                                // fill, and the other three get the grey ring. Clip comes before
                                // background so that the fill is circular.
                                btnIcon == selectedState.value -> Modifier
                                    .clip(CircleShape)
                                    .background(Color(0xFFFFEFB5))
                                else -> Modifier
                                    .clip(CircleShape)
                                    .border(BorderStroke(1.dp, Color(0xFFEFEFEF)), CircleShape)
                            }
                                .selectable(
                                    selected = (btnIcon == selectedState.value),
                                    onClick = { onSelectedChange(btnIcon) }
                                )
                                .padding(8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The 8dp padding at the end of the chain sits inside the clip and the
                            // selectable area, so the ring and the tap target are 16dp wider than
                            // the image.
                            Image(painter = painterResource(id = btnIcon), contentDescription = "feedBack")
                        }
                    }
                }
                // Same colour as the heading, at 40% alpha, which makes this prompt a lighter
                // secondary line.
                Text(
                    text = "How can we improve?",
                    color = Color(0xFF1E2A36).copy(alpha = 0.4f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // Chip row. It works like the face row, but the selection is matched by label text
                // and not by drawable id.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Chips use a 25dp corner radius. The selected chip is filled green, and the
                    // others get a 1dp grey outline drawn with the same shape so that it follows
                    // the rounded corners.
                    feedbackChipLabels.forEach { btnText ->
                        Box(
                            modifier = when {
                                btnText == selectedTextState.value -> Modifier
                                    .clip(RoundedCornerShape(25.dp))
                                    .background(Color(0xFFB5F0DC))
                                else -> Modifier
                                    .clip(RoundedCornerShape(25.dp))
                                    .border(
                                        BorderStroke(1.dp, Color(0xFFB8C2CC)),
                                        RoundedCornerShape(25.dp)
                                    )
                            }
                                .selectable(
                                    selected = (btnText == selectedTextState.value),
                                    onClick = { onSelectedTextChange(btnText) }
                                )
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // FontWeight.W500 is given here without appFontFamily, so these labels
                            // use the default font family.
                            Text(
                                text = btnText,
                                color = Color(0xFF324452),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W500
                            )
                        }
                    }
                }
                // A controlled field: the text shown is only what textState holds. Without the
                // write-back in onValueChange, typing would not change the field.
                TextField(
                    value = textState.value,
                    onValueChange = { textState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(
                            "Please share your feedback here",
                            fontFamily = appFontFamily,
                            fontSize = 13.sp
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(backgroundColor = Color(0xFFFFFFFF))
                )
                // Full-width pill: a 50dp corner radius rounds the ends completely for any height
                // this button is likely to take.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {},
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF263643),
                        contentColor = Color.White
                    ),
                    shape = RoundedCornerShape(50.dp),
                ) {
                    Text(
                        "SUBMIT FEEDBACK",
                        style = TextStyle(
                            fontFamily = appFontFamily,
                            fontSize = 14.sp,
                            lineHeight = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                        )
                    )
                }
                // The sheet starts Expanded, so the first tap collapses it. With a 0dp peek height
                // and gestures off, the form then disappears and the thank-you panel is left. In
                // this file toggleSheet has no other caller, so nothing here opens the sheet
                // again.
                TextButton(onClick = { toggleSheet(scope, sheetState) }) {
                    Text(
                        text = "SKIP FOR NOW",
                        style = TextStyle(
                            color = Color(0xFF737373),
                            fontFamily = appFontFamily,
                            fontSize = 14.sp,
                            lineHeight = 14.sp,
                            fontWeight = FontWeight.W800
                        )
                    )
                }
            }
        },
        sheetGesturesEnabled = false,
        sheetPeekHeight = 0.dp,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .padding(horizontal = 56.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(),
            ) {
                // Padding comes before size, so the 80dp circle sits inside a 4dp margin and the
                // whole box takes 88dp.
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(80.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFFFE6DB)),
                    contentAlignment = Alignment.Center
                ) {
                    // The 12dp padding comes before the 56dp size, so the image's total is 12 + 56
                    // + 12 = 80dp. That exactly fills the circle, with the icon centred.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_super),
                        contentDescription = "feedbackImage",
                        modifier = Modifier
                            .padding(12.dp)
                            .size(56.dp)
                    )
                }
                // 12dp gap between the icon circle and the heading.
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = "Super! Thanks for feedback",
                    style = TextStyle(
                        color = Color(0xFF272727),
                        textAlign = TextAlign.Center,
                        fontSize = 20.sp,
                        lineHeight = 30.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                )
                // A Spacer with padding(4.dp) only has 4dp on every side, which gives an 8dp by
                // 8dp gap.
                Spacer(modifier = Modifier.padding(4.dp))
                Text(
                    text = "We hope you enjoyed your experience.",
                    style = TextStyle(
                        color = Color(0xFF272727),
                        textAlign = TextAlign.Center,
                        fontFamily = appFontFamily,
                        lineHeight = 20.sp
                    )
                )
                // By the same rule this gap is 16dp tall.
                Spacer(modifier = Modifier.padding(8.dp))
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {},
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF00A252),
                        contentColor = Color(0xFFFFFFFF)
                    ),
                    shape = RoundedCornerShape(50.dp),
                ) {
                    // Vertical padding on the text, not on the button, is what makes this button
                    // taller than the SUBMIT FEEDBACK button.
                    Text(
                        "START LEARNING",
                        style = TextStyle(
                            fontFamily = appFontFamily,
                            fontSize = 14.sp,
                            lineHeight = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                        ),
                        modifier = Modifier.padding(vertical = 12.dp)
                    )
                }
            }
        }
    )
}

/**
 * A full-height event card: a subject icon, fixed detail lines with a teacher row, a face rating
 * handed to ExamFeedBack, a closing message and a rewatch pill. Its selection state is its own and
 * is not shared with LiveClassFeedbackScreen.
 */
@Composable
fun EventBottomSheet() {
    val selectedState = remember { mutableStateOf(0) }
    val selectedTextState = remember { mutableStateOf("EASY") }
    // Only three faces here, against four on the feedback screen. These ids are the options passed
    // to ExamFeedBack.
    val list = listOf(
        R.drawable.ic_unhappy,
        R.drawable.ic_lms_happy,
        R.drawable.ic_super
    )
    // The 72dp top padding pushes the content down, and Arrangement.Top stacks the children from
    // there without spreading them out.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color(0xFFFCFCFC))
            .padding(vertical = 72.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clip before background gives a 64dp tinted circle, and the icon is centred inside it.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(Color(0xFFFDF6FB)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_physics),
                contentDescription = "subject icon",
            )
        }
        // Detail lines followed by the teacher row. The gaps between lines come from each child's
        // own vertical padding.
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = "Electricity Chapter 2",
                modifier = Modifier.padding(bottom = 6.dp),
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 18.sp,
                lineHeight = 27.sp,
                color = Color(0xFF1E2A36)
            )
            Text(
                text = "July 23, 2021 10:00 AM",
                modifier = Modifier.padding(vertical = 6.dp),
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                color = Color(0xFF324452)
            )
            Text(
                text = "@Home | Online Session",
                modifier = Modifier.padding(vertical = 6.dp),
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                color = Color(0xFF324452)
            )
            // Centres a label, the avatar and a name on one line, with 12dp spacers between them.
            Row(
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement
                    .Center,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = "Teacher:",
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    color = Color(0xFF1E2A36)
                )
                Spacer(Modifier.width(12.dp))
                // A 26dp box that stacks two images, both centred by contentAlignment. The second
                // image is drawn last, so the progress arc lies over the bordered avatar.
                Box(
                    modifier = Modifier
                        .width(26.dp)
                        .height(26.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The circular border is drawn around the 22.11dp bounds. The alignment
                    // argument places the painter inside the image's own bounds, not inside the
                    // box.
                    Image(
                        painter = painterResource(id = R.drawable.ic_my_profile_settings),
                        contentDescription = "  Teacher Image",
                        modifier = Modifier
                            .width(22.11.dp)
                            .height(22.11.dp)
                            .border(1.dp, Color(0xFFD8EDFE), CircleShape),
                        alignment = Alignment.Center
                    )
                    // At 24.5 by 23.5dp this image is slightly larger than the avatar, so the arc
                    // reaches out around its edge. CenterEnd aligns the painter to the right
                    // within those bounds.
                    Image(
                        painter = painterResource(id = R.drawable.ic_half_circular_progress_indicator),
                        contentDescription = " Teacher Image",
                        modifier = Modifier
                            .width(24.5.dp)
                            .height(23.5.dp), alignment = Alignment.CenterEnd
                    )
                }
                Spacer(Modifier.width(12.dp))
                Text(
                    text = "Anita Rao",
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    color = Color(0xFF1E2A36)
                )
            }
        }
        AnimatedVisibility(visible = false) {
            CircularProgressIndicator(
                modifier = Modifier
                    .width(32.dp)
                    .height(32.dp),
                strokeWidth = 3.dp, color = Color(0xFF00A252)
            )
        }
        AnimatedVisibility(visible = false) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(top = 8.dp)
            ) {
                Text(
                    text = "It appears that you were disconnected",
                    style = TextStyle(
                        color = Color(0xFFF6503D),
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.W500
                    )
                )
                Text(
                    text = "WHAT DO YOU WANT TO DO NEXT?",
                    style = TextStyle(
                        color = Color(0xFF272727),
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                    )
                )
                Button(
                    onClick = {},
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF00A252),
                        contentColor = Color(0xFFFFFFFF)
                    ),
                    shape = RoundedCornerShape(58.dp),
                ) {
                    Text(
                        "REJOIN NOW",
                        style = TextStyle(
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 14.sp,
                            lineHeight = 21.sp,
                            color = Color(0xFFFFFFFF)
                        ),
                    )
                }
            }
        }
        // ExamFeedBack receives the three ids and the current selection. Its callback writes the
        // chosen value back to selectedState, and the next recomposition passes that value in
        // again.
        ExamFeedBack(
            radioGroupOptions = list,
            selected = selectedState.value,
            onSelectedChange = { selectedState.value = it },
        )
        // 28dp of vertical padding separates this message from the rating above and from the pill
        // below.
        Text(
            text = "This event has ended by the teacher.",
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            color = Color(0xFF263542),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = 28.dp, horizontal = 8.dp)
        )
        // The horizontal padding comes before the background, so the pill is inset 55dp on each
        // side. background with a shape draws a rounded fill without clipping, and defaultMinSize
        // sets a height of at least 38dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 55.dp)
                .defaultMinSize(minHeight = 38.dp)
                .background(Color(0xFFD8EDFE), RoundedCornerShape(58.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = "REWATCH",
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                color = Color(0xFF263643),
            )
            // The 5dp start padding separates the icon from the label; the row's Center
            // arrangement keeps the pair centred together.
            Icon(
                painter = painterResource(id = R.drawable.ic_rewatch_icon), contentDescription = "rewatch icon",
                modifier = Modifier.padding(start = 5.dp)
            )
        }

    }
}

/**
 * A 62dp banner with a message at the left and EDIT at the right. It takes no parameters and holds
 * no state.
 */
@Composable
fun EditFeedback() {
    // background has no shape here, so the fill has square corners. The 8dp rounded border uses
    // the same colour as the fill, so it does not change how the banner looks.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(62.dp)
            .background(Color(0xFFFFEFB5))
            .border(
                border = BorderStroke(1.dp, Color(0xFFFFEFB5)),
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween pushes the message to the start and EDIT to the end, and the 12dp
        // horizontal padding keeps both away from the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                "Thanks for the feedback!",
                color = Color(0xFF1E2A36),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
            Text(
                "EDIT",
                color = Color(0xFF202938),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }
}

/**
 * Expands the collapsed sheet, or collapses it when expanded, in the screen's scope.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun toggleSheet(scope: CoroutineScope, sheetState: BottomSheetScaffoldState) {
    // The check and the animation run inside one coroutine. If it is cancelled with the screen's
    // scope, the sheet stops wherever the animation had got to.
    scope.launch {
        if (sheetState.bottomSheetState.isCollapsed) sheetState.bottomSheetState.expand()
        else sheetState.bottomSheetState.collapse()
    }
}
