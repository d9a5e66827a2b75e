/*
 * Counts elapsed seconds inside composition. Both counters keep the count in remembered state and
 * tick it from a LaunchedEffect keyed on Unit. The loop therefore starts once, ignores later
 * initValue changes and stops when the composable leaves composition. timmer also shows a
 * formatted time through ChildTime and reports the count to its callback.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.Util

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun timerWithOutComposable(initValue: Long = 0): Long {

    var seconds by remember {
        mutableStateOf(initValue)
    }

    // Reading the returned value makes the caller recompose once a second.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000.milliseconds)
            seconds++
        }
    }
    return seconds
}

@Composable
fun timmer(initValue: Long = 0, onTimMerUpdated: (Long) -> Unit = {}): Long {

    val seconds = remember {
        mutableStateOf(initValue)
    }

    val formatedTime = remember { mutableStateOf("") }

    // The first text appears after one second. For initValue 0 the label is empty until then; at
    // one second it shows the format of 0 while the count becomes 1, so the label stays one second
    // behind the returned count.
    LaunchedEffect(Unit) {
        delay(1000.milliseconds)
        while (true) {
            formatedTime.value =
                Util.convertSecToTimeFormat(seconds.value, "HH:MM:SSs")
            seconds.value++
            delay(1000.milliseconds)
        }
    }


    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.29.dp)
    ) {
        ImageVector(
            modifier = Modifier.size(16.dp),
            imageModifier = Modifier.size(16.dp),
            imageVector = R.drawable.ic_revise_question_timer,
        )
        ChildTime {
            formatedTime.value
        }
    }

    // The callback runs on every composition of timmer, which the count change triggers each
    // second, and runs again for the same count if the caller recomposes for other reasons.
    onTimMerUpdated.invoke(seconds.value)
    return seconds.value

}

@Composable
fun ChildTime(
    timer: () -> String
) {
    Text(
        text = timer(),
        color = Color(0xFF00BA88),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Left,
        lineHeight = 18.sp
    )
}


@Preview(showBackground = true)
@Composable
fun TimerDemoPreview() {
    // The count is printed on each composition of the preview.
    val time = timmer(0)
    println(time)
}
