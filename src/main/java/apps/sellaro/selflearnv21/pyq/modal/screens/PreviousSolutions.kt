/*
 * Draws the solution panel for a previous-year question: a header with a back arrow, a solution
 * label, the difficulty and an optional year pill, then a divider, the scrolling solution text and
 * like/dislike feedback. SolutionContent wraps SolutionHeadBody in a rounded, tinted card.
 * SolutionHeadBody builds the header and passes the question data to SolutionBody and the feedback
 * values to SolutionBottom. Data only flows down: the question arrives as a lambda and the liked,
 * disliked and count values arrive as plain parameters, while taps go back up through the
 * callbacks, so the caller owns and updates that feedback state. Apart from the remembered scroll
 * position and the header's size animation, nothing here keeps state.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.pyq.modal.PYQData
import apps.sellaro.selflearnv21.pyq.presentation.StableComposeForPreviousQuestion
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.onClick

/**
 * Entry point for the panel. The caller's modifier comes first in the chain, so the caller's own
 * size or position constraints apply before this card's padding, clipping and tint.
 */
@Composable
fun SolutionContent(
    modifier: Modifier,
    closeSolutionButton: () -> Unit = {},
    questionData: () -> PYQData,
    previousYearData: String?,
    onClickLike: () -> Unit = {},
    onClickDisLike: () -> Unit = {},
    isLiked: Boolean = false,
    isDisLiked: Boolean = false,
    likedCount: Long = 1L
) {
    // Order matters here: the 16dp horizontal padding comes before clip, so the rounded card is
    // inset from the edges, and background comes after clip, so the tint fills only the rounded
    // shape.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFFFFF7D4))
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Forwards every argument unchanged. The close lambda wraps the caller's callback, so a
        // tap on the header arrow ends up in closeSolutionButton passed to SolutionContent.
        SolutionHeadBody(
            closeSolutionButton = {
                questionData.invoke().question?.videoSolutionId

                closeSolutionButton()
            },
            questionData = questionData,
            previousYearData = previousYearData,
            onClickLike = onClickLike,
            onClickDisLike = onClickDisLike,
            isLiked = isLiked,
            isDisLiked = isDisLiked,
            likedCount = likedCount
        )
    }
}

@Composable
fun SolutionHeadBody(
    closeSolutionButton: () -> Unit = {},
    questionData: () -> PYQData,
    previousYearData: String?,
    onClickLike: () -> Unit = {},
    onClickDisLike: () -> Unit = {},
    isLiked: Boolean = false,
    isDisLiked: Boolean = false,
    likedCount: Long = 1L,
) {
    questionData.invoke().question?.videoSolutionId
    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        // SpaceBetween keeps the arrow, label and difficulty group at the start and pushes the
        // year pill, when there is one, to the far end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // animateContentSize makes this group grow or shrink smoothly when its width changes,
            // for example when the difficulty text gets longer or shorter.
            Row(
                modifier = Modifier
                    .animateContentSize()
                    .padding(16.dp)
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageVector(
                    imageVector = R.drawable.ic_light_left_arrow,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(24.dp)
                        .onClick {
                            // The only way out of the panel from here: the tap just calls the
                            // supplied close callback, and no local state changes.
                            closeSolutionButton()
                        },
                    alignment = Alignment.Center,
                    contentDescription = "Left Light Arrow"
                )
                // Overrides SolutionText's defaults (12sp, 16sp line height) to 16sp and 24sp, the
                // same size and line height as the solution body below.
                SolutionText(
                    Modifier,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp
                )
                Text(
                    text = questionData.invoke().getDifficultyLevelText(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Right,
                    color = Color(0xFF00BA88)
                )

            }
            // The pill appears only when previousYearData is non-null. An empty string is still
            // non-null, so it draws a bordered pill with no text, sized only by the text padding.
            previousYearData?.let {
                Row(
                    modifier = Modifier
                        .padding(12.dp)
                        .clip(RoundedCornerShape(40.dp))
                        .border(0.6.dp, Color(0xFFC4A200), RoundedCornerShape(40.dp))
                        .background(Color.Transparent),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 12dp by 7dp padding on the text sets the pill's size. The row's own 12dp
                    // padding sits outside the border and spaces the pill from the card edge.
                    Text(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
                        text = it,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        color = Color(0xFF4E4B66)
                    )
                }
            }
        }
        // The 0.6dp thickness matches the pill and feedback borders, so the header separator looks
        // like the other outlines in the card.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFD9DBE9),
            thickness = 0.6.dp
        )
        // weight(1f) gives this column the height left over after the header and divider. Inside
        // that height, verticalScroll lets the solution and the feedback block scroll together
        // while the header stays fixed.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            SolutionBody(questionData)
            SolutionBottom(
                onClickLike = onClickLike,
                onClickDisLike = onClickDisLike,
                isDisLiked = isDisLiked,
                isLiked = isLiked,
                likedCount = likedCount
            )
        }
    }


}

