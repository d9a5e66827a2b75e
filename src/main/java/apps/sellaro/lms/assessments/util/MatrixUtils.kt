/*
 * Helpers that turn raw answer data for matrix-style questions into strings, labels and Compose
 * snapshot lists, and back again. Option lists arrive as lists of Any and are normalised to string
 * lists. They are then labelled, with Roman numerals for the first list and digits for the others,
 * and shaped into a PropertyForMatrixBox grid of "0" keys. Chosen answers move between a nested
 * ArrayList holding one Int per row, a flat SnapshotStateList of (row, value) pairs, and a
 * bracketed string, so these converters rely on each row holding one value.
 */
package apps.sellaro.lms.assessments.util

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.math.roundToInt

/**
 * Greedy conversion takes the largest value that still fits each time, e.g. 14 gives X then IV, so
 * "XIV"; zero or a negative number gives an empty string.
 */
fun Int.numberToRoman(): String {
    val romanNumerals = listOf(
        1000 to "M",
        900 to "CM",
        500 to "D",
        400 to "CD",
        100 to "C",
        90 to "XC",
        50 to "L",
        40 to "XL",
        10 to "X",
        9 to "IX",
        5 to "V",
        4 to "IV",
        1 to "I"
    )

    var result = ""
    var num = this

    for ((value, numeral) in romanNumerals) {
        while (num >= value) {
            result += numeral
            num -= value
        }
    }

    return result
}
fun ArrayList<Any>?.convertListOfAnyToArrayListOfString(isFromIntOrNumeric: Boolean? = null): ArrayList<String>? {
    return this
        ?.map { element ->
            when (element) {
                is Double -> {
                    // Any non-null flag, true or false, keeps the decimal form, so 2.0 stays
                    // "2.0"; without the flag 2.6 becomes "3".
                    if (isFromIntOrNumeric != null) {
                        element.toString()
                    } else {
                        element.roundToInt().toString()
                    }
                }

                else -> element.toString()
            }
        }?.toArrayList()
}
fun ArrayList<Any>.convertListOfAnyToArrayListOfArrayString(): ArrayList<ArrayList<String>> {
    return this.map { element ->
        val elements = when {
            // Non-string items inside a list become null and are dropped by the filterNotNull
            // below.
            element is List<*> -> (element as? List<*>)?.map { item -> item as? String }?.toArrayList()
            // a comma separated string becomes one list of options
            element is String -> {
                // Splitting on bare commas keeps spaces, e.g. "a, b" gives "a" and " b".
                element.split(",").toArrayList()
            }

            else -> {
                (element as? String)?.split(",")?.toArrayList()
            }
        }
        // Entries that are neither lists nor strings end up null and are removed, so the result
        // can be shorter than the input.
        elements
    }.map { it?.filterNotNull()?.toArrayList() }.filterNotNull().toArrayList()
}
fun ArrayList<ArrayList<String>>.generateListOfOptionIndicator(): ArrayList<ArrayList<String>> {
    // Each label list has the same size as its option list, with labels counted from 1.
    return this.mapIndexed { outerIndex, inner ->
        List(inner.size) { index ->
            // Roman numerals for the first list, plain numbers for the others
            if (outerIndex==0){
                (index + 1).numberToRoman()
            }else{
                (index + 1).toString()
            }
        } as ArrayList<String>
    }.toArrayList()
}

fun ArrayList<ArrayList<String>>.getPropertiesOfMatrixBox(): PropertyForMatrixBox {
    // The list at index 1 gets a blank first label, so this needs at least two lists; options
    // sized 3 and 2 give rows I, II, III, columns " ", 1, 2, and a 3 by 3 grid of "0" keys.
    val list = generateListOfOptionIndicator().mapIndexed { index, arrayListOf ->
        if (index == 1) {
            arrayListOf.add(0, " ")
        }
        arrayListOf
    }
    val key: List<String> = list[0]
    val value: List<String> = list[1]
    return PropertyForMatrixBox(
        keys = List(list[0].size) { List(list[1].size) { "0" } },
        rows = key,
        columns = value
    )
}

/**
 * Each inner value becomes a pair of its outer index and the value, so [[1],[3]] gives (0,1) and
 * (1,3); a null outer list gives an empty list.
 */
