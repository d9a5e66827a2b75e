/*
 * Formats a duration in minutes, given as a numeric string, as hours and minutes text; for
 * example, "135.7" truncates to 135 and yields "2h 15m".
 */
package apps.sellaro.lms.assessments.util

object AssessmentsUtils{
    var serverTimeStamp = 0L
    fun timeConvert(totalTime: String): String {
        val time = StringBuilder()
        // Parsing happens outside the try, so a non-numeric string throws NumberFormatException to
        // the caller.
        var totTime = totalTime.floatToInt()
        try {
            val hr = totTime / 60
            val min = totTime % 60
            time.append(hr)
            time.append("h ")
            time.append(min)
            time.append("m")
        } catch (e: Exception) {
            print(e)
        }

        return time.toString()
    }

    fun String.floatToInt(): Int{
        return toFloat().toInt()
    }


}
