@file:JvmName("AssessmentsUtilsKt")

package apps.sellaro.lms.assessments.util

import java.util.Date

fun addMinutesToDate(minutes: Int, beforeTime: Date): Date{
    // The product is computed in Long, and negative minutes move the time backward.
    return Date(beforeTime.time + minutes * 60L * 1000)
}
