/*
 * Date, time, size and text helpers used across the app, plus a few calls that touch the network,
 * analytics, session data and device storage. Most date helpers build a new SimpleDateFormat on
 * each call, and the time zone changes from helper to helper: some fix Asia/Kolkata or GMT+05:30,
 * and others use the device default. Timestamps also differ in unit, so check whether each helper
 * takes seconds or milliseconds before passing a value. The relative-time helpers call the
 * absolute formatters for anything older than their last threshold. The session helpers read the
 * stored login JSON and deserialize it with Gson on every call.
 */
package apps.sellaro.lms.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.ILApiInterface
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Options
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Questions
import apps.sellaro.lms.notifications.domain.modal.SaveFirebaseTokenRequest

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Stateless holder of helpers whose only properties are the TIME_FORMAT pattern and the shared
 * Room callback, so calls from any thread share no mutable state here.
 */
object Util {

    /**
     * Two-digit minutes:seconds pattern, used only by the formatTime extension.
     */
    private const val TIME_FORMAT = "%02d:%02d"

    /**
     * Seconds since the epoch, found by integer division of the millisecond clock, so the
     * fractional second is dropped.
     */
    fun getUnixTimeStamp() = System.currentTimeMillis() / 1000

    /**
     * Takes time in milliseconds, since it is subtracted from currentTimeMillis and later passed
     * on with isInMilliseconds = true. The result depends on the distance from now: under 1 minute
     * gives "just now", under 2 gives "a minute", under 50 gives "N minutes", under 90 gives "an
     * hour", under 24 hours gives "N hours", and anything older gives an absolute date.
     */
    fun convertUnixToRelativeTimeStatus(status: String, time: Long): String {
        val currTimeMilli = System.currentTimeMillis()
        var duration = currTimeMilli - time
        var resultString: String = when (status) {
            "OVERDUE" -> "Overdue by: "
            "COMPLETED" -> "Submitted on: "
            "completed" -> "Submitted on: "
            "PENDING" -> "Due in "
            else -> ""
        }
        // This prefix is used only in the beyond-a-day branch, where a PENDING status reads "Due
        // by:" instead of "Due in ".
        val overdueFormat: String = when (status) {
            "OVERDUE" -> "Overdue by: "
            "COMPLETED" -> "Submitted on: "
            "completed" -> "Submitted on: "
            "PENDING" -> "Due by:"
            else -> ""
        }
        // The distance is made absolute, so past and future times fall into the same buckets and
        // the sign is not shown in the text.
        if (duration < 0) {
            duration = -duration
        }
        if (duration < (1000 * 60)) {
            resultString += " just now"
        } else if (duration < (1000 * 60 * 2)) {
            resultString += " a minute"
        } else if (duration < (1000 * 60 * 50)) {
            // In this branch the status prefix is replaced rather than appended to, so 45 minutes
            // with any status returns just "45 minutes".
            val minutes = duration / (1000 * 60)
            resultString = "$minutes minutes"
        } else if (duration < (1000 * 60 * 90)) {
            resultString += " an hour"
        } else if (duration < (1000 * 60 * 60 * 24)) {
            val hours = duration / (1000 * 60 * 60)
            // Hours below ten are zero-padded: 3 hours with OVERDUE appends " 03 hours" to
            // "Overdue by: ".
            if (hours.toString().toInt() < 10) {
                resultString += " 0$hours hours"
            } else {
                resultString += " $hours hours"
            }
        } else {
            // Beyond 24 hours the text shows the date, formatted in the Asia/Kolkata zone by
            // convertUnixToDate.
            resultString = "$overdueFormat ${convertUnixToDate(time, isInMilliseconds = true)}"
        }

        return resultString
    }

    /**
     * Formats epoch milliseconds in the device's default zone and locale. The result is passed
     * through String.format with no arguments.
     */
    fun convertMilliToDateAndTimeFormat(
        milliseconds: Long,
        format: String = "dd-MM-yyyy hh:mm aaa"
    ): String {
        val sdf = SimpleDateFormat(format)
        return String.format(sdf.format(milliseconds))
    }


