/*
 * Draws a two-by-two grid of quiz cards and, on tap, sends the user into the external quiz
 * activity or shows the fee sheet. All four cards share one Intent built at the top of the
 * composable. Each click handler writes the quiz id, quiz name, user id and avatar extras onto
 * that Intent, then runs the same three-way gate. The gate starts the activity when the user
 * counts as paid. Otherwise it opens the FeePaidScreen sheet unless MetaSharedPreference reports
 * action type "8" as allowed for scheduleViewModel.userDto, in which case it still starts the
 * activity.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.MetaSharedPreference
import com.meldaro.infinity_games_quiz.activity.HomeAvatarActivity

// Learn-games section of the homepage: four quiz cards in two rows, each opening the quiz
// activity or the fee sheet on tap.
@Composable
fun LearnGames(
    userId: Int,
    userProfilePic: Int,
    scheduleViewModel: ScheduleViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
) {
    // The context is read during composition so the click lambdas below can capture it and start
    // the quiz activity later, outside composition.
    val context = LocalContext.current
    // A single Intent is shared by every card and rebuilt on each recomposition, since it is not
    // remembered. Each handler must set all four extras before starting it. putExtra replaces a
    // key's old value, so the last tap's values are the ones sent.
    val intent = Intent(context, HomeAvatarActivity::class.java)
    // The outer column stacks the two card rows top to bottom, each row holding two cards.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 12dp bottom padding separates this row from the next one. It matches the 6dp + 6dp
        // gap between the two cards inside the row.
        Row(
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Modifier order shapes the card. The outer 6dp end padding lies outside the clip,
            // background and click area, so it forms the gap. weight(1f) on both cards splits the
            // row width evenly. clip comes before background so the fill gets rounded corners.
            // clickable comes before the inner padding, so the whole tinted card responds to taps,
            // not just its content.
            Column(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(weight = 1f)
                    .clip(RoundedCornerShape(5.dp))
                    .background(color = Color(0xffffa18b))
                    .border(2.dp, Color(0xffffa18b))
                    .clickable {
                        // Unlike the other three cards, this card decides "paid" from the stored
                        // "digital_fee_paid" flag in the view model's shared preferences. A
                        // missing key counts as false, which sends the user on to the
                        // allowed-actions check.
                        val feePaid = scheduleViewModel.sharedPreferences.getBoolean("digital_fee_paid", false)
                        // The quiz id and name are passed as strings. The activity gets "1" and
                        // "Mental Maths" for this card.
                        intent.putExtra("quiz_id", "1")
                        intent.putExtra("quiz_name", "Mental Maths")
                        // The numeric user id is converted to text, so a userId of 42 travels as
                        // the string "42".
                        intent.putExtra("user_id", userId.toString())
                        // An avatar id of -1 or 0 is replaced by the bundled ic_male drawable. Any
                        // other value, such as 7, is passed through unchanged as an Int extra.
                        intent.putExtra("user_avatar_id", if (userProfilePic == -1 || userProfilePic == 0) R.drawable.ic_male else userProfilePic)
                        // Paid users go straight in, and the allowed-actions lookup is not
                        // consulted.
                        if (feePaid) {
                            context.startActivity(intent)
                        } else if (!MetaSharedPreference.getAllowedActionsByType("8",scheduleViewModel.userDto)) {
                            // This branch is reached only when the user is unpaid and action type
                            // "8" is not allowed. The sheet is shown and no activity is started.
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {
                            // An unpaid user still reaches the quiz when action type "8" is
                            // allowed for their userDto.
                            context.startActivity(intent)
                        }
                    }
                    .padding(start = 14.dp, top = 10.dp, end = 14.dp)
                    .fillMaxWidth()
                    .height(106.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The card's title sits at the top. The 40dp spacer below it pushes the Play row
                // toward the bottom of the fixed 106dp card.
                Text(
                    text = "Mental Maths",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
                Spacer(modifier = Modifier.height(40.dp))
                // The Play row centres its text, arrow and icon vertically against one another.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Play",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                    )
                    // The arrow is drawn at a fixed 5 by 9dp with 8dp on each side, leaving the
                    // remaining row width to the icon box.
                    Image(
                        painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                        contentDescription = "sharp arrow",
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .height(9.dp)
                            .width(5.dp)
                    )
                    // The box fills whatever width is left in the row, and CenterEnd places the
                    // icon against the card's right inner padding.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // This card's icon is 32dp, while the other three cards use 38dp icons.
                        Image(
                            painter = painterResource(id = R.drawable.ic_cube),
                            contentDescription = "match cube",
                            modifier = Modifier.size(32.dp),
                        )
                    }
                }
            }
            // The right-hand card mirrors the left one, with start padding instead of end padding
            // forming its half of the 12dp gap.
            Column(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(weight = 1f)
                    .clip(RoundedCornerShape(5.dp))
                    .background(color = Color(0xffc1c0fe))
                    .border(2.dp, Color(0xffc1c0fe))
                    .clickable {
                        // The activity receives quiz id "2" and the name "English Words".
                        intent.putExtra("quiz_id", "2")
                        intent.putExtra("quiz_name", "English Words")
                        intent.putExtra("user_id", userId.toString())
                        intent.putExtra("user_avatar_id", if (userProfilePic == -1 || userProfilePic == 0) R.drawable.ic_male else userProfilePic)
                        // From this card on, "paid" comes from scheduleViewModel.isPaid() rather
                        // than from the shared-preferences flag read by the first card.
                        if (scheduleViewModel.isPaid()) {
                            context.startActivity(intent)
                        } else if (!MetaSharedPreference.getAllowedActionsByType("8",scheduleViewModel.userDto)) {
                            // An unpaid user without action type "8" gets the fee sheet here, the
                            // same way as on the first card.
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {
                            // An unpaid user with action type "8" allowed is still let into this
                            // quiz.
                            context.startActivity(intent)
                        }
                    }
                    .padding(start = 14.dp, top = 10.dp, end = 14.dp)
                    .fillMaxWidth()
                    .height(106.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The layout below repeats the first card's title, spacer and Play row, with a
                // different icon.
                Text(
                    text = "English Words",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
                Spacer(modifier = Modifier.height(40.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Play",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                        contentDescription = "sharp arrow",
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .height(9.dp)
                            .width(5.dp)
                    )
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // A 38dp icon fills more of the card's height than the first card's 32dp
                        // cube.
                        Image(
                            painter = painterResource(id = R.drawable.ic_english_words),
                            contentDescription = "match cube",
                            modifier = Modifier.size(38.dp),
                        )
                    }
                }
            }
        }
        // The second row uses the same 12dp bottom padding, which also leaves space under the
        // whole grid.
        Row(
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The bottom-left card uses the same padding, weight, clip and clickable order as the
            // top-left card.
            Column(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(weight = 1f)
                    .clip(RoundedCornerShape(5.dp))
                    .background(color = Color(0xffbaec9b))
                    .border(2.dp, Color(0xffbaec9b))
                    .clickable {
                        // The bottom-left card sends quiz id "4", so ids are not laid out in
                        // reading order. The grid reads 1, 2 on top and 4, 3 below.
                        intent.putExtra("quiz_id", "4")
                        intent.putExtra("quiz_name", "Basic Science")
                        intent.putExtra("user_id", userId.toString())
                        intent.putExtra("user_avatar_id", if (userProfilePic == -1 || userProfilePic == 0) R.drawable.ic_male else userProfilePic)
                        // The gate is the same as the English Words card: isPaid first, then the
                        // allowed-actions check for "8".
                        if (scheduleViewModel.isPaid()) {
                            context.startActivity(intent)
                        } else if (!MetaSharedPreference.getAllowedActionsByType("8",scheduleViewModel.userDto)) {
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {
                            context.startActivity(intent)
                        }
                    }
                    .padding(start = 14.dp, top = 10.dp, end = 14.dp)
                    .fillMaxWidth()
                    .height(106.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title text matches the quiz_name extra sent by this card.
                Text(
                    text = "Basic Science",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
                Spacer(modifier = Modifier.height(40.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Play",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                        contentDescription = "sharp arrow",
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .height(9.dp)
                            .width(5.dp)
                    )
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // The science icon sits right-aligned at the same 38dp size as its
                        // neighbours.
                        Image(
                            painter = painterResource(id = R.drawable.ic_basic_science),
                            contentDescription = "match cube",
                            modifier = Modifier.size(38.dp),
                        )
                    }
                }
            }
            // The bottom-right card uses start padding to complete the gap, like the top-right
            // card.
            Column(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(weight = 1f)
                    .clip(RoundedCornerShape(5.dp))
                    .background(color = Color(0xffffe381))
                    .border(2.dp, Color(0xffffe381))
                    .clickable {
                        // The activity receives quiz id "3" with the name "General Knowledge",
                        // whatever label the card shows.
                        intent.putExtra("quiz_id", "3")
                        intent.putExtra("quiz_name", "General Knowledge")
                        intent.putExtra("user_id", userId.toString())
                        intent.putExtra("user_avatar_id", if (userProfilePic == -1 || userProfilePic == 0) R.drawable.ic_male else userProfilePic)
                        // The gate is the same isPaid check followed by the action type "8"
                        // lookup, as on the other lower cards.
                        if (scheduleViewModel.isPaid()) {
                            context.startActivity(intent)
                        } else if (!MetaSharedPreference.getAllowedActionsByType("8",scheduleViewModel.userDto)) {
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {
                            // An unpaid user with action type "8" allowed still reaches the quiz
                            // from this card.
                            context.startActivity(intent)
                        }
                    }
                    .padding(start = 14.dp, top = 10.dp, end = 14.dp)
                    .fillMaxWidth()
                    .height(106.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The visible label here is "World GK", while the extra sent above is "General
                // Knowledge".
                Text(
                    text = "World GK",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
                Spacer(modifier = Modifier.height(40.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Play",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                        contentDescription = "sharp arrow",
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .height(9.dp)
                            .width(5.dp)
                    )
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // The last card's icon uses the same 38dp size and right alignment as the
                        // other lower cards.
                        Image(
                            painter = painterResource(id = R.drawable.ic_gk),
                            contentDescription = "match cube",
                            modifier = Modifier.size(38.dp),
                        )
                    }
                }
            }
        }
    }
}
