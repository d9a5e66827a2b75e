/*
 * Renders one schedule entry as a row with three parts: a fixed-width start-time column, a thin
 * vertical divider, and a tappable card that stacks over a short accent bar. The card shows a
 * "LIVE CLASS" label, the class name, the first subject with a duration, and a teacher and mode
 * line, plus a small round status button. All colours come from data?.classStatus, and the one
 * loading flag from the view model's state drives every shimmer placeholder, the card border and
 * whether the card takes clicks. A tap is passed to onItemClick, or for unpaid users may open the
 * fee bottom sheet through openSheet.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlin.text.removeRange
import kotlin.text.trim

// Draws one live class card with its placeholders, start time, status,
// subject, duration and teacher lines.
@Composable
fun LiveClasses(scheduleViewModel:ScheduleViewModel,
                data: ScheduleData?,
                onItemClick: () -> Unit,
                openSheet: (BottomSheetScreen) -> Unit) {
    // The cast expects the view model's scheduleState value to be a ScheduleState; any other type
    // throws ClassCastException while composing. Its iSchedulesLoading flag is read by every
    // placeholder below, by the border colour and by the click enablement.
    val _scheduleState = scheduleViewModel.scheduleState.value as ScheduleState
    // drawCircle with only a colour uses the centre of the draw area and half its smaller side as
    // radius, so the dot fills the Canvas's 2dp size exactly.
    val subjectDotCanvas: DrawScope.() -> Unit = {
        drawCircle(
            color = Color(0xFF787F86)
        )
    }
    // Same grey dot as subjectDotCanvas, used as the separator between the teacher text and the
    // mode text.
    val drawByDot: DrawScope.() -> Unit = {
        drawCircle(
            color = Color(0xFF787F86)
        )
    }

    // Only the exact strings "ongoing" and "test" get a colour; null data, a null status or any
    // other value falls to white. This is used as the card border colour once loading ends.
    val classStatusColor = when (data?.classStatus){
        "ongoing" -> Color(0xFF006CC5)
        "test" -> Color(0xFF29D398)
        else ->Color.White
    }

    // Only the exact value "OFFLINE" maps to "School"; null data, null mode or any other spelling,
    // lower case included, is shown as "Online".
    val mode = when (data?.mode){
        "OFFLINE" -> "School"
        else -> "Online"
    }

    // Card fill uses the status colours at 10% alpha, so an "ongoing" card gets a faint tint
    // rather than a solid fill; other statuses keep a plain white card.
    val liveClassColor = when (data?.classStatus) {
        "ongoing" -> Color(0xFF94CDD3).copy(alpha = 0.10f)
        "test" ->Color(0xFF29D398).copy(alpha = 0.10f)
        else ->Color.White
    }

    // Kept as raw ARGB Long values, not Color, because they are wrapped with Color(...) where
    // used: in the card's ripple and in the round button's background. The three whens on
    // classStatus must list the same statuses to stay consistent.
    val buttonBackgroundColor = when (data?.classStatus) {
        "ongoing" -> 0xFF94CDD3
        "test" -> 0xFF29D398
        else -> 0xFFFFFFFF
    }

    // The outer row's tinted background shows through around the white or tinted card and behind
    // the time column.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(Color(0xFFF6FFFC))
    ) {
        // Fixed 78dp width keeps the time column aligned from row to row whatever the time text
        // length.
        Row(modifier = Modifier.fillMaxHeight().width(78.dp)) {
            // removeRange(5, 8) drops the characters at indices 5, 6 and 7, so a value such as
            // 09:15:00 becomes 09:15. The string must be at least 8 characters long, or
            // removeRange throws IndexOutOfBoundsException. Null data or a null time gives "".
            Text(
                text = data?.classStartTime?.removeRange(5, 8) ?: "",
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                color = Color(0xFF1E2A36),
                maxLines = Integer.MAX_VALUE,
                modifier = Modifier
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                    .placeholder(
                        visible = _scheduleState.iSchedulesLoading,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    )
            )
        }

        // This 1dp divider has the row's only fixed height, 128dp; the time column and the card
        // area use fillMaxHeight and fillMaxSize and so depend on the height constraints the row
        // receives.
        Box(
            modifier = Modifier
                .height(128.dp)
                .width(1.dp)
                .background(Color(0xFF165EA6).copy(alpha = 0.1f))
                .placeholder(
                    visible = _scheduleState.iSchedulesLoading,
                    highlight = PlaceholderHighlight.shimmer(
                        highlightColor = Color.White,
                    ),
                    color = Color(0xFFF6F5F5)
                )
        )
        // Box stacks two children at CenterStart: the card, then the accent bar drawn on top of
        // the card's left edge.
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 13.dp, bottom = 8.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Clipping before background and border keeps the fill and any ripple inside the 4dp
            // rounded shape. The border stays white while loading so the status colour appears
            // only once data is shown; for statuses other than "ongoing" and "test" it is white in
            // both cases.
            Box(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(4.dp))
                    .background(liveClassColor)
                    .border(
                    1.dp, if (_scheduleState.iSchedulesLoading) Color.White else classStatusColor,
                    RoundedCornerShape(4.dp)
                    )
            ) {
                val context: Context = LocalContext.current
                // Remembered so the same interaction source, and with it the ripple state,
                // survives recompositions of this card.
                val interactionSource = remember { MutableInteractionSource() }

                // clickable comes before padding, so the whole column including its padding reacts
                // to taps, and it is disabled while loading. With the ripple tinted by
                // buttonBackgroundColor, the default white case gives a white ripple on a white
                // card. Paid users always go to onItemClick.
                Column(
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                color = Color(buttonBackgroundColor)
                            ),
                            enabled = !_scheduleState.iSchedulesLoading,
                            onClick = {
                                if (scheduleViewModel.isPaid())
                                    onItemClick()
                                else {
                                    // Unpaid users without this allowed action get the fee sheet
                                    if (!MetaSharedPreference.getAllowedActionsByType(
                                            "10",
                                            scheduleViewModel.userDto
                                        )
                                    ) {
                                        // Only the sheet opens here; onItemClick is not called, so
                                        // the card's click action stays blocked for this user.
                                        openSheet(BottomSheetScreen.FeePaidScreen)
                                    } else {
                                        // An unpaid user who holds the allowed action takes the
                                        // same path as a paid user.
                                        onItemClick()
                                    }
                                }
                            }
                        )
                        .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                        .clip(
                            RoundedCornerShape(4.dp)
                        )
                ) {
                    // The label text is constant, so while loading the shimmer block has the width
                    // of this label even when data is null.
                    Text(
                        text = "LIVE CLASS",
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        color = Color(0xFF006CC5),
                        textAlign = TextAlign.Right,
                        maxLines = Integer.MAX_VALUE,
                        modifier = Modifier
                            .placeholder(
                                visible = _scheduleState.iSchedulesLoading,
                                color = Color(0xFFF6F5F5),
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White,
                                ),
                            )
                    )

                    // Shows the class name, or an empty string when data or name is null; there is
                    // no line limit, so long names wrap and make the card taller.
                    Text(
                        text = data?.name ?: "",
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        color = Color(0xFF1E2A36),
                        maxLines = Integer.MAX_VALUE,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .placeholder(
                                visible = _scheduleState.iSchedulesLoading,
                                color = Color(0xFFF6F5F5),
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White,
                                ),
                            )
                    )

                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the first subject is shown, trimmed of surrounding whitespace; a
                        // null or empty subject list gives null from getOrNull(0) and so an empty
                        // string.
                        Text(
                            text = data?.subject?.getOrNull(0)?.subjectName?.trim() ?: "",
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                            color = Color(0xFF787F86),
                            textAlign = TextAlign.Left,
                            maxLines = Integer.MAX_VALUE,
                            modifier = Modifier.placeholder(
                                visible = _scheduleState.iSchedulesLoading,
                                color = Color(0xFFF6F5F5),
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White,
                                ),
                            )
                        )

                        // Padding comes before placeholder and size, so the node is 22dp wide,
                        // with 10dp on each side of a 2dp dot, and the shimmer covers only the dot
                        // itself.
                        Canvas(
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .placeholder(
                                    visible = _scheduleState.iSchedulesLoading,
                                    color = Color(0xFFF6F5F5),
                                    highlight = PlaceholderHighlight.shimmer(
                                        highlightColor = Color.White,
                                    ),
                                )
                                .size(2.dp)
                                .align(Alignment.CenterVertically),
                            onDraw = subjectDotCanvas,
                        )


                        // duration is read once into a local so the null check and the comparison
                        // below both see the same value.
                        val duration = data?.duration
                        // A null data or duration shows an empty string. The value is in minutes: 90 exceeds 60, so 90
                        // * 60000L = 5,400,000 ms goes to Util.covertMillisecTohms with "hm". A
                        // value of 60 or less is shown as text, e.g. "45 mins". The Long literal
                        // makes the product a Long.
                        var durationText = if (duration == null) {
                            ""
                        } else if (duration > 60) {
                            // Whole hours and minutes are formatted by Util.covertMillisecTohms
                            // using the "hm" pattern, so this branch's text depends on that
                            // helper, not on this file.
                            Util.covertMillisecTohms(duration * 60000L, "hm")
                        } else {
                            "${"$duration mins"}"
                        }
                        // Shares the subject's style, so subject, dot and duration read as one
                        // grey line.
                        Text(
                            text = durationText,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                            color = Color(0xFF787F86),
                            textAlign = TextAlign.Left,
                            maxLines = Integer.MAX_VALUE,
                            modifier = Modifier.placeholder(
                                visible = _scheduleState.iSchedulesLoading,
                                color = Color(0xFFF6F5F5),
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color.White,
                                ),
                            ),
                        )
                    }
                    // Full width lets the teacher and mode group take the left side and the status
                    // button sit at the right end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives this group all the width left after the status button
                        // is measured, so the button keeps its size and the texts wrap or shorten
                        // instead.
                        Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
                            // The trailing space in the text, together with the leading space in "
                            // At $mode", puts gaps on both sides of the separator dot.
                            Text(
                                text = "By ${data?.teacherName} ",
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Medium,
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                                color = Color(0xFF787F86),
                                maxLines = Integer.MAX_VALUE,
                                modifier = Modifier.placeholder(
                                    visible = _scheduleState.iSchedulesLoading,
                                    color = Color(0xFFF6F5F5),
                                    highlight = PlaceholderHighlight.shimmer(
                                        highlightColor = Color.White,
                                    ),
                                )
                            )

                            // The 8dp top padding makes this node 10dp tall with the 2dp dot at
                            // its bottom; being centred vertically in the row, the dot sits a
                            // little below the text's middle.
                            Canvas(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .placeholder(
                                        visible = _scheduleState.iSchedulesLoading,
                                        color = Color(0xFFF6F5F5),
                                        highlight = PlaceholderHighlight.shimmer(
                                            highlightColor = Color.White,
                                        ),
                                    )
                                    .size(2.dp)
                                    .align(Alignment.CenterVertically),
                                onDraw = drawByDot,
                            )

                            // The only text here with a one-line limit; when space runs short the
                            // mode ends with an ellipsis instead of wrapping.
                            Text(
                                text = " At $mode",
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Medium,
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                                color = Color(0xFF787F86),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier.placeholder(
                                    visible = _scheduleState.iSchedulesLoading,
                                    color = Color(0xFFF6F5F5),
                                    highlight = PlaceholderHighlight.shimmer(
                                        highlightColor = Color.White,
                                    ),
                                )
                            )
                        }

                        // The button is hidden only for the exact status "missed". Null data gives
                        // null, which is not equal to "missed", so the button shows. The change is
                        // animated by AnimatedVisibility.
                        AnimatedVisibility(visible = data?.classStatus!="missed") {
                            // Start padding keeps 5dp between the mode text and the button.
                            Row(
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier.padding(start = 5.dp),
                            ) {
                                // clip before background makes the 18dp button a filled circle in
                                // the status colour. Being clickable itself, it takes taps in its
                                // own area, so those taps do not reach the card's click handler.
                                IconButton(
                                    onClick = {},
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .background(
                                            color = Color(buttonBackgroundColor),
                                        )
                                        .size(18.dp)
                                        .placeholder(
                                            visible = _scheduleState.iSchedulesLoading,
                                            color = Color(0xFFF6F5F5),
                                            highlight = PlaceholderHighlight.shimmer(
                                                highlightColor = Color.White,
                                            ),
                                        )
                                ) {
                                }
                            }
                        }
                    }
                }
            }
            // A 4x40dp rounded bar, centred vertically at the start of the Box. Because the card
            // is inset by 2dp, the bar straddles the card's left border. The placeholder is
            // applied first, so the shimmer covers the whole bar while loading.
            Box(
                modifier = Modifier
                    .placeholder(
                        visible = _scheduleState.iSchedulesLoading,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White,
                        ),
                    )
                    .padding(start = 0.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .width(4.dp)
                    .height(40.dp)
                    .background(Color(0xFF006CC5)),
            )
        }
    }
}