    /**
     * Treats time as seconds unless isInMilliseconds is exactly true, so null counts as seconds.
     * The two "aaa" defaults are rewritten to "a" before formatting, and the zone is always
     * Asia/Kolkata, whatever the device setting.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertUnixToDate(
        time: Long,
        format: String = "dd MMM yyyy hh:mm aaa",
        ignoreCase: Boolean = false,
        isInMilliseconds: Boolean? = false
    ): String {
        val desireFormat = when (format) {
            "dd MMM yyyy hh:mm aaa" -> "dd MMM yyyy hh:mm a"
            "dd MMM yyyy hh:mm:ss.SSS aaa" -> "dd MMM yyyy hh:mm:ss SSS a"
            "dd-MM-yyyy hh:mm:ss a" -> "dd-MM-yyyy hh:mm:ss a"
            else -> format
        }
        val sdf = SimpleDateFormat(desireFormat, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val date = if (isInMilliseconds == true) Date(time) else Date(time * 1000); //millisec to date
        // Only the am/pm marker case is changed: ignoreCase true gives lower case, and false gives
        // upper case.
        return if (ignoreCase) sdf.format(date).replace("AM", "am")
            .replace("PM", "pm") else sdf.format(date).replace("am", "AM")
            .replace("pm", "PM")
    }

    /**
     * Both branches build the Date from the raw value, so time is always milliseconds and
     * isInMilliseconds has no effect. Formatting uses the device zone.
     */
    fun convertMilliToUnixToDate(
        time: Long,
        format: String = "dd MMM yyyy hh:mm aaa",
        ignoreCase: Boolean = false,
        isInMilliseconds: Boolean? = false
    ): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val date = if (isInMilliseconds == true) Date(time) else Date(time); //millisec to date
        return if (ignoreCase) sdf.format(date).replace("AM", "am")
            .replace("PM", "pm") else sdf.format(date).replace("am", "AM")
            .replace("pm", "PM")
    }

    /**
     * Parses in the device locale and zone, then returns whole seconds. Text that does not match
     * the pattern raises ParseException.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertDateStrToUnixTime(
        dateStr: String,
        format: String = "yyyy-MM-dd hh:mm aaa"
    ): Long {
        val serverFormat = SimpleDateFormat(
            format, Locale.getDefault()
        )
        val date = serverFormat.parse(dateStr)
        return date!!.time / 1000
    }

    /**
     * The XXX pattern accepts an ISO offset such as Z or +05:30, and the parsed offset decides the
     * instant. The 0 fallback applies only if parse yields null.
     */
    @Throws(ParseException::class)
    @RequiresApi(Build.VERSION_CODES.O)
    fun utcToMilliseconds(utcTimestamp: String): Long {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = formatter.parse(utcTimestamp)
        return parsedDate?.time ?: 0L
    }


    /**
     * Reformats a date string between two patterns in the default locale, by default to a month
     * name and year. The "Invalid Date Format" text is returned only when parse yields null; a
     * mismatched string throws.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun convertDateStrToDateStr(
        dateTime: String,
        parseFormat: String = "yyyy-MM-dd HH:mm:ss.S",
        outPutFormat: String = "MMMM yyyy"
    ): String {
        val input = SimpleDateFormat(parseFormat, Locale.getDefault())
        val date = input.parse(dateTime)
        val output = date?.let { SimpleDateFormat(outPutFormat, Locale.getDefault()).format(it) }
        return output ?: "Invalid Date Format"
    }

    /**
     * Only "submitted" and "COMPLETED" get an absolute date. Every other status, including
     * lower-case "completed", goes through the relative formatter, which still prefixes "Submitted
     * on: " for it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertUnixToRelativeTime(status: String, endTime: Long): String {
        return if (status == "submitted" || status == "COMPLETED") {
            convertUnixToDate(endTime, isInMilliseconds = true)
        } else {
            convertUnixToRelativeTimeStatus(status, endTime)
        }
    }

    /**
     * Expects epoch milliseconds and returns true when startTime is already in the past.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun isUnixTimestampAfterCurrent(startTime: Long): Boolean {
        return startTime < Instant.now().toEpochMilli()
    }

    /**
     * Splits total minutes into hours and the remainder: 135 gives "02:15".
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    fun fromMinutesToHHmm(minutes: Int): String {
        val hours = TimeUnit.MINUTES.toHours(minutes.toLong())
        val minutesName = (minutes - TimeUnit.HOURS.toMinutes(hours)).toLong()
        return String.format("%02d:%02d", hours, minutesName)
    }

    /**
     * Returns the absolute gap in milliseconds between two strings parsed with the same pattern.
     * For example, "10:00" and "08:30" with "HH:mm" gives 5,400,000. A ParseException is caught
     * and leaves the result at 0.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun calculateTimeDifference(start_time: String?, end_time: String?, format: String?): Long {
        val sdf = SimpleDateFormat(format)
        println("start $start_time")
        println("emnd $end_time")
        var parsedStartTime: Date? = null
        var parsedEndTime: Date? = null
        var difference: Long = 0
        try {
            parsedStartTime = sdf.parse(start_time)
            parsedEndTime = sdf.parse(end_time)
            // Subtracting the earlier time from the later one keeps the result non-negative,
            // whichever argument is later.
            if (parsedEndTime!! > parsedStartTime) {
                difference = parsedEndTime.time - parsedStartTime!!.time
            } else {
                difference = parsedStartTime!!.time - parsedEndTime.time
            }

            // The breakdown uses 365-day years and is only printed to standard output, never
            // returned.
            val elapsedDays = difference / 31536000000L
            val day = difference / 86400000 % 365
            val elapsedHours = difference / 3600000 % 24
            val elapsedMinutes = difference / 60000 % 60
            val elapsedSeconds = difference / 1000 % 60
            print("Difference between two dates is: ")
            println("$elapsedDays years, $day days, $elapsedHours hours, $elapsedMinutes minutes, $elapsedSeconds seconds")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return difference
    }

    /**
     * Unlike calculateTimeDifference, this returns a positive value only when the end is after the
     * start. An end equal to or before the start, or a parse failure, returns 0.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun calculateTimeDifferenceReturnLong(start_time: String?, end_time: String?, format: String?): Long {
        Log.d("DateCheck",start_time.toString() + "")
        Log.d("DateCheck1",end_time.toString() + "")
        val sdf = SimpleDateFormat(format)
        val parsedStartTime: Date
        val parsedEndTime: Date
        var difference: Long = 0
        try {
            parsedStartTime = sdf.parse(start_time)
            parsedEndTime = sdf.parse(end_time)
            if (parsedEndTime > parsedStartTime) {
                difference = parsedEndTime.time - parsedStartTime.time
            }
            val elapsedDays = difference / 31536000000L
            val day = difference / 86400000 % 365
            val elapsedHours = difference / 3600000 % 24
            val elapsedMinutes = difference / 60000 % 60
            val elapsedSeconds = difference / 1000 % 60
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return difference
    }

    /**
     * Splits milliseconds into hours, minutes within the hour and seconds within the minute. For
     * example, 3,725,000 ms gives "01:02:05" for "hms", "01h 02m" for "hhmm", "01hr 02mins" for
     * "hm", and "02:05" for any unknown mode, where hours are left out.
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    fun covertMillisecTohms(milliseconds: Long, mode: String): String {
        val mHours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val mMin = (TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                - TimeUnit.HOURS.toMinutes(mHours))
        // Seconds are the total seconds minus the whole minutes, which gives the 0–59 remainder.
        val mSecs = (TimeUnit.MILLISECONDS.toSeconds(milliseconds)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)))
        return when (mode) {
            "hms" -> String.format("%02d:%02d:%02d", mHours, mMin, mSecs)
            "hhmm" -> String.format("%02dh %02dm", mHours, mMin)
            "hm_short" -> String.format("%02dh %02dm", mHours, mMin)
            "hm" -> String.format("%02dhr %02dmins", mHours, mMin)
            "h:m:s" -> String.format("%02dh %02dm %02ds", mHours, mMin, mSecs)
            "h" -> String.format("%02dh", mHours, mMin)
            else -> String.format("%02d:%02d", mMin, mSecs)
        }
    }

    /**
     * Uses java.time's DateTimeFormatter, whose pattern letters are not all read the same way as
     * SimpleDateFormat's. The current moment is taken in Asia/Kolkata.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCurrentDate(dateFormat: String): String {
        val currentDate = ZonedDateTime.now(ZoneId.of("Asia/Kolkata"))
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(dateFormat)
        return currentDate.format(dateFormatter)
    }

    /**
     * Both parsing and formatting use Locale.US, so month and am/pm names are English whatever the
     * device language. An empty string returns "", and a string that does not match previousFormat
     * throws.
     */
    fun convertDateFormat(date: String, previousFormat: String, requiredFormat: String): String {
        var result = ""
        if (date != "") {
            val dateParsed = SimpleDateFormat(previousFormat, Locale.US).parse(date)
            val formatted = SimpleDateFormat(requiredFormat, Locale.US).format(dateParsed)
            result = formatted
        }
        return result
    }

    /**
     * Pads single digits for dates and months: 7 gives "07", and 12 stays "12".
     */
    fun addZeroBeforeDateOrMonth(dateOrMonth: Int): String {
        return if (dateOrMonth < 10) {
            "0$dateOrMonth"
        } else {
            "$dateOrMonth"
        }
    }


    /**
     * Builds one Calendar for each day of calDay's month, each keeping calDay's time of day; a
     * 30-day month gives 30 entries. A null calDay is read as the epoch by the two builders, but
     * the !! below then throws.
     */
    fun getMonthList(calDay: Calendar?): ArrayList<Calendar?> {
        val holdersCalendar = mutableListOf<Calendar>()
        val firstDayCalendar = Calendar.getInstance().apply {
            timeInMillis = calDay?.timeInMillis ?: 0L
            set(
                Calendar.DAY_OF_MONTH,
                calDay?.getActualMinimum(Calendar.DAY_OF_MONTH) ?: 0
            )
        }
        val lastDayCalendar =
            Calendar.getInstance().apply {
                timeInMillis = calDay?.timeInMillis ?: 0L
                set(
                    Calendar.DAY_OF_MONTH,
                    calDay?.getActualMaximum(Calendar.DAY_OF_MONTH) ?: 0
                )
            }
        //1 to 31 /1 to30
        val min = firstDayCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        // The actual maximum for the month is its day count, for example 28, 30 or 31, and it
        // becomes the inclusive upper bound.
        val max = lastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val monthList = getDates(min, max, calDay!!)
        return monthList as ArrayList<Calendar?>
    }

    /**
     * Adds one fresh Calendar for each day in date1..date2 inclusive. Each is copied from calDay's
     * millis, so changing one does not affect the others or calDay. If date1 > date2 the list is
     * empty.
     */
    fun getDates(date1: Int, date2: Int, calDay: Calendar): List<Calendar> {
        val dates = mutableListOf<Calendar>()
        //1 to 31
        for (i in date1..date2) {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = calDay.timeInMillis
                set(Calendar.DAY_OF_MONTH, i)
            }
            dates.add(calendar)
        }
        return dates
    }

    /**
     * Sends the token with fixed platform, role and app values, queued on Retrofit's background
     * call. The method returns at once; the response and any failure are ignored, so callers get
     * no result.
     */
    fun saveFirebaseTokenToServer(firebaseToken: String?, admission_no: String?) {
        val request = SaveFirebaseTokenRequest(
            firebaseToken,
            "Android",
            "STUDENT",
            "IlMetaStudent", admission_no
        )

        val api = ILApiInterface.create().saveFirebaseToken(request)
        api.enqueue(object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                response.isSuccessful
            }

            override fun onFailure(call: Call<Unit>, t: Throwable) {
            }
        })

    }

    //to get the unix timestamp in seconds
    fun captureUnixTimeStamp(): Long {
        // Same value as getUnixTimeStamp: whole seconds since the epoch.
        return System.currentTimeMillis() / 1000
    }
