/*
 * Draws the home screen's resume-learning section: a title, a card coloured by the selected
 * subject that shows the last topic and item, and a divider. Tapping the card saves the resume
 * target to SLSharedPreference and then starts MainActivity. The subject, chapter and topic ids
 * and names are saved along with a tab index chosen by the response type. The card's text and ids
 * come from resumeLearningResponse, while its colour, icon, arrow tint and saved subject name come
 * from selectedSubject.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.MainActivity
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.home.model.ResumeLearningHomeScreenResponse
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.DividerLine
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.chapterBottomBarColor
import apps.sellaro.selflearnv21.utils.subjectTextColor
import coil.compose.rememberAsyncImagePainter
import java.util.ArrayList

// Draws the resume-learning card: a title row, a tappable card that opens the last
// learning item, and a divider.
@Composable
fun ResumeLearningForHome(
    resumeLearningResponse: ResumeLearningHomeScreenResponse,
    selectedSubject: ChildNodes,
    title: String? = "",
    index: Int = 0,
    order: ArrayList<OrderData>?= arrayListOf()
) {
    val ctx = LocalContext.current
    // This is a precondition: the composable must be hosted directly in an Activity, because the
    // cast throws otherwise.
    val act = ctx as Activity
    // 4 * 4.dp works out to 16 dp on each side, which matches the card's outer padding below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4 * 4.dp, end = 4 * 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title ?: "",
            color = Color(0xFF14142B),

            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = appFontFamily,
            lineHeight = 24.sp
        )

    }
    Spacer(modifier = Modifier.height(10.dp))

    val selectedName = selectedSubject.nodeName
    // The colour is looked up by subject name, with a null name passed as an empty string. The
    // same name also picks the arrow tint below.
    val color = chapterBottomBarColor(selectedName ?: "")

    // Modifier order matters here. The 16 dp padding comes before the clip, so it acts as an outer
    // margin. The clip comes before the background and clickable, so both the fill and the ripple
    // are rounded at 40 dp. The trailing 10 dp padding spaces the content inside the card.
    Column(
        modifier = Modifier
            .padding(4.dp * 4)
            .clip(RoundedCornerShape(40.dp))
            .background(color)
            .clickable {
                // The subject name is taken from selectedSubject, while every id comes from the
                // response data. Missing ids are saved as "0" and missing names as "".
                val name = selectedSubject
                val resume = resumeLearningResponse.data
                // Every preference is written before the when below. For a type that matches no
                // branch, they are still saved, but no activity is started.
                SLSharedPreference.setResumeLearningFlag(true)
                SLSharedPreference.setSlNavigation("Resume")
                SLSharedPreference.setSlSubjectId("${resume?.subjectId ?: 0}")
                SLSharedPreference.setSlSubjectName("${name.nodeName ?: ""}")
                SLSharedPreference.setSlChapterId("${resume?.chapterId ?: 0}")
                // The chapter name is saved from the response's topicName, and the topic name
                // below from its name field.
                SLSharedPreference.setSlChapterName("${resume?.topicName ?: ""}")
                SLSharedPreference.setSlTopicId("${resume?.topicId ?: 0}")
                SLSharedPreference.setSlTopicName("${resume?.name ?: ""}")

                // The type picks the tab: "video" gives 0, "practice_question" gives 1,
                // "flashcard" gives 2. A null or any other type matches no branch.
                when (resumeLearningResponse.type) {
                    "flashcard" -> {
                        SLSharedPreference.setSlTabIndex(2)
                        act.startActivity(
                            Intent(
                                act,
                                MainActivity::class.java
                            )
                        )
                    }

                    "video" -> {
                        SLSharedPreference.setSlTabIndex(0)
                        act.startActivity(Intent(act, MainActivity::class.java))
                    }

                    "practice_question" -> {
                        SLSharedPreference.setSlTabIndex(1)
                        act.startActivity(
                            Intent(
                                act,
                                MainActivity::class.java
                            )
                        )
                    }
                }
            }
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row's weights are 2, 9 and 1, which split its width into twelfths: icon, text and
        // arrow.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(2f)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A white 48 dp circle drawn first, so the 25 dp subject icon sits centred on top
                // of it.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(color = Color.White)
                )
                Image(
                    painter = rememberAsyncImagePainter(model = selectedSubject.icon),
                    contentDescription = "updated logo",
                    modifier = Modifier.size(25.dp)
                )
            }
            Column(
                modifier = Modifier
                    .weight(9f)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val resume = resumeLearningResponse.data
                // Placeholder text shows when the response has no data or no topicName.
                Text(
                    text = resume?.topicName
                        ?: "topic name",
                    modifier = Modifier.padding(vertical = 5.dp),
                    color = Color.Unspecified,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Placeholder text shows when the response has no data or no item name.
                Text(
                    text = resume?.name ?: "Video name",
                    color = Color(0xFF6E7191),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = appFontFamily,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The arrow's tint follows the subject name, as the card colour does.
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .weight(1f),
                painter = painterResource(R.drawable.ic_right_arrow_sll),
                contentDescription = "Arrow right",
                tint = subjectTextColor(selectedName ?: "")
            )
        }
    }

    // With the default index 0 and an empty order, the divider gets no position information from
    // the caller.
    DividerLine(index = index, order = order)
}
