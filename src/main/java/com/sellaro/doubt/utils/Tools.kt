/*
 * Formats epoch-millisecond timestamps for display with US-locale patterns, counts whole days
 * since a timestamp, and converts or checks "MM/dd/yyyy" date strings. The timestamp methods
 * compare against the current system clock, while the string methods parse with the default locale
 * and time zone.
 */
package com.sellaro.doubt.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Tools {
    fun formatTime(time: Long): String {
        val startTime = Calendar.getInstance()
        startTime.timeInMillis = time

        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis()
        val formatter: SimpleDateFormat
        // Every branch picks the same pattern, so the output always looks like "dd MMM, yyyy  ·
        // hh:mm a" on a 12-hour clock.
        if (startTime[Calendar.YEAR] == currentTime[Calendar.YEAR]) {
            if (startTime[Calendar.DAY_OF_YEAR] == currentTime[Calendar.DAY_OF_YEAR]) {
                formatter = SimpleDateFormat("dd MMM, yyyy  \u00B7  hh:mm a", Locale.US)
            } else {
                formatter = SimpleDateFormat("dd MMM, yyyy  \u00B7  hh:mm a", Locale.US)
            }
        } else {
            formatter = SimpleDateFormat("dd MMM, yyyy  \u00B7  hh:mm a", Locale.US)
        }
        return formatter.format(time)
    }

    fun formatTimeAI(time: Long): String {
        val startTime = Calendar.getInstance()
        startTime.timeInMillis = time

        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis()
        val formatter: SimpleDateFormat
        // All branches give "hh:mm a", so 14:05 prints as "02:05 PM".
        if (startTime[Calendar.YEAR] == currentTime[Calendar.YEAR]) {
            if (startTime[Calendar.DAY_OF_YEAR] == currentTime[Calendar.DAY_OF_YEAR]) {
                formatter = SimpleDateFormat("hh:mm a", Locale.US)
            } else {
                formatter = SimpleDateFormat("hh:mm a", Locale.US)
            }
        } else {
            formatter = SimpleDateFormat("hh:mm a", Locale.US)
        }
        return formatter.format(time)
    }

    fun formatTimechat(time: Long): String {
        val startTime = Calendar.getInstance()
        startTime.timeInMillis = time

        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis()
        val formatter: SimpleDateFormat
        if (startTime[Calendar.YEAR] == currentTime[Calendar.YEAR]) {
            if (startTime[Calendar.DAY_OF_YEAR] == currentTime[Calendar.DAY_OF_YEAR]) {
                formatter = SimpleDateFormat("hh:mm a", Locale.US)
            } else {
                formatter = SimpleDateFormat("hh:mm a", Locale.US)
            }
        } else {
            formatter = SimpleDateFormat("hh:mm a", Locale.US)
        }
        return formatter.format(time)
    }

    fun countDays(time: Long): String{
        val startTime = Calendar.getInstance()
        startTime.timeInMillis = time

        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis()

        Calendar.getInstance()

        // Elapsed milliseconds, which are negative if time lies in the future.
        val diff = currentTime.time.time - startTime.time.time

        val seconds = diff/1000

        // Integer division by 86400 seconds truncates toward zero: a diff of 90,000,000 ms is
        // 90,000 s, which gives "1", and anything under a day gives "0".
        val hours = seconds/60/60/24
        return hours.toString()
    }

    fun convertDate(expireDate: String): String {
        val currentFormatter = SimpleDateFormat("MM/dd/yyyy")
        val targetFormatter = SimpleDateFormat("dd MMM yyyy")
        // parse throws ParseException on text it can't read, and the month name follows the
        // default locale.
        return targetFormatter.format(currentFormatter.parse(expireDate))
    }

    fun isExpired(myDate: String): Boolean {
        val format = SimpleDateFormat("MM/dd/yyyy")
        val date = format.parse(myDate)
        // The parsed date is midnight at the start of that day in the default time zone, so the
        // date counts as expired from that moment on.
        return Date().after(date)
    }
}
