/*
 * Maps subject names, practice levels and durations to display values for search results: colours,
 * drawables, labels and formatted time strings. The subject lookups trim and upper-case the name
 * with Locale.ROOT before matching, so " physics xi" and "Physics XI" pick the same colour, and
 * null or unknown names fall to the else branch. Each function is a stand-alone mapping that keeps
 * no state and needs no other function called first.
 */
package apps.sellaro.lms.search

import apps.sellaro.lms.R
import apps.sellaro.lms.search.model.SearchLiveClassModelItem
import java.util.Locale

/**
 * Colours are ARGB longs with full alpha; toInt() keeps the low 32 bits, so the Int may be
 * negative, which is how Android stores colour ints.
 */
fun String?.searchSubjectColor(): Int = when (this?.trim()?.uppercase(Locale.ROOT)) {
    "MATHEMATICS", "MATHS" -> 0xFF136884.toInt()
    "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> 0xFFBE5E22.toInt()
    "CHEMISTRY", "CHEMISTRY XI", "CHEMISTRY XII" -> 0xFFBE3F53.toInt()
    "BOTANY", "BOTANY XI", "BOTANY XII" -> 0xFF106446.toInt()
    "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> 0xFF663D29.toInt()
    "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> 0xFF578A43.toInt()
    else -> 0xFF3C8DCB.toInt()
}



fun String?.searchLiveClassThumbnailBackground(): Int = when (this?.trim()?.uppercase(Locale.ROOT)) {
    "MATHEMATICS", "MATHS" -> 0xFFEDFAFF.toInt()
    "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> 0xFFFFF3EC.toInt()
    "CHEMISTRY", "CHEMISTRY XI", "CHEMISTRY XII" -> 0xFFFFEDF0.toInt()
    "BOTANY", "BOTANY XI", "BOTANY XII" -> 0xFFEEFFF9.toInt()
    "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> 0xFFFFF2EC.toInt()
    "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> 0xFFF2FFED.toInt()
    else -> 0xFFE1F2FF.toInt()
}


/**
 * Uses the same subject keys as the two functions above, so a new subject has to be added to all
 * three to keep them consistent.
 */
fun String?.searchFlashcardThumbnailBackground(): Int = when (this?.trim()?.uppercase(Locale.ROOT)) {
    "MATHEMATICS", "MATHS" -> 0xFF6FA3B5.toInt()
    "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> 0xFFE1A47F.toInt()
    "CHEMISTRY", "CHEMISTRY XI", "CHEMISTRY XII" -> 0xFFD47786.toInt()
    "BOTANY", "BOTANY XI", "BOTANY XII" -> 0xFF6CBB9E.toInt()
    "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> 0xFFBB9684.toInt()
    "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> 0xFF9FC291.toInt()
    else -> 0xFF7CAFD6.toInt()
}




/**
 * Matching is exact and case-sensitive; a null status becomes an empty string and, like any other
 * text such as "live", maps to MISSED.
 */
fun checkDateStatus(searchLiveClassModelItem: SearchLiveClassModelItem): SearchLiveClassStatus {
    return when (searchLiveClassModelItem.status ?: "") {
        "Live" -> SearchLiveClassStatus.LIVE
        "Recorded" -> SearchLiveClassStatus.RECORDED
        else -> SearchLiveClassStatus.MISSED
    }
}

/**
 * Splits a duration into hours, minutes and seconds and formats it by the mode key; for example
 * 3725 gives sec 5, min 2, hour 1, so "hh:mm:ss" yields "01:02:05", "Hh Mm Ss" yields "1h 2m" and
 * "mm:ss ss" yields "01:02 hour". A null receiver counts as zero.
 */
