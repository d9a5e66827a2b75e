@file:JvmName("AssessmentsUtilsKt")

package apps.sellaro.lms.assessments.util

import java.util.Date

fun addMinutesToDate(minutes: Int, beforeTime: Date): Date{
    // The product is computed in Int before it is added to the Long. Minutes above 35791 overflow,
    // and negative minutes move the time backward.
    return Date(beforeTime.time + minutes * 60 * 1000)
}
