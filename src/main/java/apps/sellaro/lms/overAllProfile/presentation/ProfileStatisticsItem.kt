/*
 * Shows a weekly study-statistics block: a heading, a week switcher, a total-time summary with the
 * change from last week, an optional per-subject breakdown, and subject tabs tied to a pager of
 * curve charts. The arrow buttons pass week changes to ProfileViewModel through
 * ProfilePreviousWeekClick and ProfileNextWeekClick. Everything shown is read from ProfileState,
 * sub and subjectWiseStatList, all supplied at construction. The tab row and the pager share one
 * PagerState, so tapping a tab moves the pager and swiping moves the tab selection and indicator.
 * The forward arrow's enabled state and the chart's date axis both test the view model's weekData
 * against getTodaysDate.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.overAllProfile.domain.model.SubjectStat
import apps.sellaro.lms.overAllProfile.domain.model.SubjectWiseStat
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the statistics section of a lazy list item. sub feeds the expandable per-subject
 * breakdown, and subjectWiseStatList feeds the subject tabs and chart pages. The week bounds are constructor
 * values, so the label changes only when a new instance is built.
 */
internal class ProfileStatisticsItem(
    private val profileState: ProfileState,
    private val calFirst: Calendar,
    private val monthFirst: String,
    private val calLast: Calendar,
    private val monthLast: String,
    private val profileViewModel: ProfileViewModel,
    private val pagerState: PagerState,
    private val subjectWiseStatList: ArrayList<SubjectWiseStat>?,
    private val sub: ArrayList<SubjectStat>?,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Because this is an operator invoke, callers run the instance like a composable function. Its
     * top-level children are not wrapped in a Column of their own, so the caller's layout decides
     * how the heading, switcher and statistics are stacked.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Text(
            text = "MY STATISTICS",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Holds whether the per-subject breakdown is expanded. It starts collapsed, and since it
        // uses plain remember, it lasts only while this call stays in composition.
        val state = remember {
            mutableStateOf(false)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Builds a ProfilePreviousWeekClick around the view model and runs it at once. Unlike
            // the forward arrow, this button is never disabled, so earlier weeks can always be
            // requested.
            IconButton(
                onClick = {
                    ProfilePreviousWeekClick(profileViewModel)()
                },
                Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .size(28.dp)
                    .background(Color.White),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrowleft), "back button",
                        tint = Color.LightGray
                    )
                }
            )


            // Takes the day of month from each Calendar and pairs it with a month string passed in
            // separately. For example, calFirst on the 3rd with monthFirst "Mar" and calLast on
            // the 9th with monthLast "Mar" give "Week (3 Mar - 9 Mar)".
            Text(
                text = "Week (${calFirst[Calendar.DAY_OF_MONTH]} $monthFirst - ${calLast[Calendar.DAY_OF_MONTH]} $monthLast)",
                Modifier.padding(start = 16.dp, end = 16.dp),
                Color.Unspecified, 16.sp, fontFamily = appFontFamily
            )
            // Runs ProfileNextWeekClick the same way as the back button.
            IconButton(
                onClick = {
                    ProfileNextWeekClick(profileViewModel)()
                },
                Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .size(28.dp)
                    .background(Color.White),
                // Moving forward is only possible while the shown week is not the current one
                enabled = !profileViewModel.weekData.contains(profileViewModel.getTodaysDate(Calendar.getInstance())),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right), "next button"
                    )
                }
            )

        }

        Spacer(modifier = Modifier.height(16.dp))
        // While loading, only the spinner is shown; the summary, breakdown, tabs and charts are
        // all left out until isLoading turns false.
        if (profileState.isLoading) {
            CenterCircularProgressIndicator()
        } else {
            // All statistics depend on totalWeekTimeSpent being present. If it is null,
            // No_statistics_found is shown even when sub or subjectWiseStatList hold data.
            if (profileState.overAllProfileResponse != null && profileState.overAllProfileResponse?.totalStats?.totalWeekTimeSpent != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFF6FFFC))
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // String interpolation turns a null difference into the text "null", so the
                    // checks below always work on a non-null string.
                    val differenceText =
                        "${profileState.overAllProfileResponse?.totalStats?.lastWeekThisWeekDiffrence}"
                    // The starting "0" is never shown, because both branches below overwrite it.
                    var unsignedDifferenceText = "0"
                    // A negative difference is shown without its sign
                    if (differenceText.contains("-")) {
                        // takeLast(length - 1) drops the first character. For example, "-3600000"
                        // becomes "3600000". This gives the magnitude only when the minus sign
                        // comes first.
                        unsignedDifferenceText = "${profileState.overAllProfileResponse?.totalStats?.lastWeekThisWeekDiffrence}".takeLast(
                            "${profileState.overAllProfileResponse?.totalStats?.lastWeekThisWeekDiffrence}".length - 1
                        )
                    } else {
                        unsignedDifferenceText = "${profileState.overAllProfileResponse?.totalStats?.lastWeekThisWeekDiffrence}"
                    }
                    Row(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weights 0.5, 2.6 and 0.1 split the row among the clock, the text
                        // column and the toggle. When the toggle is absent, the space is shared by
                        // the first two only.
                        Image(
                            painter = painterResource(id = R.drawable.ic_clock),
                            contentDescription = "clock",
                            Modifier.weight(0.5f)
                        )
                        Column(
                            modifier = Modifier
                                .weight(2.6f)
                                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "Time Spent | ",
                                    color = Color.Unspecified,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily,
                                )
                                // The total is passed to Util.covertMillisecTohms as a Long with
                                // the "hm_short" format. The 0L fallback cannot be used here,
                                // because the enclosing check already requires totalWeekTimeSpent
                                // to be non-null.
                                Text(
                                    text = Util.covertMillisecTohms(
                                        profileState.overAllProfileResponse?.totalStats?.totalWeekTimeSpent?.toLong() ?: 0L,
                                        "hm_short"
                                    ),
                                    color = Color.Unspecified,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                )
                            }
                            Spacer(modifier = Modifier.height(7.dp))
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The "no difference" text shows nothing. Any other text is parsed
                                // as a number, and if it does not parse, toLongOrNull gives 0L, so
                                // the formatter still gets a number. weekDiffString is shown right
                                // after this value.
                                Text(
                                    text = if (unsignedDifferenceText == ("no difference")) {
                                        ""
                                    } else {
                                        Util.covertMillisecTohms(unsignedDifferenceText.toLongOrNull() ?: 0L, "hm_short")
                                    } ,
                                    color = Color(
                                        if ("${
                                                profileState.overAllProfileResponse?.totalStats?.lastWeekThisWeekDiffrence
                                            }".contains("-")
                                        ) {
                                            // Red only when the raw difference text contains
                                            // "-", meaning this week is lower. Every other value
                                            // is green.
                                            0xFFEE6566
                                        } else {
                                            // Green covers zero, positive values, "no difference"
                                            // and "null", since none of these contain "-".
                                            0xFF0D9868
                                        }
                                    ),
                                    fontSize = 11.sp,
                                    fontFamily = appFontFamily
                                )
                                Text(
                                    text = " ${profileState.overAllProfileResponse?.totalStats?.weekDiffString}",
                                    color = Color.Unspecified,
                                    fontSize = 11.sp,
                                    fontFamily = appFontFamily
                                )
                            }
                        }
                        // The expand toggle appears only when sub has at least one entry. Without
                        // it, state can never become true, so the breakdown stays hidden.
                        if (sub != null && sub.isNotEmpty()) {
                            AnimatedVisibility(visible = true) {
                                // Each tap flips state. The icon then switches between the up
                                // arrow (expanded) and the down arrow (collapsed).
                                androidx.compose.material.IconButton(
                                    onClick = { state.value = !state.value },
                                    Modifier
                                        .weight(0.1f)
                                        .padding(end = 16.dp)
                                ) {
                                    Icon(
                                        painter = if (state.value) painterResource(id = R.drawable.ic_up) else painterResource(
                                            id = R.drawable.ic_downarrow
                                        ),
                                        contentDescription = "up",
                                        tint = Color.Gray,
                                        modifier = Modifier.size(16.dp)
                                    )
                                }
                            }
                        }
                    }
                    // The breakdown is drawn inside the same card, between the summary row and the
                    // subject tabs, so expanding it pushes the tabs and charts down.
                    if (state.value) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 7.dp, top = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The short label is computed without regard to case. "mathematics"
                            // becomes "Maths" and "biochemistry" becomes "BioChem". Any other name
                            // gets a capital first letter and lower-case for the rest, and only
                            // its first word is kept, so "PHYSICAL SCIENCE" becomes "Physical".
                            sub?.forEach { subject ->
                                val subName =
                                    if (subject?.subjecName?.lowercase() == "mathematics".lowercase().trim()
                                            .toString()
                                    ) {
                                        "Maths"
                                    } else if (subject?.subjecName?.lowercase() == "biochemistry".lowercase()
                                            .trim().toString()
                                    ) {
                                        "BioChem"
                                    } else {
                                        "${
                                            subject.subjecName?.lowercase()?.substring(0, 1)
                                                ?.uppercase()
                                        }${subject?.subjecName?.substring(1)?.lowercase()}".split(
                                            " "
                                        )[0]
                                    }
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Subjects with a null name get no row at all, even though a
                                    // label was computed above.
                                    if (subject.subjecName != null) {
                                        Text(
                                            text =
                                            subName,
                                            modifier = Modifier.width(90.dp),
                                            color = Color.Unspecified,
                                            fontSize = 14.sp,
                                            fontFamily = appFontFamily
                                        )
                                        // The bar's share of the row comes from its weight,
                                        // percentage / 100, compared with the weight 1f of the
                                        // label row next to it. For example, 45 gives 0.45, so the
                                        // bar takes 0.45 / 1.45 of the width left after the 90dp
                                        // name. A zero or null percentage uses 0.04, which keeps a
                                        // small stub visible.
                                        Box(
                                            modifier = Modifier
                                                .padding(start = 7.dp)
                                                .height(12.dp)
                                                .background(color = Color(0xFFFFB36C))
                                                .weight(if (subject.percentage != null && subject.percentage == 0) {
                                                    0.04f
                                                } else if (subject.percentage != null) {
                                                    "${subject.percentage}".toLong() / 100f
                                                } else {
                                                    0.04f
                                                })
                                        )
                                        // The trend icons that follow depend only on
                                        // subject.diffrence.
                                        Row(
                                            modifier = Modifier.weight(1f),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Shows the share and the week's time together. For
                                            // example, a percentage of 45 shows as "45%(" followed
                                            // by the formatted time and ")".
                                            Text(
                                                text =
                                                "${subject.percentage}%(${
                                                    Util.covertMillisecTohms(
                                                        subject.thisWeekSpentTime?.toLong() ?: 0L,
                                                        "hm_short"
                                                    )
                                                })",
                                                modifier = Modifier.padding(start = 3.dp, end = 3.dp),
                                                color = Color.Unspecified,
                                                fontSize = 12.sp,
                                                fontFamily = appFontFamily,
                                            )
                                            // "H" shows the up icon, "L" the down icon and "E" a
                                            // small dot. Any other code, including null, shows no
                                            // icon.
                                            if (subject?.diffrence == "H") {
                                                Icon(
                                                    painter = painterResource(id = R.drawable.ic_stats_up),
                                                    contentDescription = "Stats",
                                                    modifier = Modifier.padding(horizontal = 1.dp),
                                                    tint = Color(0xFFF0D9868)
                                                )
                                            }
                                            if (subject?.diffrence == "L") {
                                                Icon(
                                                    painter = painterResource(id = R.drawable.ic_stat_down),
                                                    contentDescription = "Stats",
                                                    modifier = Modifier.padding(horizontal = 10.dp),
                                                    tint = Color(0xFFFEE6566)
                                                )
                                            }
                                            if (subject?.diffrence == "E") {
                                                Icon(
                                                    painter = painterResource(id = R.drawable.ic_solid_circle),
                                                    contentDescription = "Stats",
                                                    modifier = Modifier
                                                        .padding(horizontal = 10.dp)
                                                        .size(5.dp),
                                                    tint = Color(0xFFF0D9868)
                                                )
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                    // There is one tab per entry in subjectWiseStatList. The indicator follows the pager's scroll
                    // offset rather than jumping between tabs.
                    ScrollableTabRow(selectedTabIndex = pagerState.currentPage,
                        backgroundColor = Color(0xFFF6FFFC),
                        contentColor = Color.Black,
                        edgePadding = 10.dp,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                modifier = Modifier
                                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                                    .border(2.dp, color = Color.Black, RectangleShape),
                                height = 1.dp,
                            )
                        },
                        divider = {
                            TabRowDefaults.Divider(
                                thickness = 0.65.dp,
                                color = Color.Gray,
                            )
                        },
                        tabs = {
                            subjectWiseStatList?.forEachIndexed { index, postTabItem ->
                                Tab(
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        coroutineScope.launch {
                                            // scrollToPage is a suspend call, so it runs in the
                                            // provided coroutineScope. It jumps to the page
                                            // without animating.
                                            pagerState.scrollToPage(index)
                                        }
                                    },
                                    modifier = Modifier
                                        .height(40.dp)
                                        .padding(horizontal = 6.dp),
                                ) {
                                    Row(
                                        modifier = Modifier.padding(4.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            text = postTabItem.subjectName
                                                ?: "",
                                            color = Color(
                                                if (pagerState.currentPage == index) {
                                                    0xFF000000
                                                } else {
                                                    0xFF000000
                                                }
                                            ),
                                            style = LocalTextStyle.current,
                                            fontFamily = appFontFamily
                                        )
                                    }
                                }
                            }
                        }
                    )
                    // The pager exists only when subjectWiseStatList is non-null, and it has exactly one page per
                    // entry.
                    if (subjectWiseStatList != null) {
                        // The page count equals the list size, so the content lambda's page index
                        // `it` always points to an existing entry.
                        HorizontalPager(
                            count = subjectWiseStatList.size,
                            modifier = Modifier.fillMaxWidth(),
                            state = pagerState,
                        ) {
                            // Collects the days that come after the shown week's last date, up to
                            // and including today.
                            val list = ArrayList<Date>()
                            // The chart's x-axis dates are built here. If weekData contains today,
                            // it is used as it stands. Otherwise, each following day up to today
                            // is appended. For example, if weekData ends on a Sunday and today is
                            // the next Wednesday, Monday, Tuesday and Wednesday are added.
                            val scrollData =
                                if (profileViewModel.weekData.contains(profileViewModel.getTodaysDate(Calendar.getInstance()))) {
                                    profileViewModel.weekData.subList(0, profileViewModel.weekData.size)
                                } else {
                                    // weekData must not be empty here, because last() throws on an
                                    // empty list.
                                    var date = profileViewModel.weekData.last()
                                    val lastDate =
                                        profileViewModel.getTodaysDate(Calendar.getInstance())
                                    // The loop ends only when nextDate returns a Date equal to the
                                    // value from getTodaysDate. Date equality compares exact
                                    // milliseconds, so the two methods have to produce matching
                                    // times of day.
                                    while (date != lastDate) {
                                        date = profileViewModel.nextDate(date)
                                        list.add(date)
                                    }
                                    val scrollData = ArrayList<Date>()
                                    // Copies weekData into a new list, so appending the extra days
                                    // leaves the view model's list unchanged.
                                    scrollData.addAll(0, profileViewModel.weekData)
                                    scrollData.addAll(list)
                                    scrollData
                                }
                            // With the page count tied to the list size, `it` is always a valid
                            // index. Each page charts this week against last week for one subject,
                            // including the busiest day and both weekly totals.
                            if (subjectWiseStatList != null && subjectWiseStatList.size > 0) {
                                // subjectWiseStatList is indexed by pager page, one page an entry.
                                CustomCurveChart(
                                    dataPoints = scrollData,
                                    subjectWiseStatList[it].thisWeekSpentTimePerDay,
                                    subjectWiseStatList[it].lastWeekSpentTimePerDay,
                                    subjectWiseStatList[it].maxTimeSpentOnDayName,
                                    subjectWiseStatList[it].maximumTimeSpentOnDay,
                                    subjectWiseStatList[it].thisWeekSpentTime,
                                    subjectWiseStatList[it].lastWeekSpentTime
                                )

                            }
                        }
                    }
                }
            } else No_statistics_found()
        }

    }
}