fun Long?.convertSecToTimeFormat(mode: String, isSeconds: Boolean = true): String {

    // With isSeconds false the value is milliseconds and integer division drops the remainder, so
    // 1999 counts as 1 second.
    val second = if (isSeconds) {
        this ?: 0
    } else {
        (this ?: 0) / 1000
    }
    val sec = second % 60
    val min = (second / 60) % 60
    // Hours are not wrapped at 24, so 90000 seconds gives hour 25.
    val hour = (second / 3600)

    // Only single digits get a leading zero; 100 or more hours print unpadded.
    val secText = if (sec <= 9) "0" else ""
    val minText = if (min <= 9) "0" else ""
    val hourText = if (hour <= 9) "0" else ""

    // The singular word is used for 0 or 1, the plural above 1.
    val secWord = if (sec > 1) "secs" else "sec"
    val minWord = if (min > 1) "mins" else "min"
    val hourWord = if (hour > 1) "hours" else "hour"

    // Zero, including null or under one second of milliseconds, returns a fixed placeholder per
    // mode instead of the formatting below.
    if (second == 0.toLong()) {
        return when (mode) {
            "Hh Mins" -> ""
            "Hh Mm Ss" -> "0m 0s"
            "mm:ss ss" -> "00:00 sec"
            "HH:MM:SSs" -> "00:00s"
            "HHh MMm SSs" -> "--"
            "hh:mm:ss" -> "00:00"
            else -> ""
        }
    } else {
        // An unknown mode gives "00:00" here but "" on the zero path above.
        return when (mode) {
            "Hh Mins" ->
                if (hour != 0.toLong()) "${hour.toLong()}hr ${min.toLong()}mins" else "${min.toLong()}mins"

            "Hh Mm Ss" ->
                if (hour != 0.toLong()) "${hour.toLong()}h ${min.toLong()}m" else "${min.toLong()}m ${sec.toLong()}s"


            "mm:ss ss" ->
                if (hour == 0.toLong() && min == 0.toLong()) {
                    "$minText$min:$secText$sec $secWord"
                } else if (hour == 0.toLong()) {
                    "$minText$min:$secText$sec $minWord"
                } else "$hourText$hour:$minText$min $hourWord"

            "HH:MM:SSs" ->
                if (hour == 0.toLong()) {
                    "$minText$min:$secText$sec" + "s"
                } else "$hourText$hour:$minText$min:$secText$sec" + 's'


            "HHh MMm SSs" ->
                if (hour == 0.toLong()) {
                    "$minText$min" + "m $secText$sec" + "s"
                } else "$hourText$hour" + "h $minText$min" + "m"

            "hh:mm:ss" ->
                if (hour != 0.toLong()) {
                    "$hourText$hour:$minText$min:$secText$sec"
                } else "$minText$min:$secText$sec"


            else -> "00:00"
        }
    }
}





/**
 * Null counts as 0, and any value outside 1 to 4 uses the default face.
 */
fun Int?.searchPracticeThumbnailEmoji(): Int = when (this ?: 0) {
    1 -> R.drawable.normal_face
    2 -> R.drawable.happy_face
    3 -> R.drawable.ultra_happy_face
    4 -> R.drawable.smart_face
    else -> R.drawable.defoult_face
}

/**
 * Values outside 1 to 4, null included, give an empty label.
 */
fun Int?.searchPracticeLevelText(): String = when (this ?: 0) {
    1 -> "Level 1"
    2 -> "Level 2"
    3 -> "Level 3"
    4 -> "Level 4"
    else -> ""
}

/**
 * Both counts must be 4 to get "Practice More"; otherwise only levelsInProgress decides, so (4, 2)
 * gives "Resume now" and (null, null) gives "Practice now".
 */
fun searchPracticeButtonText(levelsCompleted: Int?, levelsInProgress: Int?): String {

    if (levelsCompleted == 4 && levelsInProgress == 4) {
        return "Practice More"
    } else {
        return when (levelsInProgress ?: 0) {
            1 -> "Practice now"
            2 -> "Resume now"
            3 -> "Resume now"
            4 -> "Resume now"
            else -> "Practice now"
        }
    }

}

/**
 * Builds a new ArrayList holding the same elements, so adding to or removing from the result
 * leaves the receiver unchanged.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/**
 * Always returns false, whatever the argument.
 */
fun isFromHomeScreen(fromScreen: SearchFromDashboard?): Boolean = false

/**
 * The JVM name is needed because this extension compiles to a static method taking
 * SearchFromDashboard as its first parameter, which would clash with the function above.
 */
@JvmName("isFromHomeScreenOf")
fun SearchFromDashboard?.isFromHomeScreen(): Boolean = isFromHomeScreen(this)