fun ArrayList<ArrayList<Int?>>?.toSnapshotStateList(): SnapshotStateList<Pair<Int, Int?>> =
    SnapshotStateList<Pair<Int, Int?>>().apply {
        this@toSnapshotStateList?.forEachIndexed { key, value ->
            value.forEach { v ->
                add(key to v)
            }
        }
    }
/**
 * The size is the largest row index plus one, and rows with no pair stay [null]; for a repeated
 * index the last pair wins, so (0,1),(2,5) gives [[1],[null],[5]].
 */
fun SnapshotStateList<Pair<Int, Int?>>.snapshotToArrayListOfArrayLists(): ArrayList<ArrayList<Int?>> =
    this.let { list ->
        val result =
            if (isEmpty()) arrayListOf() else List(list.maxOf { (rowIndex) -> rowIndex } + 1) {
                arrayListOf<Int?>(
                    null
                )
            }.toArrayList()
        list.forEach { (index, value: Int?) ->
            result[index] = arrayListOf(value)
        }
        result
    }

/**
 * Flattens raw answers into one single-value list per entry, e.g. [[1],[26],[26]].
 * */
fun ArrayList<Any>.singleCorrectInMatrix(): ArrayList<ArrayList<Int?>> {
    // Each top-level string, double or other element becomes one single-value row, and text that
    // is not a number gives null.
    return this.flatMap<Any, ArrayList<Int?>> { element ->
        when (element) {
            is ArrayList<*> -> {
                // Only the first non-null item of a list answer is used. A list with no non-null
                // items gives a single null entry.
                element.filterNotNull()
                    .flatMap<Any, ArrayList<ArrayList<Int?>>> { item ->
                        when (item) {
                            is ArrayList<*> -> {
                                // join the parts into one string before parsing
                                arrayListOf(arrayListOf(arrayListOf(item.filterNotNull()
                                    .joinToString("").toIntOrNull())))
                            }

                            is String -> {
                                arrayListOf(arrayListOf(arrayListOf(item.toIntOrNull())))
                            }

                            is Double -> {
                                arrayListOf(arrayListOf(arrayListOf(item.roundToInt())))
                            }

                            else -> {
                                arrayListOf(arrayListOf(arrayListOf(item.toString().toIntOrNull())))
                            }
                        }
                    }.toArrayList().firstOrNull() ?: arrayListOf(arrayListOf<Int?>(null))
            }

            is String -> {
                arrayListOf(arrayListOf(element.toIntOrNull()))
            }

            is Double -> {
                arrayListOf(arrayListOf<Int?>(element.roundToInt()))
            }

            else -> {
                arrayListOf(arrayListOf(element.toString().toIntOrNull()))
            }
        }
    }.toArrayList()
}

fun String?.strToArrayList(): ArrayList<ArrayList<Int?>>? {
    // The outer brackets are removed before splitting on commas, so "[[1],[3]]" yields 1 and 3. A
    // row holding several values, like [1,2], splits into separate rows, and parts that cannot be
    // parsed become null.
    return this?.removeSurrounding(prefix = "[", suffix = "]")
        ?.split(",")
        ?.map {
            (it.removeSurrounding(prefix = "[", suffix = "]"))
        }
        ?.map { arrayListOf(it.removeSurrounding(prefix = " [", suffix = "]").toIntOrNull()) }
        ?.toArrayList()
}

/**
 * Serialises into a string like [[1],[3],[2]]
 * */

fun ArrayList<ArrayList<Int?>>?.listOfArrayOfArrayToStr(): String? {
    // For one-value rows this is the inverse of strToArrayList; a null value prints as "null" and
    // reads back as null.
    return this?.joinToString(separator = ",", prefix = "[", postfix = "]") {
        it.joinToString(separator = ",", prefix = "[", postfix = "]")
    }
}

// Extension function to convert a list to an ArrayList
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)



/**
 * Prints [1, 2, 3, 4, 5, 6, 7, 8] and uses none of the helpers above.
 */
fun main() {
    val nestedList = listOf(listOf(1,2,3), listOf(4,5), listOf(6,7,8))
    val flattenedList = nestedList
        .flatMap { it.asSequence() }  // Convert inner lists to sequences before flattening
        .toList()

    println(flattenedList)
}
