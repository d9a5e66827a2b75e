/*
 * Lays out the profile screen's front layer: a grab handle whose width animates with the backdrop
 * state, above a full-size lazy list with one statistics item. Each composition works out the
 * week's start and end dates and their short month names from the view model's week data. It
 * passes these into ProfileStatisticsItem, along with the pager state, subject lists and coroutine
 * scope.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.overAllProfile.domain.model.SubjectStat
import apps.sellaro.lms.overAllProfile.domain.model.SubjectWiseStat

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
internal fun ProfileScreenContent(
    profileViewModel: ProfileViewModel,
    backdropScaffoldState: BackdropScaffoldState,
    profileState: ProfileState,
    subjectWiseStatList: ArrayList<SubjectWiseStat>,
    sub: ArrayList<SubjectStat>,
    coroutineScope: CoroutineScope
) {

    // Remembered so the selected page survives recomposition; it starts on the first page, index
    // 0.
    val pagerState = rememberPagerState(initialPage = 0)

    // Both calendars are rebuilt on every recomposition, and their current-time value is replaced
    // by the week's dates just below.
    val endDate: Calendar = Calendar.getInstance()
    val startDate: Calendar = Calendar.getInstance()

    // first() and last() throw on an empty collection, so weekData must hold at least one date;
    // with a single date, start and end are the same day.
    startDate.time = profileViewModel.weekData.first()
    endDate.time = profileViewModel.weekData.last()

    // Pattern MMM gives the short month name in the default locale, so a week spanning two months
    // yields two different strings.
    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("MMM")
    val startDateMonth: String = simpleDateFormat.format(startDate.time)
    val endDateMonth: String = simpleDateFormat.format(endDate.time)

    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The handle width animates over 1000 ms to 48 dp while the backdrop is revealed, and back
        // to 0 dp, which hides it, when concealed.
        val peakOffset = animateDpAsState(
            targetValue = if (backdropScaffoldState.isRevealed) 48.dp else 0.dp,
            animationSpec = tween(1000)
        )

        // Clipped and filled with the same 25 dp rounded shape, which draws a 4 dp tall light-grey
        // pill at 40 % opacity.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(
                    width = peakOffset.value, height = 4.dp
                )
                .align(
                    Alignment.CenterHorizontally
                )
                .clip(RoundedCornerShape(25.dp))
                .background(
                    Color(0xFFC4C4C4).copy(alpha = 0.40f),
                    RoundedCornerShape(25.dp)
                )
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            content = {
                item {
                    // The value returned by ProfileStatisticsItem is invoked with this item's
                    // scope as its argument.
                    ProfileStatisticsItem(
                        profileState,
                        startDate,
                        startDateMonth,
                        endDate,
                        endDateMonth,
                        profileViewModel,
                        pagerState,
                        subjectWiseStatList,
                        sub,
                        coroutineScope
                    )(this)
                }
            },
        )
    }
}
