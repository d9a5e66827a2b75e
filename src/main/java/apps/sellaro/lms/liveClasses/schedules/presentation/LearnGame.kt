/*
 * Renders four quiz cards in two centred rows, and each card launches HomeAvatarActivity with that
 * quiz's id, its name, the user id and an avatar drawable id. One Intent, built from the
 * composition's Context, is shared by all four click handlers. Each handler rewrites the same four
 * extras and then either starts the activity or calls openSheet with the fee sheet. That choice
 * reads scheduleViewModel.feePaid first and falls back to
 * MetaSharedPreference.getAllowedActionsByType when the fee is unpaid. While isLoading is true,
 * every card turns white with a light grey border, and its image and label show a shimmer
 * placeholder.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import com.meldaro.infinity_games_quiz.activity.HomeAvatarActivity
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.MetaSharedPreference

// Draws the "LearnGame" section: a grid of quiz cards that open the quiz
// activity or the fee sheet.
@Composable
fun LearnGame(
    openSheet: (BottomSheetScreen) -> Unit,
    scheduleViewModel: ScheduleViewModel,
    userId: Int,
    userProfilePic: Int,
    isLoading: Boolean,
) {
    // The Context from the composition is used both to build the Intent and to start the activity
    // inside the click handlers.
    val context = LocalContext.current
    // This Intent is created without remember, so a new one is made on every recomposition. Within
    // one composition the four cards share this instance. That works only because each handler
    // overwrites all four of the same extra keys before launching, so no extra from another card
    // survives into a launch.
    val intent = Intent(context, HomeAvatarActivity::class.java)

    // First row: English Words and Mental Maths, centred with a 24dp gap and 33dp of space below.
    // LearnGame emits its two Rows straight into the caller's layout, so how they stack depends on
    // that parent.
    Row(
        modifier = Modifier
            .padding(bottom = 33.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Cards have no fixed width, so each card is as wide as its 81dp image plus 24dp of side
        // padding, or its single-line label, whichever is wider. clip comes before clickable,
        // background and border, so the ripple, the fill and the border are all cut to the 12dp
        // rounded shape. The trailing vertical padding insets the content inside the border.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp)) // Apply rounded corners to the column
                .clickable {
                    // apply changes the shared Intent in place. quiz_id and user_id go in as
                    // Strings, while user_avatar_id goes in as an Int, so a receiver needs
                    // getStringExtra and getIntExtra respectively to read them.
                    intent.apply {
                        putExtra("quiz_id", "2")
                        putExtra("quiz_name", "English Words")
                        putExtra("user_id", userId.toString())
                        // A profile picture of -1 or 0 falls back to the ic_male drawable, and any
                        // other value is passed unchanged; for example, 0 sends R.drawable.ic_male
                        // and 7 sends 7.
                        putExtra(
                            "user_avatar_id",
                            if (userProfilePic == -1 || userProfilePic == 0) R.drawable.ic_male else userProfilePic
                        )
                    }
                    // feePaid is checked first, so a paid user launches straight away and the
                    // preference lookup is skipped.
                    if (scheduleViewModel.feePaid) {
                        context.startActivity(intent)
                    } else {
                        // For an unpaid user, looking up action type "8" against the view model's
                        // userDto decides whether this quiz may still be opened.
                        val isActionAllowedTarget =
                            MetaSharedPreference.getAllowedActionsByType(
                                "8",
                                scheduleViewModel.userDto
                            )
                        // A false result keeps the activity closed and instead asks the caller,
                        // through openSheet, to show the fee-paid sheet.
                        if (!isActionAllowedTarget) {
                            openSheet(
                                BottomSheetScreen.FeePaidScreen
                            )
                        } else {
                            context.startActivity(intent)
                        }
                    }
                }
                .background(
                    color = if (isLoading) {
                        // While loading, the fill is white so the shimmer placeholders stand out.
                        // Once loaded, the fill and the border use the same colour, so the 2dp
                        // border blends into the card.
                        Color.White
                    } else {
                        Color(0xffc1c0fe)
                    }
                )
                .border(
                    width = 2.dp,
                    color = if (isLoading) {
                        // The light grey border while loading matches the placeholder colour used
                        // below, outlining an otherwise blank card.
                        Color(0xfff6f5f5)
                    } else {
                        Color(0xffc1c0fe)
                    }
                )
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // padding comes before size and placeholder, so the shimmer covers only the 81dp image
            // and not its 12dp side margins.
            Image(
                painter = painterResource(id = R.drawable.ic_english_words),
                contentDescription = "english words",
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(81.dp)
                    .placeholder(
                        visible = isLoading,
                        color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
            )

            // The fixed 12dp gap keeps the image-to-label spacing the same in every card, loading
            // or not.
            Spacer(modifier = Modifier.height(12.dp))

            // Here placeholder comes before padding, so the shimmer box spans the label plus its
            // 7dp side padding. maxLines = 1 keeps the label on one line, so a longer name widens
            // the card instead of wrapping.
            Text(
                modifier = Modifier
                    .placeholder(
                        visible = isLoading,
                        color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                    .padding(horizontal = 7.dp),
                text = "English Words",
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
        // Horizontal gap between the two cards in the row; the Row's Center arrangement centres
        // the pair as a group.
        Spacer(modifier = Modifier.width(24.dp))
        // Mental Maths card, quiz_id "1". It uses the same layout, click flow and loading rules as
        // the card before it, and differs in id, name, colour, image and a 10dp label padding.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp)) // Apply rounded corners to the column
                .clickable {
                    intent.apply {
                        putExtra("quiz_id", "1")
                        putExtra("quiz_name", "Mental Maths")
                        putExtra("user_id", userId.toString())
                        putExtra(
                            "user_avatar_id",
                            if (userProfilePic == -1 || userProfilePic == 0) R.drawable.ic_male else userProfilePic
                        )
                    }
                    // Same gate as the first card: paid users launch directly, and others depend
                    // on the action-type "8" lookup.
                    if (scheduleViewModel.feePaid) {
                        context.startActivity(intent)
                    } else {
                        val isActionAllowedTarget =
                            MetaSharedPreference.getAllowedActionsByType(
                                "8",
                                scheduleViewModel.userDto
                            )
                        if (!isActionAllowedTarget) {
                            openSheet(
                                BottomSheetScreen.FeePaidScreen
                            )
                        } else {
                            context.startActivity(intent)
                        }
                    }

                }
                .background(
                    color = if (isLoading) {
                        Color.White
                    } else {
                        Color(0xffffa18b)
                    }
                )
                .border(
                    width = 2.dp,
                    color = if (isLoading) {
                        Color(0xfff6f5f5)
                    } else {
                        Color(0xffffa18b)
                    }
                )
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Uses the ic_cube drawable at the same 81dp size and with the same shimmer
            // placeholder as the first card's image.
            Image(
                painter = painterResource(id = R.drawable.ic_cube),
                contentDescription = "match cube",
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(81.dp)
                    .placeholder(
                        visible = isLoading,
                        color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The label uses 10dp of side padding here, and the shimmer box covers that padding as
            // well as the text.
            Text(
                modifier = Modifier
                    .placeholder(
                        visible = isLoading,
                        color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                    .padding(horizontal = 10.dp),
                text = "Mental Maths",
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }

    }

    // Second row, laid out with the same centring, 24dp gap and 33dp bottom padding as the first
    // row: Basic Science and General Knowledge.
    Row(
        modifier = Modifier
            .padding(bottom = 33.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Basic Science card, quiz_id "4". Ids do not follow the grid order (2 and 1 in the first
        // row, 4 and 3 in the second), so moving a card does not change the id it sends.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp)) // Apply rounded corners to the column
                .clickable {
                    intent.apply {
                        putExtra("quiz_id", "4")
                        putExtra("quiz_name", "Basic Science")
                        putExtra("user_id", userId.toString())
                        putExtra(
                            "user_avatar_id",
                            if (userProfilePic == -1 || userProfilePic == 0) R.drawable.ic_male else userProfilePic
                        )
                    }
                    // Each click fills the shared intent in its own apply block just before this
                    // check, so the activity always receives this card's quiz id and name.
                    if (scheduleViewModel.feePaid) {
                        context.startActivity(intent)
                    } else {
                        val isActionAllowedTarget =
                            MetaSharedPreference.getAllowedActionsByType(
                                "8",
                                scheduleViewModel.userDto
                            )
                        if (!isActionAllowedTarget) {
                            openSheet(
                                BottomSheetScreen.FeePaidScreen
                            )
                        } else {
                            context.startActivity(intent)
                        }
                    }
                }
                .background(
                    color = if (isLoading) {
                        Color.White
                    } else {
                        // Once loaded, this card's fill and border share one colour, just as in
                        // the other three cards.
                        Color(0xffbaec9b)
                    }
                )
                .border(
                    width = 2.dp,
                    color = if (isLoading) {
                        Color(0xfff6f5f5)
                    } else {
                        Color(0xffbaec9b)
                    }
                )
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Uses the ic_basic_science drawable with the same size, padding and shimmer order as
            // the other card images.
            Image(
                painter = painterResource(id = R.drawable.ic_basic_science),
                contentDescription = "basic science",
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(81.dp)
                    .placeholder(
                        visible = isLoading,
                        color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                modifier = Modifier
                    .placeholder(
                        visible = isLoading,
                        color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                    .padding(horizontal = 7.dp),
                text = "Basic Science",
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
        // Same 24dp gap as in the first row, so the two rows line up when their cards have
        // matching widths.
        Spacer(modifier = Modifier.width(24.dp))
        // General Knowledge card, quiz_id "3". Its label has the most characters of the four and
        // keeps maxLines = 1, so it sets this card's width ahead of its image.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp)) // Apply rounded corners to the column
                .clickable {
                    intent.apply {
                        putExtra("quiz_id", "3")
                        putExtra("quiz_name", "General Knowledge")
                        putExtra("user_id", userId.toString())
                        putExtra(
                            "user_avatar_id",
                            if (userProfilePic == -1 || userProfilePic == 0) R.drawable.ic_male else userProfilePic
                        )
                    }
                    // Unpaid users without the allowed action see the fee sheet here too. All four
                    // cards repeat this block, so a change to the gating rule has to be made in
                    // each one.
                    if (scheduleViewModel.feePaid) {
                        context.startActivity(intent)
                    } else {
                        val isActionAllowedTarget =
                            MetaSharedPreference.getAllowedActionsByType(
                                "8",
                                scheduleViewModel.userDto
                            )
                        if (!isActionAllowedTarget) {
                            openSheet(
                                BottomSheetScreen.FeePaidScreen
                            )
                        } else {
                            context.startActivity(intent)
                        }
                    }

                }
                .background(
                    color = if (isLoading) {
                        Color.White
                    } else {
                        Color(0xffffe381)
                    }
                )
                .border(
                    width = 2.dp,
                    color = if (isLoading) {
                        Color(0xfff6f5f5)
                    } else {
                        Color(0xffffe381)
                    }
                )
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Uses the ic_gk drawable with the same 81dp size and shimmer placeholder as the other
            // card images.
            Image(
                painter = painterResource(id = R.drawable.ic_gk),
                contentDescription = "match cube",
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(81.dp)
                    .placeholder(
                        visible = isLoading,
                        color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Same label styling as the other cards; the shimmer covers the text and its 10dp side
            // padding.
            Text(
                modifier = Modifier
                    .placeholder(
                        visible = isLoading,
                        color = Color(0xfff6f5f5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                    .padding(horizontal = 10.dp),
                text = "General Knowledge",
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }

}
