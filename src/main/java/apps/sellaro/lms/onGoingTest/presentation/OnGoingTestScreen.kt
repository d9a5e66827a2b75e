/*
 * Draws a rounded blue pill with a timer icon and an hours : minutes : seconds readout taken from
 * CountTimeViewModel. Timer subscribes to the model's LiveData values and passes each unit to
 * TimerComponent, which formats one number as two-digit text. For each unit, Timer also passes an
 * enabled flag that is false while the model reports it is running. It also passes a callback that
 * forwards a TimeOperator to modifyTime for that unit.
 */
package apps.sellaro.lms.onGoingTest.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel.Companion.TimeOperator
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel.Companion.TimeUnit

@Composable
fun Timer(
    countTimeViewModel: CountTimeViewModel,
    modifier: Modifier = Modifier,
) {
    // Each observeAsState subscription recomposes the row whenever one of these four LiveData
    // values changes. Each value reads as null until its LiveData has emitted.
    val seconds = countTimeViewModel.seconds.observeAsState()
    val minutes = countTimeViewModel.minutes.observeAsState()
    val hours = countTimeViewModel.hours.observeAsState()
    val isRunning = countTimeViewModel.isRunning.observeAsState()

    // clip comes before background so the fill takes the 16.dp rounded shape. padding comes after,
    // so the 12/9/3/3 insets sit inside the blue area. With a 24.dp height, 3.dp top and bottom
    // leave 18.dp for the 16.dp icon and the 12.sp text.
    Row(
        modifier
            .height(24.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                Color(
                    color = 0xFF1279C8
                )
            )
            .padding(
                start = 12.dp,
                end = 9.dp,
                top = 3.dp,
                bottom = 3.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_timer_img),
            contentDescription = "timer",
            modifier = Modifier
                .height(16.dp)
                .width(16.dp)
        )
        Spacer(
            modifier = Modifier
                .width(7.dp)
        )
        // The != true check treats a null isRunning as not running, so every unit gets enabled =
        // true before the model first emits.
        TimerComponent(
            value = hours.value,
            timeUnit = TimeUnit.HOUR,
            enabled = isRunning.value != true,
            onClick = { countTimeViewModel.modifyTime(TimeUnit.HOUR, it) }
        )

        // Colon
        Text(
            " : ",
            color = Color(0xFFFAFAFA),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )

        // Minutes
        TimerComponent(
            value = minutes.value,
            timeUnit = TimeUnit.MIN,
            enabled = isRunning.value != true,
            onClick = { countTimeViewModel.modifyTime(TimeUnit.MIN, it) }
        )

        // Colon
        Text(
            " : ",
            color = Color(0xFFFAFAFA),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )

        // Seconds
        TimerComponent(
            value = seconds.value,
            timeUnit = TimeUnit.SEC,
            enabled = isRunning.value != true,
            onClick = { countTimeViewModel.modifyTime(TimeUnit.SEC, it) }
        )
    }
}

/**
 * Shows one time unit as centered text. Null values are shown rather than skipped, so the readout
 * keeps its shape before any data arrives.
 */
@Composable
fun TimerComponent(
    value: Int?,
    timeUnit: TimeUnit,
    enabled: Boolean,
    onClick: (TimeOperator) -> Unit
) {
    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The value ?: 0 fallback shows 00 for null. %02d pads to at least two digits, so 7
        // becomes 07, while 123 stays 123 and widens the pill.
        Text(
            text = String.format("%02d", value ?: 0),
            color = Color(0xFFFAFAFA),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
