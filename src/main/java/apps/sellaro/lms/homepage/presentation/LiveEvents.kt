/*
 * Renders a home-page card for one scheduled live class and sends its button to the screen that
 * fits the class's state. LiveEvents reads display fields from ScheduleData and user fields from
 * ScheduleViewModel. Its click handler first reports the item through onItemClick. It then
 * branches on whether the user has paid, on classStatus and on classSource.type, to start a video
 * player, a meeting or a feedback activity, or to show or hide the bottom sheet. Unpaid users who
 * fail the MetaSharedPreference check are sent to the fee sheet through openSheet, and
 * OngoingBadge is the small label drawn in the card's corner while the class is "ongoing".
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.feedback.LiveclassesFeedbackActivity
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomActivity
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import apps.sellaro.lms.youtubeVideo.DefaultCustomUiExampleActivity
import kotlinx.coroutines.launch

// Card for one live class: schedule details, attendees and a join or details button.
@Composable
fun LiveEvents(
    scheduleViewModel: ScheduleViewModel,
    scheduleData: ScheduleData,
    modalBottomSheetState: ModalBottomSheetState,
    onItemClick: (ScheduleData) -> Unit,
    openSheet: (BottomSheetScreen) -> Unit
    ) {
    // Uses the name of the first subject only, falling back to an empty string when the subject
    // list is null or empty or the name is null; the next line picks the header icon from this
    // value.
    val subjectName = scheduleData.subject?.firstOrNull()?.subjectName?:"".uppercase()

    // subjectIcon maps the name to a drawable resource id, which the header row loads with
    // ImageVector.vectorResource.
    val icon = subjectIcon(subjectName)

    val context = LocalContext.current

    // Button colors for an ongoing class
    val idleColors = ButtonDefaults.buttonColors(
        backgroundColor = Color(0xFF1E2A36),
        contentColor = Color(0xFFFCFCFC)
    )

    // Button colors for any other class
    val pressedColors = ButtonDefaults.buttonColors(
        backgroundColor = Color(0xFFFCFCFC),
       contentColor = Color(0xFF1E2A36)
    )

    // Exact, case-sensitive match on "ongoing", so every other status, including null, gets the
    // light colors. The same test drives the badge and the button label, which keeps all three in
    // step.
    val selectedColors = if (scheduleData.classStatus == "ongoing") idleColors else pressedColors


    // The scope is bound to this composable's place in the composition, so sheet coroutines
    // launched from the click handler are cancelled if the card leaves composition.
    val scope = rememberCoroutineScope()


    Row() {
        // Stacks the card and the 48dp icon tile. The tile is aligned to the top start while the
        // card is pushed down by 11dp of top padding, so the tile straddles the card's upper edge.
        Box(
            modifier = Modifier
                .background(Color.Transparent),
            contentAlignment = Alignment.BottomCenter

        ) {
            // Modifier order matters here: the 11dp top padding comes before clip, background and
            // border, so that strip stays transparent and the white face and black outline start
            // below it. Clipping before the background keeps the white fill inside the 10dp
            // corners.
            Box(
                modifier = Modifier
                    .width(300.dp)

                    .padding(top = 11.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(Color(0xFFFFFFFF))
                    .border(1.dp, Color(0xFF000000), shape = RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.65f),

                contentAlignment = Alignment.TopStart
            ) {

                // Pins the badge row to the card's top-right corner, inside the 54dp band that the
                // content column leaves empty.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                ) {
                    // AnimatedVisibility animates the badge in or out when classStatus changes to
                    // or from "ongoing" between recompositions, instead of toggling it abruptly.
                    AnimatedVisibility(
                        visible = scheduleData.classStatus == "ongoing"
                    ) {
                        OngoingBadge()
                    }

                }

                // The 54dp top padding keeps the text clear of the icon tile. The tile ends 48dp
                // from the outer top, while this content starts 11 + 54 = 65dp down.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(top = 54.dp)
                        .fillMaxWidth()
                ) {
                    // Left-aligns the detail lines inside the otherwise centered column, with 15dp
                    // side padding and 5dp between lines.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(start = 15.dp, end = 15.dp)
                            .align(Alignment.Start)
                    ) {

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            androidx.compose.foundation.Image(
                                imageVector = ImageVector.vectorResource(id = icon),
                                contentDescription = "Subject Icon",
                                modifier = Modifier.size(24.dp)
                            )
                            // The class name falls back to an empty string and is cut to one
                            // ellipsized line, so a long title cannot make the card taller.
                            Text(
                                scheduleData.name?:"",
                                modifier = Modifier.padding(start = 7.dp),
                                color = Color(0xFF1E2A36),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                                textAlign = androidx.compose.ui.text.style.TextAlign.Left,
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        // One-line summary of subject, start date and start time, separated by
                        // grey bullets; the bullets are the only spans with their own color.
                        Text(
                            buildAnnotatedString {
                                // Same first-subject lookup as above, and empty when no name is
                                // present.
                                append(scheduleData.subject?.firstOrNull()?.subjectName?:"")
                                withStyle(SpanStyle(color = Color(0xFFA8A6A6))) {
                                    append(" • ")
                                }
                                // startDate is passed to Util.convertDateFormat along with the
                                // patterns "dd-MM-yyyy" and "dd MMM,yyyy"; a null date is passed
                                // as an empty string.
                                append(Util.convertDateFormat(scheduleData.startDate?:"","dd-MM-yyyy","dd MMM,yyyy"))
                                withStyle(SpanStyle(color = Color(0xFFA8A6A6))) {
                                    append(" • ")
                                }
                                // removeRange(5, 8) drops the characters at indices 5 to 7, so
                                // "10:30:00" becomes "10:30". The string must be at least 8
                                // characters long or removeRange throws; only a null time falls
                                // back to an empty string.
                                append(scheduleData.classStartTime?.removeRange(5,8)?.toString() ?: "")

                            },
                            color = Color(0xFF1E2A36),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Left,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        Text(
                            "By ${scheduleData.teacherName}",
                            color = Color(0xFF1E2A36),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Left,
                            lineHeight = 18.sp,
                            maxLines = 1
                        )
                    }

                    Spacer(modifier = Modifier.height(11.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .padding(start = 17.dp)
                            .align(Alignment.Start)
                    ) {
                        // Two overlapping 35dp avatar circles. The second is padded 23dp from the
                        // start, so it covers the last 12dp of the first and, being declared
                        // later, is drawn on top of it.
                        Box(
                            modifier = Modifier.height(35.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The list is not remembered, so it is rebuilt and shuffled on every
                            // recomposition and the avatar colors can change each time the card
                            // recomposes. Reading indices 1 and 0 always gives the two circles
                            // different colors out of the three.
                            val colorList = arrayListOf(
                                Color(0xFFFEE073),
                                Color(0xFFFFB36C),
                                Color(0xFFB5DDFE)
                            )

                            colorList.shuffle()


                            Box(
                                modifier = Modifier
                                    .size(35.dp)
                                    .clip(shape = CircleShape)
                                    .background(colorList[1]),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Shows the first character of the user's name, or nothing when
                                // the name is null or empty.
                                Text(
                                    scheduleViewModel.userName?.firstOrNull()?.toString() ?: "",
                                    color = Color(0xffffffff),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily
                                )
                            }

                            Box(
                                modifier = Modifier
                                    .padding(start = 23.dp)
                                    .size(35.dp)
                                    .clip(shape = CircleShape)
                                    .background(colorList[0]),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    (getRandomString(1)),
                                    color = Color(0xffffffff),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily
                                )
                            }


                        }
                        // The attendee count is a literal string; nothing in scheduleData feeds
                        // it.
                        Text(
                            "+ 25 more attending",
                            modifier = Modifier.padding(start = 7.dp),
                            color = Color(0xFF1E2A36),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 15.sp
                        )
                    }

                    Spacer(modifier = Modifier.height(22.dp))

                    // Every click reports the item through onItemClick before any branch below
                    // runs, so the caller sees the click even when the user ends up on the fee
                    // sheet.
                    OutlinedButton(
                        onClick = {
                            onItemClick(scheduleData)

                            if(scheduleViewModel.isPaid()){
                                // Branches are checked in order against exact status strings. Any
                                // status other than "ongoing", "missed" or "completed", including
                                // null, reaches the last branch.
                                when {
                                    scheduleData.classStatus == "ongoing" -> {
                                        // Only the exact type "Youtube Live" opens the video
                                        // player; every other source type value is treated as a
                                        // meeting and goes to ZoomActivity.
                                        if (scheduleData.classSource.type == "Youtube Live") {
                                            val intent =
                                                Intent(context, DefaultCustomUiExampleActivity::class.java)
                                            // The "videoUrl" extra carries what extractVideoId
                                            // returns for the source URL, not the URL itself; it
                                            // is null when the URL is null.
                                            intent.putExtra(
                                                "videoUrl",
                                                scheduleData.classSource.url?.let {
                                                    apps.sellaro.lms.notices.screen.extractVideoId(
                                                        it
                                                    )
                                                }
                                            )
                                            context.startActivity(intent)
                                        } else {
                                            val intent = Intent(
                                                context,
                                                ZoomActivity::class.java
                                            )
                                            // Unlike the feedback path, the subject name here has
                                            // no empty-string fallback, so this extra may be null.
                                            intent.putExtra(
                                                "selectedSubject",
                                                scheduleData.subject?.firstOrNull()?.subjectName
                                            )
                                            intent.putExtra("adm_no", scheduleViewModel.admNo)
                                            intent.putExtra("classId", scheduleData.classId)
                                            intent.putExtra("user_name", scheduleViewModel.userName)
                                            // The meeting id is sent as a string, or null when
                                            // there is no meeting or no id.
                                            intent.putExtra(
                                                "zoomMeetingId",
                                                scheduleData.meeting?.id?.toString()
                                            )
                                            context.startActivity(intent)
                                        }
                                    }

                                    // For past classes, a YouTube source reopens the same player
                                    // with the video id, and any other source opens the feedback
                                    // screen.
                                    scheduleData.classStatus == "missed" || scheduleData.classStatus == "completed" -> {

                                        if (scheduleData.classSource.type == "Youtube Live") {
                                            val intent =
                                                Intent(context, DefaultCustomUiExampleActivity::class.java)
                                            intent.putExtra(
                                                "videoUrl",
                                                scheduleData.classSource.url?.let {
                                                    apps.sellaro.lms.notices.screen.extractVideoId(
                                                        it
                                                    )
                                                }
                                            )
                                            context.startActivity(intent)
                                        } else {
                                            val intent = Intent(
                                                context,
                                                LiveclassesFeedbackActivity::class.java
                                            )
                                            // The feedback screen receives only the subject name,
                                            // with an empty-string fallback, and the class id.
                                            intent.putExtra(
                                                "selectedSubject",
                                                scheduleData.subject?.firstOrNull()?.subjectName ?: ""
                                            )
                                            intent.putExtra("classId", scheduleData.classId)
                                            context.startActivity(intent)
                                        }
                                    }

                                    else -> {
                                        // testsBottomSheetShow is called from a coroutine launched
                                        // in the remembered scope, so the click handler itself
                                        // does not suspend.
                                        scope.launch {
                                            testsBottomSheetShow(
                                                modalBottomSheetState
                                            )
                                        }
                                    }


                                }
                            } else {
                                // Unpaid users need the action type "10" to be allowed for their
                                // stored user data; without it the click ends at the fee sheet.
                                if(MetaSharedPreference.getAllowedActionsByType("10",scheduleViewModel.userDto)){
                                    // Ongoing classes open the player or the meeting exactly as on
                                    // the paid path.
                                    if (scheduleData.classStatus == "ongoing") {
                                        if (scheduleData.classSource.type == "Youtube Live") {
                                            val intent =
                                                Intent(context, DefaultCustomUiExampleActivity::class.java)
                                            intent.putExtra(
                                                "videoUrl",
                                                scheduleData.classSource.url?.let {
                                                    apps.sellaro.lms.notices.screen.extractVideoId(
                                                        it
                                                    )
                                                }
                                            )
                                            context.startActivity(intent)
                                        } else {
                                            val intent = Intent(
                                                context,
                                                ZoomActivity::class.java
                                            )
                                            intent.putExtra(
                                                "selectedSubject",
                                                scheduleData.subject?.firstOrNull()?.subjectName
                                            )
                                            intent.putExtra("adm_no", scheduleViewModel.admNo)
                                            intent.putExtra("classId", scheduleData.classId)
                                            intent.putExtra("user_name", scheduleViewModel.userName)
                                            intent.putExtra(
                                                "zoomMeetingId",
                                                scheduleData.meeting?.id?.toString()
                                            )
                                            context.startActivity(intent)
                                        }
                                    }

                                    else if (scheduleData.classStatus == "missed" || scheduleData.classStatus == "completed") {

                                        // Unlike the paid path, past classes always open feedback
                                        // here, whatever the source type.
                                        val intent = Intent(
                                            context,
                                            LiveclassesFeedbackActivity::class.java
                                        )
                                        intent.putExtra(
                                            "selectedSubject",
                                            scheduleData.subject?.firstOrNull()?.subjectName ?: ""
                                        )
                                        intent.putExtra("classId", scheduleData.classId)
                                        context.startActivity(intent)

                                    }

                                    else {
                                        // For any other status this path hides the bottom sheet,
                                        // whereas the paid path shows it.
                                        scope.launch {
                                            hideModalBottomSheet(
                                                modalBottomSheetState
                                            )
                                        }

                                    }
                                }
                                else {
                                    openSheet(BottomSheetScreen.FeePaidScreen)
                                }
                            }

                        },
                        shape = RoundedCornerShape(50.dp),
                        border = BorderStroke(1.dp, Color(0xFF1E2A36)),
                        colors = selectedColors,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .height(39.dp)
                            .width(250.dp),
                        elevation = ButtonDefaults.elevation(0.dp,0.dp,0.dp)
                    ) {

                        // The label uses the same "ongoing" test as the button colors and the
                        // badge.
                        Text(
                            text = if(scheduleData.classStatus == "ongoing") "JOIN NOW" else "VIEW DETAILS",
                            modifier = Modifier
                                .fillMaxWidth(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                            lineHeight = 17.sp,
                            overflow = TextOverflow.Clip
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            // Icon tile, a 48dp square with 8dp rounded corners, anchored at the outer box's top
            // start and 21dp in from the edge. It is declared after the card, so it is drawn on
            // top where the two overlap.
            Box(
                modifier = Modifier
                    .padding(start = 21.dp)
                    .size(48.dp)
                    .clip(shape = RoundedCornerShape(size = 8.dp))
                    .border(1.dp, Color(0xFF000000), shape = RoundedCornerShape(8.dp))
                    .background(Color(0xFFFFFFFF))
                    .fillMaxSize()
                    .align(Alignment.TopStart),
                contentAlignment = Alignment.TopStart
            ) {


                // The 26dp glyph is centered in the tile and nudged 1.75dp right and down by
                // offset, which moves the drawing without changing the layout.
                androidx.compose.foundation.Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_icon_live_classes2),
                    contentDescription = "subject icon",
                    modifier = Modifier
                        .size(26.dp)
                        .align(Alignment.Center)
                        .offset(1.75.dp, 1.75.dp)
                )

            }

        }
        }


    }

// The "LIVE >" badge of an ongoing class, in the top-right corner of the live-class card above;
// the landing list draws it beside an ongoing class too.
@Composable
fun OngoingBadge() {
    // The dark background fills the whole row, including the 1dp padding ring, with square
    // corners. The black border sits inside that ring, with only its top-end and bottom-start
    // corners rounded by 10dp.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier


            .background(Color(0xff273036))
            .padding( 1.dp)

            .border(
                width = 1.dp,
                color = Color(0xff000000),
                shape = RoundedCornerShape(topEnd = 10.dp, bottomStart = 10.dp)
            )
    ) {


        // ComposeShader from the dots-indicator library is given two colors and pxToDpFactor 100f,
        // and its lambda parameter is passed into the text style as the brush.
        com.tbuonomo.viewpagerdotsindicator.ComposeShader(
            colors = listOf(Color(0xFF0DE740), Color(0xFF9AFF2D)),
            pxToDpFactor = 100f
        ) {
            // Explicit Text arguments override the matching fields of style. So the style's 20sp,
            // Bold and Center give way to the explicit 10sp, SemiBold and Left.
            Text(
                "LIVE >",
                color = Color(0xff000000),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = androidx.compose.ui.text.style.TextAlign.Left,
                lineHeight = 15.sp,
                style = androidx.compose.ui.text.TextStyle(
                    brush = it,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
