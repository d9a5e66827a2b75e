/*
 * Draws a tappable search row whose trailing label animates whenever the text returned by
 * `function` changes. A tap sends the user either to the search screen or to a fee-restriction
 * sheet. The tap checks `isFeePaid` first. If it returns true, the row starts the activity found
 * by class name, passing the event list minus two fixed entries under "assets" plus a dashboard
 * tag. Otherwise it calls `openFeeRestrictionSheet`.
 */
package apps.sellaro.lms.search.presentation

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.addAnimation
import apps.sellaro.selflearnv21.utils.toArrayList
import kotlinx.coroutines.delay

/**
 * `function` is read on every recomposition and its result becomes AnimatedContent's target state,
 * so a new string plays the addAnimation transition with an unclipped size change, while an equal
 * string does not animate.
 */
@Composable
fun SearchBar(
	context: Context = LocalContext.current,
	function: () -> String,
	mSearchEventsList: ArrayList<String>,
	isFeePaid: () -> Boolean,
	openFeeRestrictionSheet: () -> Unit
) {
	// remember keeps the flag across recompositions, so the effect below restarts only when the
	// flag's value changes.
	var showIntro by remember { mutableStateOf(true) }
	
	// Clears the flag once, one second after the first composition
	LaunchedEffect(key1 = showIntro) {
		// Once the flag turns false, the effect relaunches under the new key, but this guard makes
		// it exit at once, so the delay never repeats.
		if (showIntro) {
			delay(1000L)
			showIntro = false
		}
	}
	// The border is drawn before the clip with the same 8 dp shape, and the 12 dp inner padding
	// comes after clickable, so the whole bordered area, padding included, responds to taps.
	Row(
		modifier = Modifier
			.padding(
				horizontal = 16.dp,
				vertical = 7.dp
			)
			.wrapContentHeight()
			.fillMaxWidth()
			.border(
				width = 0.5.dp,
				color = Color(0xFFD9DBE9),
				shape = RoundedCornerShape(
					size = 8.dp
				)
			)
			.clip(
				shape = RoundedCornerShape(
					size = 8.dp
				)
			)
			.background(color = Color(0xFFFCFCFC))
			.clickable {
				// The check runs at tap time, not at composition, so a change in payment status
				// applies on the next tap.
				if (isFeePaid()) {
					// For example, ["subjects", "videos", "chapters & topics", "tests"] is sent as
					// ["videos", "tests"]. Class.forName throws ClassNotFoundException if that
					// class name cannot be loaded at runtime.
					context.startActivity(
						Intent(
							context,
							Class.forName("apps.sellaro.lms.search.SearchActivity")
						)
							.putStringArrayListExtra(
								"assets",
								mSearchEventsList.filterNot { it == "chapters & topics" || it == "subjects" }
									.toArrayList()
							)
							.putExtra("search_dashboard", "HomeDashboard")
					)
				} else {
					// No activity is started on this path.
					openFeeRestrictionSheet()
				}
			}
			.padding(12.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
		content = {
			ImageVector(
				imageVector = R.drawable.search_icon
			)
			Spacer(Modifier.width(8.dp))
			Text(
				text = "Search for ",
				color = Color(0xFF6E7191),
				fontSize = 12.sp,
				fontWeight = FontWeight.Normal,
				fontFamily = appFontFamily,
				textAlign = TextAlign.Start,
				lineHeight = 16.sp
			)
			Spacer(Modifier.width(4.dp))
			AnimatedContent(
				targetState = function(),
				transitionSpec = {
					addAnimation().using(SizeTransform(clip = false))
				},
				label = ""
			) { targetCount ->
				Text(
					text = targetCount,
					color = Color(0xFF14142B),
					fontSize = 12.sp,
					fontWeight = FontWeight.Normal,
					fontFamily = appFontFamily,
					textAlign = TextAlign.Start,
					lineHeight = 16.sp
				)
			}
		}
	)
}
