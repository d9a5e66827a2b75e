/*
 * Two composables for the formula and video sections of the topic screen. LimitationToFormula
 * shows a title and hosts an Android WebView through AndroidView, loading the formula sheet's
 * limitation text into it with loadDescription. ScrollableVideosList shows a "Related Videos"
 * header and a lazy horizontal row of at most five cards. Each card is drawn by a
 * ScrollableVideosListItem built from the full list and the card's position.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.ViewAll
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetData
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.loadDescription

// Limitations section: the formula sheet's limitation text rendered in a bordered web view.
@Composable
fun LimitationToFormula(data: FormulaSheetData?) {
    Column(Modifier.padding(16.dp)) {
        Spacer(modifier = Modifier.height(12.dp))
        Text("Limitations", color = Color(0xFF14142B), fontWeight = FontWeight.SemiBold)

        // factory creates the WebView once when the view enters composition. update runs after
        // that and again on recomposition, so the description is reloaded and the touch listener
        // is set again each time. Null data or missing limitation text is passed on to
        // loadDescription as null.
        AndroidView(
            factory = { context -> WebView(context) },
            modifier = Modifier
                .padding(top = 16.dp)
                .border(
                    0.5.dp,
                    color = Color(0xFFD9DBE9),
                    RoundedCornerShape(8.dp),
                )
                .clip(
                    RoundedCornerShape(8.dp),
                )
                .background(Color.White),
            update = { mathView ->
                mathView.loadDescription(
                    data?.formulaSheetDetails?.limitationToFormula,
                    false,
                )
                mathView.setOnTouchListener(object : View.OnTouchListener {
                    // Returning false leaves every touch unconsumed, so the WebView still gets its
                    // own scrolling and clicks.
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
                })
            },


            )
    }
}

// Header with an optional "view all" action, followed by a horizontal row of at most five videos.
@Composable
fun ScrollableVideosList(navController: NavController, videoList: ArrayList<Video>) {
    // Read once here and passed to each item card.
    val context = LocalContext.current
    Column {
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Related Videos",
                color = Color(0xFF14142B),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
            )
            // The action appears only when there are more than five videos, matching the five
            // cards the row shows. With eight videos it appears, and three stay out of the row.
            if (videoList.size > 5) {
                ViewAll(onClick = {})
            }
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
        LazyRow(
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),

            ) {
            // take(5) returns at most five videos, so an empty list gives a header with no cards.
            // Each card gets its zero-based index, which is also its position in the full list
            // because the first five positions match. The whole list is passed along with it.
            videoList.take(5).forEachIndexed { index, video ->
                item {
                    // with makes the ScrollableVideosListItem the receiver, so its Item member
                    // draws the card.
                    with(
                        ScrollableVideosListItem(
                            context = context,
                            index = index,
                            videoList = videoList,
                            video = video,
                        )
                    ) { Item() }
                }
            }

        }
    }
}