/**
 * Member extension, usable only in Util's scope. Minutes are not capped at 60, so 3,725,000 ms
 * gives "62:05".
 */
fun Long.formatTime(): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return String.format(TIME_FORMAT, minutes, seconds)
}

    /**
     * Any exception during parsing, not only ParseException, leaves the result at 0, so 0 also
     * means the input could not be parsed.
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    fun getMillisecondsFromDateString(dateFormat: String, date: String): Long {
        val df: DateFormat = SimpleDateFormat(dateFormat)
        var millis: Long = 0
        try {
            val mDate: Date = df.parse(date)
            millis = mDate.time // Gets the time in millis
        } catch (ignored: Exception) {
        }
        return millis
    }

    /**
     * The input is epoch milliseconds as text. A non-numeric string throws NumberFormatException.
     * Output uses the device time zone.
     */
    fun convertUnixToDateFormat(milliseconds : String) : String{
        val format = SimpleDateFormat("dd/MM/yyyy")
        val date = Date(milliseconds.toLong())
        Log.d("dateTest",format.format(date).toString() +"")
        return format.format(date)
    }

    /**
     * Takes epoch milliseconds as text and formats them at a fixed +05:30 offset. The default
     * pattern is a 12-hour clock with seconds.
     */
    fun unixTimeToDate(unixTimeStamp: String, format: String? = "hh:mm:ss aa"): String {
        val date = Date(unixTimeStamp.toLong())
        val simpleDate = SimpleDateFormat(format)
        simpleDate.timeZone = TimeZone.getTimeZone("GMT+05:30")
        return simpleDate.format(date)
    }


    /**
     * Parses a 12-hour time in the default locale and returns milliseconds since midnight, leaving
     * out the seconds. For example, "02:30:45 PM" gives (14·3600 + 30·60)·1000 = 52,200,000.
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    fun convertTimeToMilliSeconds(time: String): Long {
        val date = SimpleDateFormat("hh:mm:ss aa").parse(
            time
        )
        val cal = Calendar.getInstance()
        cal.time = date
        return (cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 + cal.get(Calendar.MINUTE) * 60) * 1000L
    }

    /**
     * Each unit is chosen only when strictly greater than 1, so exactly 1024 bytes prints "1024.00
     * Bytes" and 1536 prints "1.50 KB". DecimalFormat follows the default locale's decimal
     * separator.
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    fun formatFileSize(size: Long): String {
        val sizeValue = size.toDouble()
        val kb = sizeValue / 1024
        val mb = kb / 1024
        val gb = mb / 1024
        val tb = gb / 1024
        val df: DecimalFormat = DecimalFormat("0.00")
        return if (tb > 1) {
            (df.format(tb).toString() + " TB")
        } else if (gb > 1) {
            (df.format(gb).toString() + " GB")
        } else if (mb > 1) {
            (df.format(mb).toString() + " MB")
        } else if (kb > 1) {
            (df.format(kb).toString() + " KB")
        } else {
            (df.format(sizeValue).toString() + " Bytes")
        }
    }

    /**
     * Builds a feedback request with one question and four rating tiers. Each tier has its own
     * follow-up title and three sub-options, and each entry pairs a code with a display label. The
     * final field is always an empty string.
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    fun hwAndTestFeedbackRequest(
        studentId: String? = String(),
        studentTestId: Int? = 0,
        testType: String? = ""
    ): HomeworkAndTestFeedbackRequest {
        val options = ArrayList<Options>()
        val poorRatingOption = Options("POOR", "poor", title = "what went wrong?")
        poorRatingOption.options.add(OptionsTwo("MISSING IMAGES", "missing images"))
        poorRatingOption.options.add(OptionsTwo("INCORRECT QUESTIONS", "incorrect questions"))
        poorRatingOption.options.add(OptionsTwo("OUT OF SYLLABUS QUESTIONS", "out of syllabus questions"))
        options.add(poorRatingOption)

        val averageRatingOption = Options("Average", "average", title = "What needs to be improved?")
        averageRatingOption.options.add(OptionsTwo("NOT EASY", "not easy"))
        averageRatingOption.options.add(OptionsTwo("CONFUSING QUESTION", "confusing questions"))
        averageRatingOption.options.add(OptionsTwo("LENGTHY QUESTIONS", "lengthy question"))
        options.add(averageRatingOption)

        val goodRatingOption = Options("Good", "good", title = "What needs to be improved?")
        goodRatingOption.options.add(OptionsTwo("EASY", "easy"))
        goodRatingOption.options.add(OptionsTwo("GOOD QUESTIONS", "good questions"))
        goodRatingOption.options.add(OptionsTwo("MORE TRICKY QUESTIONS", "more tricky questions"))
        options.add(goodRatingOption)

        val awesomeRatingOption = Options("Awesome", "awesome", title = "What went well?")
        awesomeRatingOption.options.add(OptionsTwo("CLEARED MY CONCEPTS", "cleared my concepts"))
        awesomeRatingOption.options.add(OptionsTwo("FUN TO ATTEMPT", "fun to attempt"))
        awesomeRatingOption.options.add(OptionsTwo("TO THE POINT QUESTIONS", "to the point questions"))
        options.add(awesomeRatingOption)

        // The single question wraps all four tiers in the order poor, average, good, awesome.
        val experienceQuestion = Questions("How was your experience?", options)

        val mQuestions = ArrayList<Questions>()
        mQuestions.add(experienceQuestion)

        return HomeworkAndTestFeedbackRequest(
            studentId,
            studentTestId,
            testType,
            "Thank you! Can you help us with your feedback?",
            mQuestions,
            ""
        )
    }

    /**
     * Reads the label of this app's own package. If the package lookup fails, a single space is
     * returned.
     */
    fun getAppName(context: Context): String {
        val pm = context.packageManager
        var appInfo: android.content.pm.ApplicationInfo? = null
        try {
            appInfo = pm.getApplicationInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return (if (appInfo != null) pm.getApplicationLabel(appInfo) else " ") as String
    }

    /**
     * Divides a millisecond count given as text by 1000 and rounds to one decimal, so "1500" gives
     * "1.5". Non-numeric text throws.
     */
    fun convertTimeToMilli(milliseconds: String): String {
        val loss = milliseconds.toDouble()
        val result = loss * .001
        return String.format("%.1f", result)
    }

    /**
     * Parses an ISO-like local timestamp without a zone in the device zone and measures how long
     * ago it was. Months are counted as 30 days and years as 365. For example, 45 days ago gives "
     * 1 months ago ", and a future time falls to " just now". Text that cannot be parsed throws
     * ParseException.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun convertTimeToTimeAgo(date: String): String {
        val inputFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
        )
        var result = ""

        val testDate = inputFormat.parse(date)
        Log.d("result", "")

        val difference: Long =
            (Calendar.getInstance().time.time - testDate.time)
        Log.d("diff", difference.toString())

        val minutes = difference / (1000 * 60)
        val hoursSince = difference / (1000 * 60 * 60)
        val daysSince = difference / (1000 * 60 * 60 * 24)
        val months = difference / (1000L * 60 * 60 * 24 * 30)
        val years = difference / (1000L * 60 * 60 * 24 * 365)

        // The first matching branch wins, from largest unit to smallest.
        when {
            years > 0 -> {
                result = " $years years ago"
            }
            months > 0 && years < 1 -> {
                // In this branch years is 0, so the subtraction leaves months unchanged. The same
                // holds for months in the days branch below.
                result += " ${months - years / 12} months ago "
            }
            daysSince > 0 && months < 1 -> {
                result += " ${daysSince - months / 30} days ago "
            }
            hoursSince > 0 && daysSince < 1 -> {
                result = " ${hoursSince - daysSince * 24} hours ago "
            }
            minutes > 0 && hoursSince < 1 -> {
                result = " ${minutes - hoursSince * 60} min ago "
            }
            minutes < 1 -> {
                result = " just now"
            }
        }
        return result
    }
    /**
     * Collects identity, test and progress fields from the view model into a flat string map and
     * sends it as an "event_joined" event. The view model's state must already be filled in, since
     * its values are read at call time. A feePaid of false or null is reported as "Unpaid".
     */
    fun logEventJoinedTest(
        onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
        eventJoined: String,
        context : Context,
        eventType : String,
        eventStatus: String,
        eventUserStatus : String
    ) {
        val event_attributes = HashMap<String, String>()
        event_attributes["app_session_id"] = onlineAssessmentsViewmodel.sessionId
        event_attributes["user_id"] = onlineAssessmentsViewmodel._userId.toString()
        event_attributes["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
        event_attributes["user_name"] = onlineAssessmentsViewmodel.userName
        event_attributes["app_name"] = Util.getAppName(context)
        event_attributes["user_role"] =  onlineAssessmentsViewmodel.userRoleType.orEmpty()
        event_attributes["user_type"] = if (onlineAssessmentsViewmodel.feePaid == true) "Paid" else  "Unpaid"
        event_attributes["event_id"] = onlineAssessmentsViewmodel.testId.toString()
        event_attributes["event_name"] = onlineAssessmentsViewmodel.testName.toString()
        event_attributes["event_sub_type"] = onlineAssessmentsViewmodel.testCategoryName.toString()
        event_attributes["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
        event_attributes["phone"] = onlineAssessmentsViewmodel.mobileNo.orEmpty()
        event_attributes["event_question_paper_response"] = onlineAssessmentsViewmodel.onlineAssignmentState.value.questionsResponse.toString()
        event_attributes["event_type"] = eventType
        event_attributes["event_status"] = eventStatus
        event_attributes["event_user_status"] = eventUserStatus
        ILApplication.sendWEEvents(
            "event_joined",
            event_attributes
        )
    }
    /*
    * Common ErrorBody gives the error message and In case the error is related to services down, a common generic message is displayed
    * */
    fun <T> handleHttpException(e: HttpException): Resource<T> {
        // Server errors 500, 502, 503 and 504, plus 401, map to the generic localized message. Any
        // other code, or a missing response, tries to read the error body as ErrorResponse. It
        // prefers "error", then "message", and otherwise uses a fixed English text. For example, a
        // 404 whose body has message "Not found" yields that text.
        val errorCode = listOf(500, 502, 503, 504, 401)
        val message = if (errorCode.contains(
                e.response()?.code()
            )
        ) {
            val text = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error<T>(text)
        } else {
            val type: Type = object : TypeToken<ErrorResponse>() {}.type
            // Any exception while reading or parsing the body gives null, so the fixed fallback
            // text is used instead.
            val errorResponse: ErrorResponse? = try { Gson().fromJson<ErrorResponse>(
                e.response()?.errorBody()?.charStream(),
                type
            ) } catch (ex: Exception) { null }
            //for showing error message the API might be giving 'error' or 'message' keys
            val text = UiText.DynamicString(
                errorResponse?.error
                    ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."
            )
            Resource.Error<T>(text)
        }
        return message
    }
    /**
     * Only logs the size of the named database file in the app's database directory. A missing
     * file is logged as 0 B.
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    fun calculateLocalDataBaseSize(context : Context) {
        val DATABASE_NAME = "il_meta_nnnnn_tests.db"
        val dbPath = context.getDatabasePath(DATABASE_NAME).path
        val dbFile = File(dbPath)
        val databaseSize = if (dbFile.exists()) {
            dbFile.length() // Get the database file size in bytes
        } else {
            0L // Return 0 if the database file doesn't exist
        }

        // Convert the database size to a readable format (e.g., KiB, MiB, etc.)
        val readableSize = getReadableFileSize(databaseSize)
        Log.d("DatabaseSize", "Size: $readableSize")


    }
    /**
     * Sizes under 1024 are shown in plain bytes. Otherwise the base-1024 exponent picks the
     * prefix: 1,572,864 bytes gives exponent 2, "Mi", and "1.5 MiB".
     */
    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    private fun getReadableFileSize(sizeInBytes: Long): String {
        if (sizeInBytes < 1024) {
            return "$sizeInBytes B"
        }
        val kibibyte = 1024.0
        // Power of 1024 that the size reaches, used to pick the binary unit prefix
        val exponent = (Math.log(sizeInBytes.toDouble()) / Math.log(kibibyte)).toInt()
        val unitPrefix = "KMGTPE"[exponent - 1] + "i"
        return String.format("%.1f %sB", sizeInBytes / Math.pow(kibibyte, exponent.toDouble()), unitPrefix)
    }
    /**
     * Compares the bytes in blocks available to the app on the external storage root with a fixed
     * 100 MiB, which is 104,857,600 bytes.
     */
    fun isSufficientStorageAvailable():Boolean {
        val requiredSize = 100 * 1024 * 1024 // 100 MB in bytes

        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Block size times available blocks gives the free bytes. Both are longs, so large volumes
        // are handled without int overflow.
        val availableSize = blockSize * availableBlocks
        Log.d("availableSize",availableSize.toString() +"")
        return availableSize >= requiredSize
    }


    //Get UserDto from SessionManager
    fun getUserDto(sessionManager: SessionManager): UserDto? {
        val authData: String? = sessionManager.loginData
        if (!authData.isNullOrEmpty()) {
            return Gson().fromJson<AuthResponse>(authData, AuthResponse::class.java).userDto
        }
        return null
    }

    /**
     * Null when there is no stored login or the stored user has no tenant id.
     */
    fun getTenantId(sessionManager: SessionManager): Long? {
        val userDto = getUserDto(sessionManager)
        return userDto?.tenantID
    }

    /**
     * Gives the same result as getUserDto, with its own Gson instance.
     */
    fun getUserData(sessionManager: SessionManager): UserDto? {
        val gson = Gson()
        val authData: String? = sessionManager.loginData
        if (!authData.isNullOrEmpty()) {
            return gson.fromJson<AuthResponse>(authData, AuthResponse::class.java).userDto
        }
        return null
    }

    //Function to enable screen share feature for dummy users
    fun enableScreenShare(userAdmissionNo: String?): Boolean {
        if (!userAdmissionNo.isNullOrEmpty()) {
            if (!TextUtils.isDigitsOnly(userAdmissionNo) && (userAdmissionNo.uppercase(Locale.ROOT).contains("DUMMY"))
            ) return true
        }
        return false
    }

    /**
     * Turns a "dd-MM-yyyy" string into the full month name and year in the default locale. Input
     * that does not match throws ParseException.
     */
    fun convertDateStringToMonthYear(inputDate: String): String {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date!!)
    }






    /**
     * Room callback whose create, destructive-migration and open hooks only call super, so
     * attaching it to a database builder adds no behavior of its own.
     */
    val dbCallback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
        }

        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
        }
    }

}
