/*
 * Draws one page of a pager that shows subject-wise time statistics, picking the entry for the
 * page index from the list. The class is itself a composable function of pager scope and page
 * index, so a pager can call it once for each page. It reads the list, the shared profile state
 * and the view model's profile image and gender. An entry whose subject name uppercases to "ALL"
 * becomes the overall page, with the user's picture, an "Overall" label, no percentage and
 * OverallTimeSpend. Every other entry shows a subject icon, its percentage and TimeSpend.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.overAllProfile.domain.model.SubjectWiseStat
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util

import com.google.accompanist.pager.PagerScope

/**
 * Every index the pager passes must be valid for list, since each read uses list[currentPosition]
 * with no bounds check.
 */
class ProfileSubjectPageContent(
    private val list: ArrayList<SubjectWiseStat>,
    private val state: ProfileState,
    private var model: ProfileViewModel
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(sp: PagerScope, currentPosition: Int) {
        // The name is matched after uppercasing, so "Physics" and "PHYSICS" pick the same icon.
        // Unknown names, a null name and "ALL" all fall to ic_maths, but the "ALL" page never
        // draws this icon.
        val subjectIcon = when (list[currentPosition].subjectName?.uppercase()) {
            "CHEMISTRY" -> R.drawable.ic_chemistry
            "PHYSICS" -> R.drawable.ic_physics
            "ZOOLOGY" -> R.drawable.ic_zoology
            "BIOLOGY" -> R.drawable.ic_subject_biology
            "BOTANY" -> R.drawable.ic_botany
            else -> R.drawable.ic_maths
        }

        // Builds the label from the same name. For example, "Physics" gives "Time Spent
        // [Physics]", and "all" gives "Time Spent [Overall]".
        val timeSpentText = "Time Spent [${if (list[currentPosition].subjectName?.uppercase() == "ALL") {
            "Overall]"
        } else "${list[currentPosition].subjectName}]"}"

        // A null totalSpentTime leaves an empty string. Otherwise the value is converted to Long
        // and formatted by Util in its "hm_short" mode.
        val formattedSpentTime = list[currentPosition].totalSpentTime?.let {
            Util.covertMillisecTohms(
                it.toLong(), "hm_short"
            )
        } ?: ""

        // Only subject pages get a percentage, wrapped in parentheses, so a percent of 25 adds
        // "(25%)". The "ALL" page adds nothing here.
        val percentText = "${if (list[currentPosition].subjectName?.uppercase() == "ALL") {
            ""
        } else "(${list[currentPosition].percent}%)" }"

        // The formatted time and the percentage are joined with no separator between them.
        val time = "$formattedSpentTime$percentText"

        // The weekDiff code chooses the trend marker below: "H" shows an up icon, "L" a down icon
        // and "E" a small dot. Any other value, including null, shows no marker.
        val weekComparisonResult = list[currentPosition].weekDiff
        // Modifier order matters here. The mint background is drawn over the full rectangle before
        // the clip, so it stays visible at the corners outside the white rounded card that
        // follows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF6FFFC))
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (list[currentPosition].subjectName?.uppercase() == "ALL") {
                    // A profileImageId of -1 falls back to a default picture chosen by gender,
                    // matched case-insensitively: male for "M", female for "F", and ic_my_profile
                    // for any other value. Any other id is used as the drawable directly. The with
                    // block makes the painter available as this.
                    with(painterResource(id = if (model.profileImageId == -1 && (model.userGender.value).equals("M", true)) R.drawable.ic_profile_male else if (model.profileImageId == -1 && (model.userGender.value).equals("F", true)) R.drawable.ic_profile_female else if (model.profileImageId != -1) model.profileImageId else R.drawable.ic_my_profile)) {
                        Image(
                            painter = this,
                            contentDescription = "profile image",
                            modifier = Modifier
                                .size(42.dp)
                                .clip(CircleShape)
                        )
                    }
                } else {
                    // ContentScale.Fit keeps the whole subject icon visible inside the 42dp
                    // circular clip.
                    Image(
                        painter = painterResource(id = subjectIcon),
                        contentDescription = "profile image",
                        modifier = Modifier
                            .size(42.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Fit
                    )
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(
                        text = timeSpentText, fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily, lineHeight = 15.sp
                    )

                    // Adds a 5dp gap between the label and the time row.
                    Spacer(modifier = Modifier.height(5.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = time, fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily, lineHeight = 21.sp
                        )

                        if (weekComparisonResult == "H"){
                            Icon(
                                painter = painterResource(id = R.drawable.ic_stats_up),
                                contentDescription = "Stats",
                                modifier = Modifier.padding(horizontal = 10.dp),
                                tint = Color(0xFFF0D9868)
                            )
                        }

                        if (weekComparisonResult == "L"){
                            Icon(
                                painter = painterResource(id = R.drawable.ic_stat_down),
                                contentDescription = "Stats",
                                modifier = Modifier.padding(horizontal = 10.dp),
                                tint = Color(0xFFFEE6566)
                            )
                        }

                        // The "E" marker is shrunk to 5dp, unlike the up and down icons, which
                        // keep their own size.
                        if (weekComparisonResult == "E"){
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

            // The "ALL" page gets OverallTimeSpend and every subject page gets TimeSpend; both are
            // passed the page index.
            if (list[currentPosition].subjectName?.uppercase() == "ALL"){
                OverallTimeSpend(profileSte = state, page = currentPosition)
            }else TimeSpend(profileSte = state, page = currentPosition)
        }
    }
}
