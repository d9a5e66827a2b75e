/*
 * Renders a tappable search bar that shows a fixed "Search for " prompt followed by an animated
 * label supplied by the caller. Tapping the bar looks up a search screen class by name at runtime.
 * It then removes two category entries from the given list and starts that screen, passing the
 * remaining entries and a dashboard tag as extras. A remembered flag is switched off one second
 * after the bar first appears.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.addAnimation
import apps.sellaro.selflearnv21.utils.toArrayList
import kotlinx.coroutines.delay

@Composable
fun SearchBarInPelrorex(
    context: Context = LocalContext.current,
    function: () -> String,
    mSearchEventsList: ArrayList<String>,
) {
    // Starts true and is remembered, so recomposition does not reset it.
    val flag = remember { mutableStateOf(true) }
    // Keyed on the flag, so the effect restarts when the flag changes; once it is false, the new
    // run does nothing, so the delay happens once per time the bar enters composition.
    LaunchedEffect(key1 = flag.value) {
        if (flag.value) {
            delay(1000)
            flag.value = false
        }
    }
    // Border and clip come before the background so the fill follows the rounded corners;
    // clickable comes before the 12dp padding so the whole bordered area responds to taps.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 7.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .border(
                width = 0.5.dp,
                color = Color(0xFFD9DBE9),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color(0xFFFCFCFC))
            .clickable {
                // The class is resolved from a string when tapped, so if it is not present,
                // Class.forName throws ClassNotFoundException at that point.
                val intent = Intent(
                    context,
                    Class.forName("apps.sellaro.lms.search.SearchActivity"),
                )
                //get all my assets except chapters and topics and subjects
                val filteredAssets = ArrayList<String>()
                // Matching is exact and case-sensitive, and duplicates are kept; for example
                // ["videos","subjects","chapters & topics","notes"] becomes ["videos","notes"].
                mSearchEventsList.forEach {
                    if (it != "chapters & topics" && it != "subjects") {
                        filteredAssets.add(it)
                    }
                }
                val listOfAssetsInputParcelable = filteredAssets.toArrayList()
                // Both put calls return the same intent, which allows them to be chained inside
                // startActivity.
                context.startActivity(
                    intent
                        .putStringArrayListExtra(
                            "assets",
                            listOfAssetsInputParcelable
                        )
                        .putExtra("search_dashboard", "PelrorexDashboard")
                )

            }
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageVector(
            imageVector = R.drawable.search_icon
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Search for ",
            color = Color(0xFF6E7191),
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            fontFamily = appFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.width(4.dp))
        // function() runs on every recomposition; the label animates only when the returned string
        // differs from the previous one, and SizeTransform(false) does not clip content while the
        // size changes.
        AnimatedContent(
            targetState = function(), transitionSpec = {
                addAnimation().using(SizeTransform(false))
            }, label = "", content = {
                Text(
                    text = it,
                    color = Color(0xFF6E7191),
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp
                )
            }
        )
    }
}
