/*
 * Renders a home-page card for when there are no major events, choosing between a loading spinner
 * and a finished card by reading the loading flag from the schedule state in the view model. The
 * finished card stacks several parts inside a bordered white box. First come an icon and a "Good
 * news!" heading with the caller's title. Then a divider and a prompt line, followed by a row of
 * three overlapping lettered circles in shuffled colours with a randomly numbered "playing
 * currently" label. Last is a full-width button whose click reveals the back layer of the given
 * backdrop scaffold through a coroutine scope tied to this composable.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleState
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlinx.coroutines.launch

/**
 * Stateless apart from the remembered coroutine scope. Everything shown comes from the view
 * model's schedule state, the caller's title and the backdrop state passed in, and the button only
 * acts on that backdrop state.
 */
@Composable
fun NoMajorEventsForToday(
    backdropScaffoldState: BackdropScaffoldState,
    scheduleViewModel: ScheduleViewModel,
    strTitle: String
) {
    // Precondition: the view model's state value must be a ScheduleState, otherwise this cast
    // throws at runtime during composition.
    val scheduleState = (scheduleViewModel.scheduleState.value as ScheduleState)
    val context = LocalContext.current
    // Needed because reveal() is a suspend function and onClick is a plain callback. Coroutines
    // launched from this scope are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Only the major-events loading flag is checked here, so the card shows as soon as that flag
    // is false, whatever else the schedule state holds.
    if (scheduleState.isMajorEventsLoading) {
        // While loading, the spinner sits in an area of fixed 230dp height spanning the full
        // width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CenterCircularProgressIndicator()
        }
    } else {
        // Modifier order matters: padding comes first, so the background and the rounded 10dp
        // border are both drawn inside the 16dp side insets rather than reaching the screen edges.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White)
                .border(
                    border = BorderStroke(1.dp, Color(0xFF000000)),
                    shape = RoundedCornerShape(10.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 15dp padding keeps all card content clear of the border drawn by the enclosing
            // Box.
            Column(
                modifier = Modifier
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_celebrate_img),
                        contentDescription = "good news",
                        modifier = Modifier
                            .size(42.dp),
                    )
                    // The 12dp start padding separates the text column from the 42dp icon in the
                    // same row.
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Good news!",
                            color = Color(0xFF1E2A36),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                        // The caller-supplied title is shown as is, under the fixed heading, in a
                        // smaller 12sp style.
                        Text(
                            text = strTitle,
                            color = Color(0xFF1E2A36),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    }
                }

                // The top padding puts 12dp of space between the icon row and the 1dp divider
                // line.
                Divider(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    color = Color(0xFFE2E2E2),
                    thickness = 1.dp
                )

                Text(
                    text = "Play with your friends and practice in a fun environment.",
                    modifier = Modifier
                        .padding(top = 16.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )

                Row(
                    modifier = Modifier
                        .padding(top = 9.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This list is rebuilt on each recomposition, and the shuffle below reorders
                    // it in place every time. The three circle colours can therefore change
                    // whenever this card recomposes. The list holds exactly three entries,
                    // matching indexes 0 to 2 used below.
                    val randomColorArrList = kotlin.collections.arrayListOf(
                        Color(0xFFFEE073),
                        Color(0xFFFFB36C),
                        Color(0xFFB5DDFE)
                    )

                    randomColorArrList.shuffle()

                    // A Box stacks its children from the top-start corner, and later children are
                    // drawn over earlier ones. Each circle is 35dp wide, and the start paddings of
                    // 0, 25 and 50dp place them at 0–35, 25–60 and 50–85dp. Each circle overlaps
                    // the one before by 10dp, and the group is 85dp wide.
                    Box {

                        //First circle
                        Box(
                            modifier = Modifier
                                .size(35.dp)
                                .clip(CircleShape)
                                .background(randomColorArrList[0]),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "S",
                                color = Color(0xFFFFFFFF),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily
                            )
                        }

                        //Second circle
                        Box(
                            modifier = Modifier
                                .padding(start = 25.dp)
                                .size(35.dp)
                                .clip(CircleShape)
                                .background(randomColorArrList[1]),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "R",
                                color = Color(0xFFFFFFFF),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily
                            )
                        }

                        //Third circle
                        Box(
                            modifier = Modifier
                                .padding(start = 50.dp)
                                .size(35.dp)
                                .clip(CircleShape)
                                .background(randomColorArrList[2]),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "V",
                                color = Color(0xFFFFFFFF),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily
                            )
                        }
                    }


                    // The range includes both ends, so the number is between 20 and 60. For
                    // example, a draw of 37 gives "+ 37 more playing currently". It is drawn again
                    // on each recomposition, so the shown number can change.
                    val playingNow = "+ ${(20..60).random()} more playing currently"
                    Text(
                        text = playingNow,
                        modifier = Modifier
                            .padding(start = 7.dp),
                        color = Color(0xFF1E2A36),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 15.sp
                    )

                }

                // Clicking starts a coroutine in the remembered scope, because the backdrop reveal
                // has to run as a suspend call.
                Button(
                    onClick = {
                        coroutineScope.launch {
                            // Suspends while the backdrop's back layer is revealed. If the
                            // composable leaves the composition first, the scope cancels this
                            // call.
                            backdropScaffoldState.reveal()
                        }
                    },
                    modifier = Modifier
                        .padding(top = 11.dp, bottom = 11.dp)
                        .fillMaxWidth()
                        .height(39.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF1E2A36),
                        contentColor = Color(0xFFFCFCFC)
                    )
                ) {
                    // The button's content colour comes from the buttonColors set above, since
                    // this Text sets no colour of its own.
                    Text(
                        textAlign = TextAlign.Center,
                        text = "VIEW DETAILS".uppercase(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
