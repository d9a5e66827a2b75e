/*
 * Shared UI helpers: a screen-size check, two Compose widgets with fixed styling, a lookup from
 * numeric exam ids to display names, and two functions that split a second count into hours,
 * minutes and seconds and render them in a layout picked by a mode string. None of these helpers
 * keeps state, so they can be called in any order. Mode strings must match exactly, including case
 * and spacing, or the formatters return a fixed default.
 */
package apps.sellaro.selflearnv21.utils

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.concurrent.TimeUnit

object Util {

    /**
     * Masks the size bits out of screenLayout, so LARGE and XLARGE screens pass because XLARGE has
     * the higher constant, while SMALL, NORMAL and UNDEFINED fail.
     */
    fun isTablet(context: Context): Boolean {
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Material checkbox with fixed colors that keeps no state of its own, so the caller owns
     * checked and must feed back the value sent to onCheckedChange.
     */
    @Composable
    fun CustomCheckbox(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = Color(0xFF3C8DCB), // Custom color for checked state
                uncheckedColor = Color(0xFF6E7191), // Custom color for unchecked state
                checkmarkColor = Color.White // Custom color for the check mark
            )
        )
    }

    /**
     * Splits a duration into hours, minutes and seconds and formats it per mode; hours are not
     * capped at 24, so 90000 seconds in "hh:mm:ss" gives "25:00:00".
     */
    fun convertSecToTimeFormat(
        parentSeconds: Long,
        mode: String,
        isSeconds: Boolean = true
    ): String {
        // The let block only returns isSeconds; when that is false the input is read as
        // milliseconds and truncated, so 1500 becomes 1 second and anything under 1000 reaches the
        // zero case below.
        val seconds = if (parentSeconds.let { isSeconds }) {
            parentSeconds
        } else {
            parentSeconds / 1000
        }
        // Example: 3725 seconds gives sec 5, min 2 and hours 1.
        val sec: Long = seconds % 60
        val min: Long = (seconds / 60) % 60
        val hours: Long = (seconds / 60) / 60
        // These prefixes pad 0 to 9 to two digits; larger values are left as they are, so 100
        // hours prints as "100".
        val checkSingleD = if (hours > 9) "" else "0"
        val checkSingleDMin = if (min > 9) "" else "0"
        val checkSingleDSec = if (sec > 9) "" else "0"
        // Plural words appear only for values above 1, so 0 and 1 both take the singular.
        val singHour = if (hours > 1) "hours" else "hour"
        val singMin = if (min > 1) "mins" else "min"
        val singSec = if (sec > 1) "secs" else "sec"
        // A zero total gets a fixed string per mode; here "Hh Mins" and unknown modes give an
        // empty string, whereas unknown modes give "00:00" for nonzero input.
        if (seconds == 0L) {
            return when (mode) {
                "mm:ss ss" -> "00:00 sec"
                "Hh Mins" -> ""
                "Hh Mm Ss" -> "0m 0s"
                "hh:mm:ss" -> "00:00"
                "HHh MMm SSs" -> "--"
                "HH:MM:SSs" -> "00:00s"
                else -> ""
            }
        }
        // With 3725 seconds, "mm:ss ss" gives "01:02 hour" (once hours exist it shows hours and
        // minutes), "Hh Mm Ss" gives "1h 2m", "hh:mm:ss" gives "01:02:05", "HHh MMm SSs" gives
        // "01h 02m" and "HH:MM:SSs" gives "01:02:05s".
        return when (mode) {
            "mm:ss ss" -> "${
                if (hours == 0L && min == 0L) "$checkSingleDMin$min:$checkSingleDSec$sec $singSec" else if (hours == 0L) "${"$checkSingleDMin$min:$checkSingleDSec$sec"}\u0020${singMin}" else "$checkSingleD$hours:$checkSingleDMin$min\u0020${singHour}"
            }"
            "Hh Mins" -> if (hours != 0L) "${hours}hr ${min}mins" else "${min}mins"
            "Hh Mm Ss" -> if (hours != 0L) "${hours}h ${min}m" else "${min}m ${sec}s"
            "hh:mm:ss" -> if (hours != 0L) "$checkSingleD$hours:$checkSingleDMin$min:$checkSingleDSec$sec" else "$checkSingleDMin$min:$checkSingleDSec$sec"
            "HHh MMm SSs" -> if (hours == 0L) "$checkSingleDMin${min}m $checkSingleDSec${sec}s" else "$checkSingleD${hours}h $checkSingleDMin${min}m"
            "HH:MM:SSs" -> if (hours == 0L) "$checkSingleDMin$min:$checkSingleDSec${sec}s" else "$checkSingleD$hours:$checkSingleDMin$min:$checkSingleDSec${sec}s"
            else -> "00:00"
        }
    }

    /**
     * Returns the display name for an id found in the map, or null for any id it lacks.
     */
    fun getDisplayNameForExamId(examId: Int): String? {
        // Entries are not in numeric order, so lookups go by key alone; the map is built anew on
        // each call.
        val examIdToDisplayName = mapOf(
            0 to "null",
            1 to "NEET",
            2 to "JEE Main",
            3 to "JEE Advanced",
            4 to "Foundation Test",
            5 to "Aptitude Test",
            6 to "CBSE Grade 6",
            7 to "CBSE Grade 7",
            8 to "CBSE Grade 8",
            9 to "CBSE Grade 9",
            10 to "CBSE Grade 10",
            11 to "CBSE Grade 11",
            12 to "CBSE Grade 12",
            40 to "CUET",
            41 to "EAMCET",
            13 to "JEE Foundation Grade 9",
            14 to "JEE Foundation Grade 10",
            15 to "NEET Foundation Grade 9",
            16 to "NEET Foundation Grade 10",
            17 to "TS Intermediate first year",
            18 to "TS Intermediate Second Year",
            19 to "Sr Elite",
            20 to "Senior C IPL",
            21 to "Dummy ETOC",
            22 to "AP Class 10",
            23 to "Grade 10-TS State Board",
            24 to "Grade 9-TS State Board",
            25 to "Grade 8-TS State Board",
            26 to "Grade 7-TS State Board",
            27 to "Grade 6-TS State Board",
            28 to "Grade 10-AP State Board",
            29 to "Grade 9-AP State Board",
            30 to "Grade 8-AP State Board",
            31 to "Grade 7-AP State Board",
            32 to "Grade 6-AP State Board",
            33 to "Dummy Board Exam",
            34 to "Grade 8 Foundation",
            35 to "CBSE Grade 5",
            36 to "CBSE Grade 4",
            37 to "CBSE Grade 3",
            38 to "CBSE Grade 2",
            39 to "CBSE Grade 1",
            57 to "Nursery",
            58 to "LKG",
            59 to "UKG",
            65 to "SC_Grade Nursery AP State",
            64 to "SC_Grade LKG AP State",
            63 to "SC_Grade UKG AP State",
            55 to "SC_Grade 2 TS STATE",
            56 to "SC_Grade 1 TS STATE",
            50 to "SC_Grade 2 AP STATE",
            49 to "SC_Grade 3 AP STATE",
            48 to "SC_Grade 4 AP STATE",
            47 to "SC_Grade 5 AP STATE",
            51 to "SC_Grade 1 AP STATE",
            52 to "SC_Grade 5 TS STATE",
            54 to "SC_Grade 3 TS STATE",
            53 to "SC_Grade 4 TS STATE",
            68 to "SC_Grade Nursery TS State",
            67 to "SC_Grade LKG TS State",
            66 to "SC_Grade UKG TS State",
            61 to "SC_Grade LKG CBSE",
            62 to "SC_Grade Nursery CBSE",
            60 to "SC_Grade UKG CBSE",
            46 to "SC_Grade 1 CBSE",
            45 to "SC_Grade 2 CBSE",
            44 to "SC_Grade 3 CBSE",
            43 to "SC_Grade 4 CBSE",
            42 to "SC_Grade 5 CBSE"
        )
        return examIdToDisplayName[examId]
    }

    /**
     * Formats a whole-second count given as text; toLong throws NumberFormatException for blank,
     * decimal or non-numeric input.
     */
    fun convertSectoHrMin(seconds: String, mode: String): String {
        val ms = seconds.toLong()
        // Stays empty unless mode is "hms", "hm" or "hh:mm", so any other mode returns "".
        var hms = ""
        if (mode == "hms")
            // Minutes and seconds come from subtracting the whole hours, or whole minutes, back
            // out of the total; 3725 gives "01h 02m 05s" here, "01h 02m" in "hm" and "01:02" in
            // "hh:mm".
            hms = String.format(
                "%02dh %02dm %02ds", TimeUnit.SECONDS.toHours(ms),
                TimeUnit.SECONDS.toMinutes(ms) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(ms)),
                TimeUnit.SECONDS.toSeconds(ms) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(ms))
            )
        if (mode == "hm")
            hms = String.format(
                "%02dh %02dm", TimeUnit.SECONDS.toHours(ms),
                TimeUnit.SECONDS.toMinutes(ms) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(ms)),
            )
        if (mode == "hh:mm")
            hms = String.format(
                "%02d:%02d", TimeUnit.SECONDS.toHours(ms),
                TimeUnit.SECONDS.toMinutes(ms) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(ms)),
            )
        return hms
    }
    /**
     * Fills all the space the parent allows and centers a thin spinner both ways, for use as a
     * full-screen loading state.
     */
    @Composable
    fun CenterCircularProgressIndicator() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                color = Color(0xFF000000),
                strokeWidth = 2.dp // Adjust the stroke width as per your preference
            )
        }
    }

}
