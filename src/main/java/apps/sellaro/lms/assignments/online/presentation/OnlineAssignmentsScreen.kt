/*
 * Builds reusable Compose pieces for an online assignment screen: a header with progress and
 * action buttons, a pinch-zoom image viewer, a rounded clickable image and a selectable answer
 * row. Only ZoomableImage keeps state of its own, its zoom and pan. Selection, list or grid mode
 * and clicks are owned by the caller and passed in as flags and lambdas. The one exception is the
 * header's Instructions button, which navigates itself through the NavHostController it receives.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.compose.rememberAsyncImagePainter

/**
 * Draws a header row with the attempted-questions counter on the left and action buttons on the
 * right. It only renders what it is given: attemptedQuestions and totalQuestion are shown as is,
 * so 3 and 10 display as "3/10", with no range check.
 */
@Composable
fun QuestionsTopView(
    homeWorkId: Int,
    assignmentName:String,
    navController: NavHostController,
    totalQuestion: Int,
    attemptedQuestions: Int,
    questionListClick :Boolean=false,
    displayQuestionsAs:Boolean = false,
    displayQuestionsAsList: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "$attemptedQuestions/$totalQuestion",
                color = Color(0XFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )

            Text(
                text = "Questions Attempted",
                color = Color(0XFF8E959B),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
            )
        }

        // Top alignment keeps both icon-and-label buttons level even when the Instructions label
        // wraps to its second line.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The list/grid toggle is shown only when questionListClick is true, and it defaults
            // to false. Tapping it just calls displayQuestionsAsList, so the caller must flip
            // displayQuestionsAs for the label to change.
            if (questionListClick) {
                Column(
                    modifier = Modifier.clickable {
                        displayQuestionsAsList()
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_question_list_view_icon),
                        contentDescription = "question list view"
                    )
                    // The label names the mode tapping switches to: when displayQuestionsAs is
                    // true it reads "Question Grid", otherwise "Question List".
                    Text(
                        text =if (displayQuestionsAs) "Question Grid" else "Question List",
                        color = Color.Black,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                    )
                }
            }

            Column(
                modifier = Modifier.clickable {
                    // Navigates straight to the Instructions route, passing the fixed values false
                    // and -1 followed by this homework's id and name.
                    navController.navigate(
                        Screen.Instructions.passParams(
                            false,
                            -1,
                            homeWorkId,
                            assignmentName
                        )
                    )
                },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_instructions),
                    contentDescription = "instructions"
                )

                Text(
                    text = "Instructions",
                    color = Color.Black,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    maxLines = 2
                )

            }
        }
    }
}

/**
 * Shows a remote image that can be pinch-zoomed and dragged. The zoom and pan are held in
 * remembered state, so they last across recompositions but reset when the composable leaves the
 * composition.
 */
@Composable
fun ZoomableImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentDescription: String?
) {
    var scale by remember { mutableStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    // Clipping to a rectangle keeps the zoomed or panned image from drawing outside the Box's
    // bounds.
    Box(
        modifier = modifier
            .clip(RectangleShape)
    ) {
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = contentDescription,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Zoom multiplies the scale and the result is clamped to 1 through 5. For
                    // example, scale 4 with a gesture zoom of 1.5 gives 6, which is clamped to 5;
                    // zooming out can never shrink the image below its fitted size.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale = (scale * zoom).coerceIn(1f, 5f)
                        // The pan is added as is, without an upper bound and without adjusting for
                        // the current scale, so the image can be dragged entirely out of view.
                        offset += pan
                    }
                }
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y
                ),
        )
    }
}

/**
 * Despite its name, imageResId is a String that Coil loads as the image model, not an Android
 * resource id.
 */
@Composable
fun RoundedCornerImage(
    imageResId: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    onImageClick: () -> Unit = {}
) {
    // The Box is clipped before clickable is applied, so the press ripple is also cut to the
    // rounded corners. The click does nothing unless onImageClick is supplied.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .clickable { onImageClick() }
    ) {
        Image(
            painter = rememberAsyncImagePainter(imageResId),
            contentDescription = "Zoom image",
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Draws one answer choice as a full-width row whose colours, icon and text colour all switch on
 * isSelected. A tap only reports through onOptionSelected, so the caller must update isSelected
 * for the row to change.
 */
@Composable
fun OptionItem(
    option: String,
    isSelected: Boolean = false,
    onOptionSelected: () -> Unit
) {
    // Padding comes first, so the 4dp margin lies outside the coloured background, the border and
    // the clickable area. Taps in that margin do not select the option.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(4.dp)
            .background(
                if (isSelected) Color(0XFF0093C3) else Color.White.copy(alpha = 0.28f),
                RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = if (isSelected) Color(0XFF0093C3) else Color.LightGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onOptionSelected() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When selected, the row shows the blue check icon tinted dark; otherwise it shows the
        // empty circle tinted light grey.
        androidx.compose.foundation.Image(
            painter = painterResource(
                id = if (isSelected) {
                    R.drawable.ic_check_blue
                } else {
                    R.drawable.ic_unchecked_circle
                }
            ),
            contentDescription = "Option selection",
            colorFilter = ColorFilter.tint(if (isSelected) Color(0XFF080F1C) else Color(0xFFD9DADE)),
            modifier = Modifier
                .size(24.dp)
        )

        Spacer(modifier = Modifier.width(16.dp))

        Text(
            text = option,
            fontSize = 14.sp,
            color = if (isSelected) Color.White else Color.Black,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            modifier = Modifier.padding(10.dp)
        )
    }
}
