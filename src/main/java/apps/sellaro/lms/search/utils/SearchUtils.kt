/*
 * Stateless helpers for the search screens: showing and hiding the soft keyboard, formatting
 * epoch-second ranges and durations as text, and parsing HTML into a Spanned. The keyboard helpers
 * log and swallow any exception, so callers get no sign of failure.
 */
package apps.sellaro.lms.search.utils

import android.content.Context
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.text.HtmlCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object SearchUtils {
    const val TAG = "SearchUtils"

    /**
     * A view with no window has no token, so hideSoftInputFromWindow has no keyboard to close.
     */
    fun hideKeyboard(view: View, context: Context) {
        try {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            Log.e(TAG, "hideKeyboard: ${e.message}")
            e.printStackTrace()
        }
    }

    fun showKeyboard(view: View, context: Context) {
        try {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            Log.e(TAG, "showKeyboard: ${e.message}")
            e.printStackTrace()
        }
    }

    // Formats start and end timestamps (in seconds) into a date range string
    fun formatTimeStamps(startDate: Long, endDate: Long): String {
        // Output reads '<day><suffix> MMM. yyyy | hh:mma - hh:mma' in the default locale and time
        // zone. Inputs are epoch seconds, and only the start shows a date.
        val sdf = SimpleDateFormat("MMM. yyyy | hh:mma", Locale.getDefault())
        val endTimeFormat = SimpleDateFormat("hh:mma", Locale.getDefault())

        val cal = Calendar.getInstance()
        cal.timeInMillis = startDate * 1000L
        val date = formatTimeStamps_getFormattedDay(cal) + " " + sdf.format(cal.getTime())

        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = endDate * 1000L
        val formattedRange = date + " - " + endTimeFormat.format(endCalendar.getTime())
        return formattedRange
    }

    /**
     * Days 11 to 13 take 'th' before the last-digit rule applies, giving 11th but 21st, 22nd and
     * 23rd.
     */
    private fun formatTimeStamps_getFormattedDay(cal: Calendar): String {
        val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
        return when {
            (dayOfMonth in 11..13) -> "${dayOfMonth}th"
            else -> {
                when (dayOfMonth % 10) {
                    1 -> "${dayOfMonth}st"
                    2 -> "${dayOfMonth}nd"
                    3 -> "${dayOfMonth}rd"
                    else -> "${dayOfMonth}th"
                }
            }
        }
    }

    /**
     * Hours are not wrapped at 24, so 90000 seconds yields 25 hours.
     */
    fun convertSecToTimeFormat(
        parentSeconds: Long,
        mode: String,
        isSeconds: Boolean = true,
    ): String {
        // With isSeconds false the input is milliseconds: 65000 becomes 65, shown as 01:05 in
        // hh:mm:ss.
        var seconds = if (isSeconds) parentSeconds else parentSeconds / 1000
        val sec = seconds % 60
        val min = (seconds / 60) % 60
        val hr = seconds / 3600
        // Parts of 9 or less get a leading zero. 3725 seconds gives hr 1, min 2, sec 5, so
        // hh:mm:ss yields 01:02:05 and HHh MMm SSs yields 01h 02m.
        val modifiedSecond = if (sec <= 9) "0" else ""
        val modifiedMin = if (min <= 9) "0" else ""
        val modifiedHr = if (hr <= 9) "0" else ""

        // Zero has its own strings. Hh Mins and unknown modes return an empty string here, not
        // 00:00.
        if (seconds == 0L) {
            return when (mode) {
                "Hh Mm Ss" -> "0m 0s"
                "hh:mm:ss" -> "00:00"
                "HHh MMm SSs" -> "--"
                "HH:MM:SSs" -> "00:00s"
                "mm:ss ss" -> "00:00 sec"
                else -> ""
            }
        }

        return when (mode) {
            "Hh Mins" -> {
                if (hr != 0L) "${hr}hr ${min}mins" else "${min}mins"
            }

            "Hh Mm Ss" -> {
                // Seconds drop once hours appear: 3725 gives 1h 2m, while 125 gives 2m 5s.
                if (hr != 0L) "${hr}h ${min}m" else "${min}m ${sec}s"
            }

            "hh:mm:ss" -> {
                if (hr != 0L) {
                    "$modifiedHr$hr:$modifiedMin$min:$modifiedSecond$sec"
                } else {
                    "$modifiedMin$min:$modifiedSecond$sec"
                }
            }

            "mm:ss ss" -> {
                // Under an hour this is mm:ss. With hours it is hh:mm plus a trailing space, with
                // no seconds.
                if (min == 0L && hr == 0L) {
                    "$modifiedMin$min:$modifiedSecond$sec"
                } else {
                    if (hr == 0L) {
                        "$modifiedMin$min:$modifiedSecond$sec"
                    } else {
                        "$modifiedHr$hr:$modifiedMin$min "
                    }
                }
            }

            "HHh MMm SSs" -> {
                if (hr == 0L) {
                    "${modifiedMin}$min" + "m ${modifiedSecond}${sec}" + "s"
                } else {
                    "${modifiedHr}$hr" + "h ${modifiedMin}$min" + "m"
                }
            }

            "HH:MM:SSs" -> {
                if (hr == 0L) {
                    "$modifiedMin$min:$modifiedSecond$sec" + "s"
                } else {
                    "$modifiedHr$hr:$modifiedMin$min:$modifiedSecond$sec" + "s"
                }
            }

            else -> "00:00"
        }
    }

    /**
     * Legacy mode separates block elements such as paragraphs with blank lines.
     */
    fun loadHtml(str: String):Spanned {
        val spannable = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return spannable
    }

}