@Composable
fun SolutionBody(
    questionData: () -> PYQData
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Shows only the first solution entry's data. A null question, a null solution list, an
        // empty list or null data all fall back to an empty string. takeIf stops get(0) from
        // throwing on an empty list: emptyList() becomes null, which then becomes "".
        StableComposeForPreviousQuestion(
            questionText = questionData.invoke().question?.solution?.takeIf { it.isNotEmpty() }
                ?.get(0)?.data
                ?: "",
            modifier = Modifier.padding(16.dp),
            fontSettings = WebViewFontSettings(
                fontSize = 16,
                fontColor = "#14142B",
                lineHeight = 24,
                fontWeight = 400,
                textAlign = "left"
            )
        )
    }
}

/**
 * Stateless feedback block: the icons and the count depend only on the parameters, and each tap
 * just calls the matching callback. The caller must recompose with new values to show a change.
 */
@Composable
fun SolutionBottom(
    onClickLike: () -> Unit = {},
    onClickDisLike: () -> Unit = {},
    isLiked: Boolean = false,
    isDisLiked: Boolean = false,
    likedCount: Long = 1L,
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Modifier order makes two insets: the first 16dp padding keeps the border away from the
        // panel edges, and the second keeps the prompt text away from the border. With no vertical
        // padding, the row is as tall as the text's 18sp line.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent)
                .border(
                    width = 0.6.dp,
                    color = Color(0xFFD9DBE9),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Was this helpful?",
                fontSize = 14.sp,
                lineHeight = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                color = Color(0xFF4E4B66)
            )
        }
        // The 32dp spacing puts the dislike button to the left of the like button. Alignment.Top
        // keeps the two icons level even if their labels differ in height.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Switches between two drawables based on isDisLiked. This flag is read separately
                // from isLiked, so both icons can show their selected form if the caller passes
                // true for both.
                ImageVector(
                    imageVector = if (isDisLiked)  R.drawable.ic_dislike else R.drawable.ic_thumbsdown,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp)
                        .background(Color(0xFFFCFCFC))
                        .border(
                            width = 1.dp,
                            color = Color(0xFFD9DBE9),
                            shape = CircleShape
                        )
                        .clickable { onClickDisLike() },
                    imageModifier = Modifier.size(21.dp),
                    contentDescription = "Like Feedback"
                )
                // This label is fixed text. Only the like side shows a count.
                MaterialText(
                    text = "Dislike",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 14.sp,
                    letterSpacing = 0.1.em,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    color = Color(0xFF4E4B66)
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Chooses the like icon from isLiked. clip(CircleShape) comes before size and
                // background, so the 40dp tap area and the fill are both circular.
                ImageVector(
                    imageVector = if (isLiked) R.drawable.ic_like else R.drawable.ic_thumbsup,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp)
                        .background(Color(0xFFFCFCFC))
                        .border(
                            width = 1.dp,
                            color = Color(0xFFD9DBE9),
                            shape = CircleShape
                        )
                        .clickable { onClickLike() },
                    imageModifier = Modifier.size(21.dp),
                    contentDescription = "Dislike Feedback"
                )
                // A count of 0 shows the word "Like", and any other value is shown as a number: 5
                // shows "5" and -1 shows "-1". Because the default is 1L, a caller that leaves
                // likedCount out sees "1".
                Text(
                    text = if (likedCount==0L) "Like" else "$likedCount",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 14.sp,
                    letterSpacing = 0.1.em,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    color = Color(0xFF4E4B66)
                )
            }
        }
    }
}

/**
 * Reusable bulb-and-label pair. The defaults give a compact 12sp label, and callers override the
 * size and line height where they need it, as the header does.
 */
@Composable
fun SolutionText(
    modifier: Modifier,
    color: Color = Color(0xFF4E4B66),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageVector(
            imageVector = R.drawable.ic_solution_sl_v2,
            modifier = Modifier.size(16.dp),
            alignment = Alignment.Center,
            contentDescription = "Solution Bulb"
        )
        // stringResource resolves the label from the current resource configuration, so the text
        // follows the app's locale instead of being a fixed literal.
        Text(
            text = stringResource(R.string.solution),
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            fontFamily = appFontFamily,
            textAlign = textAlign,
            color = color
        )
    }
}
