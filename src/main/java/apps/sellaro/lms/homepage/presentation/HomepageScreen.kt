/*
 * Builds part of the homepage. It holds one-line wrappers that read or write the value of a
 * Compose MutableState, and a launcher that fills an Intent for the quiz games activity and starts
 * it only when the user is allowed. It also holds a row card showing a goal message. The launcher
 * reads the user id, picture id, paid status and user data from the ScheduleViewModel. When access
 * is refused, it calls the caller's openSheet callback instead of starting anything. No state is
 * kept here, and each accessor acts only on the MutableState passed in.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.selflearnv21.utils.ImageVector
import com.meldaro.infinity_games_quiz.activity.HomeAvatarActivity

// This file holds part of the homepage screen's top-level declarations: small
// state accessors used by the screen, a helper that launches the quiz games
// through deep-link intents, and the goal snack bar card composable.

private fun getFlagA(state: MutableState<Boolean>): Boolean {
    // When called during composition, reading value registers the caller as a reader, so it
    // recomposes after this state changes.
    return state.value
}

private fun setFlagA(state: MutableState<Boolean>, value: Boolean) {
    // Assigning value notifies composables that read this state, which schedules their
    // recomposition.
    state.value = value
}

internal fun getFlagB(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun setFlagB(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getLabel(state: MutableState<String>): String {
    return state.value
}

internal fun getFlagC(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun getFlagD(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun setFlagD(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getFlagE(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagE(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getFlagF(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagF(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getCount(state: MutableState<Int>): Int {
    return state.value
}

private fun setCount(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun getSchedule(state: MutableState<ScheduleData?>): ScheduleData? {
    return state.value
}

private fun getTestSchedule(state: MutableState<TestScheduleResponse?>): TestScheduleResponse? {
    return state.value
}

private fun getFlagG(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun setFlagG(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Maps gameType to a quiz id and name, then starts HomeAvatarActivity either directly or after an
 * allowance check; openSheet is called only when that check fails.
 */
fun launchGamesViaDeepLinks(
    context: Context,
    gameType: String,
    scheduleViewModel: ScheduleViewModel,
    openSheet: (BottomSheetScreen) -> Unit
) {
    val intent = Intent(context, HomeAvatarActivity::class.java)
    // Matching is case-insensitive, so "BasicScience" selects the "basicscience" branch. Any other
    // value matches no branch, so the intent gets no extras, and the access check below still
    // runs.
    when (gameType.lowercase()) {
        "maths" -> {
            intent.putExtra("quiz_id", "1")
            intent.putExtra("quiz_name", "Mental Maths")
            intent.putExtra("user_id", scheduleViewModel.userId.toString())
            // The avatar falls back to the R.drawable.ic_male resource id when userPicId is -1 or
            // 0; for example userPicId 12 is sent as 12, while userPicId 0 sends ic_male. Both are
            // Int extras, so the receiver gets either a picture id or a drawable id under the same
            // key.
            intent.putExtra(
                "user_avatar_id",
                if (scheduleViewModel.userPicId != -1 && scheduleViewModel.userPicId != 0) scheduleViewModel.userPicId else R.drawable.ic_male
            )
        }

        "english" -> {
            intent.putExtra("quiz_id", "2")
            intent.putExtra("quiz_name", "English Words")
            intent.putExtra("user_id", scheduleViewModel.userId.toString())
            intent.putExtra(
                "user_avatar_id",
                if (scheduleViewModel.userPicId != -1 && scheduleViewModel.userPicId != 0) scheduleViewModel.userPicId else R.drawable.ic_male
            )
        }

        "gk" -> {
            intent.putExtra("quiz_id", "3")
            intent.putExtra("quiz_name", "General Knowledge")
            intent.putExtra("user_id", scheduleViewModel.userId.toString())
            intent.putExtra(
                "user_avatar_id",
                if (scheduleViewModel.userPicId != -1 && scheduleViewModel.userPicId != 0) scheduleViewModel.userPicId else R.drawable.ic_male
            )
        }

        "basicscience" -> {
            intent.putExtra("quiz_id", "4")
            intent.putExtra("quiz_name", "Basic Science")
            intent.putExtra("user_id", scheduleViewModel.userId.toString())
            intent.putExtra(
                "user_avatar_id",
                if (scheduleViewModel.userPicId != -1 && scheduleViewModel.userPicId != 0) scheduleViewModel.userPicId else R.drawable.ic_male
            )
        }
    }

    // Paid users skip the allowance lookup entirely and always get the activity.
    if (scheduleViewModel.isPaid()) {
        context.startActivity(intent)
    } else {
        // For unpaid users, MetaSharedPreference decides the allowance from the action type "8"
        // and the user's data; a false result routes to the fee sheet.
        if (!MetaSharedPreference.getAllowedActionsByType(
                "8",
                scheduleViewModel.userDto
            )
        ) {
            // The activity is not started on this path; the caller's sheet handler takes over.
            openSheet(BottomSheetScreen.FeePaidScreen)
        } else {
            context.startActivity(intent)
        }
    }
}

@Composable
fun SnackBarCard(modifier: Modifier = Modifier) {
    // SpaceBetween pushes the two icons to the row's ends while the weighted text fills the space
    // between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageVector(
            Modifier.wrapContentSize(),
            Modifier.size(64.dp),
            R.drawable.ic_target_goal
        )
        // weight(1f) gives the text the width left after both fixed-size icons are measured, and
        // maxLines = 2 caps its height so the row stays compact.
        Text(
            text = "Let's set a goal that matches your incredible potential.",
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            color = Color(0xFF14142B),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 16.sp,
            maxLines = 2
        )
        // The arrow is tinted with the same dark color as the text.
        ImageVector(
            Modifier.size(24.dp),
            Modifier.wrapContentSize(),
            R.drawable.ic_goal_target_right_arrow,
            colorFilter = ColorFilter.tint(Color(0xFF14142B))
        )
    }
}
