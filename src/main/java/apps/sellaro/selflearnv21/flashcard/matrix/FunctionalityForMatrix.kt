package apps.sellaro.selflearnv21.flashcard.matrix

import apps.sellaro.selflearnv21.utils.toArrayList
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.math.roundToInt

/**
 * Greedy subtraction, largest value first: 14 gives "XIV". Zero or negative gives "".
 */
fun Int.numberToRoman(): String {
    val number = this
    val candidates = listOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
    val romanNumerals = listOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
    var num = number
    var result = ""
    for (i in candidates.indices) {
        while (num >= candidates[i]) {
            result += romanNumerals[i]
            num -= candidates[i]
        }
    }
    return result
}


fun ArrayList<Any>?.convertListOfAnyToArrayListOfString(
    isFromIntOrNumeric: Boolean? = null,
): ArrayList<String>? =
    this?.map { item ->
        when (item) {
            is String -> item.toString()

            is Double -> {
                // Any non-null flag, even false, keeps the decimal form: 2.0 stays "2.0",
                // otherwise it becomes "2".
                if (isFromIntOrNumeric != null)
                    item.toString()
                else
                    item.roundToInt().toString()
            }

            else -> item.toString()
        }
    }?.toArrayList()


/**
 * Non-string list items and other item types are dropped. Strings split on commas without
 * trimming.
 */
fun ArrayList<Any>.convertListOfAnyToArrayListOfArrayString(): ArrayList<ArrayList<String>> = this.map { item ->
    when (item) {
        is List<*> -> item.map { (it as? String) }.filterNotNull().toList().toArrayList()
        is String -> item.split(",").toArrayList()
        else -> null
    }
}.filterNotNull().map { it.toArrayList() }.toArrayList()


fun ArrayList<ArrayList<String>>.generateListOfOptionIndicator(): ArrayList<ArrayList<String>> =
    this.mapIndexed { rowIndex, innerList ->
        innerList.mapIndexed { colIndex, _ ->
            if (rowIndex == 0) {
                (colIndex + 1).numberToRoman()
            } else {
                "${colIndex + 1}"
            }
        }.toArrayList()
    }.toArrayList()

fun ArrayList<ArrayList<String>>.getPropertiesOfMatrixBox(): PropertyForMatrixBox {
    val options = this.generateListOfOptionIndicator().mapIndexed { index, array ->
        if (index == 1) array.apply { add(0, " "); }.toArrayList() else array
    }
    return PropertyForMatrixBox(
        rows = options[0],
        columns = options[1],
        keys = List(options[0].size) { List(options[1].size) { "0" } },
    )
}


//flattens the answer lists into (row index, value) pairs.
fun ArrayList<ArrayList<Int?>>?.toSnapshotStateList() = SnapshotStateList<Pair<Int, Int?>>().apply {
    this@toSnapshotStateList?.mapIndexed { index, inner ->
        inner.map { add(Pair(index, it)) }
    }
}

//after adding the ans, convert SnapShotStateList to AL<AL<Int?>> format.
fun SnapshotStateList<Pair<Int, Int?>>.snapshotToArrayListOfArrayLists(): ArrayList<ArrayList<Int?>> =
    if (this.isEmpty()) {
        arrayListOf()
    } else {
        arrayListOf<ArrayList<Int?>>().apply {
            // one slot per row up to the highest row index
            repeat(this@snapshotToArrayListOfArrayLists.maxOf { it.first } + 1) { add(arrayListOf<Int?>(null)) }
        }
    }
        .apply {
            // A later pair for the same row overwrites an earlier one. Rows with no pair stay
            // [null].
            this@snapshotToArrayListOfArrayLists.map { (index, value) ->
                this[index] = arrayListOf(value)
            }
        }


//collects the answer of each row as a single-element list
fun ArrayList<Any>.singleCorrectInMatrix(): ArrayList<ArrayList<Int?>> = arrayListOf<ArrayList<Int?>>().also { ans ->
    this.map {
        when (it) {
            is ArrayList<*> -> {
                // Only the first non-null element's result is kept. An entry that is empty or all
                // null gives a single null entry.
                arrayListOf<ArrayList<ArrayList<Int?>>>().apply {
                    it.filterNotNull().map {
                        addAll(
                            when (it) {
                                is ArrayList<*> -> {
                                    // Digits of a nested list are joined, so ["1","2"] gives 12. A
                                    // non-number gives null.
                                    arrayListOf(
                                        arrayListOf(
                                            arrayListOf(it.filterNotNull().joinToString("").toIntOrNull()),
                                        ),
                                    )
                                }

                                is String -> arrayListOf(arrayListOf(arrayListOf(it.toIntOrNull())))
                                is Double -> arrayListOf(arrayListOf(arrayListOf<Int?>(it.roundToInt())))
                                else -> arrayListOf(
                                    arrayListOf(arrayListOf(it.toString().toIntOrNull())),
                                )
                            },
                        )
                    }
                }.firstOrNull() ?: arrayListOf(arrayListOf<Int?>(null))
            }

            is String -> arrayListOf(arrayListOf(it.toIntOrNull()))
            is Double -> arrayListOf(arrayListOf<Int?>(it.roundToInt()))
            else -> arrayListOf(arrayListOf(it.toString().toIntOrNull()))
        }.apply { ans.addAll(this) }
    }
}

//To decode the string form back into the matrix answer
fun String?.strToArrayList(): ArrayList<ArrayList<Int?>>? = this?.run {

    // "[[1],[2]]" becomes "[1]" and "[2]", and then "1" and "2".
    this.removeSurrounding("[", "]").split(",")
        .map {
            it.removeSurrounding("[", "]")
        }.map {
            // This handles the ", " separator form, so " [2]" becomes "2". A non-number gives
            // null, so "[null]" round-trips back to null.
            arrayListOf(it.removeSurrounding(" [", "]").toIntOrNull())
        }.toArrayList()
}

//To encode ArrayList<ArrayList<Int>> -> String
fun ArrayList<ArrayList<Int?>>?.listOfArrayOfArrayToStr(): String? =
    this?.joinToString(",", "[", "]") { "[${it.joinToString(",")}]" }

fun main() {

    val lists = listOf(listOf(1,2,3), listOf(4,5), listOf(6,7,8))
    val joinedList = lists.flatMapTo(mutableListOf()) { sublist -> sublist.asSequence() }
    // joinedList will be [1,2,3,4,5,6,7,8],
    println(joinedList)
}

/**
 * The form the practice screens call: numerical answers keep their decimal form, the others are
 * rounded to whole numbers.
 */
@JvmName("callConvertListOfAnyToArrayListOfString")
fun convertListOfAnyToArrayListOfString(
    listOfAnyList: ArrayList<Any>?,
    isNumericalAnswer: Boolean,
): ArrayList<String>? =
    listOfAnyList.convertListOfAnyToArrayListOfString(if (isNumericalAnswer) true else null)

/** The call form of [convertListOfAnyToArrayListOfArrayString] the practice screens use. */
@JvmName("callConvertListOfAnyToArrayListOfArrayString")
fun convertListOfAnyToArrayListOfArrayString(listOfAny: ArrayList<Any>): ArrayList<ArrayList<String>> =
    listOfAny.convertListOfAnyToArrayListOfArrayString()

/** A stored matrix answer such as "[[1],[2]]" as rows of column numbers; entries that are no number are left out. */
@JvmName("callStrToArrayList")
fun strToArrayList(answer: String): ArrayList<ArrayList<Int>> =
    ArrayList(answer.strToArrayList()?.map { row -> ArrayList(row.filterNotNull()) } ?: emptyList())

/** A matrix selection in the stored form, as [listOfArrayOfArrayToStr] writes it. */
@JvmName("callListOfArrayOfArrayToStr")
fun listOfArrayOfArrayToStr(selection: ArrayList<ArrayList<Int>>): String? =
    ArrayList<ArrayList<Int?>>(selection.map { ArrayList<Int?>(it) }).listOfArrayOfArrayToStr()

// The call forms the matrix grid uses, with cells and answers held as plain (non-null) numbers; a
// row without an answer is an empty list.

@JvmName("callGetPropertiesOfMatrixBox")
fun getPropertiesOfMatrixBox(listOfOptions: ArrayList<ArrayList<String>>): PropertyForMatrixBox =
    listOfOptions.getPropertiesOfMatrixBox()

@JvmName("callSingleCorrectInMatrix")
fun singleCorrectInMatrix(correctAnswer: ArrayList<Any>): ArrayList<ArrayList<Int>> =
    ArrayList(correctAnswer.singleCorrectInMatrix().map { row -> ArrayList(row.filterNotNull()) })

@JvmName("toSnapshotStateListOfAnswers")
fun ArrayList<ArrayList<Int>>.toSnapshotStateList(): SnapshotStateList<Pair<Int, Int>> =
    SnapshotStateList<Pair<Int, Int>>().apply {
        this@toSnapshotStateList.forEachIndexed { index, inner -> inner.forEach { add(Pair(index, it)) } }
    }

@JvmName("callSnapshotToArrayListOfArrayLists")
fun snapshotToArrayListOfArrayLists(cells: SnapshotStateList<Pair<Int, Int>>): ArrayList<ArrayList<Int>> =
    ArrayList(
        SnapshotStateList<Pair<Int, Int?>>().apply { addAll(cells) }
            .snapshotToArrayListOfArrayLists()
            .map { row -> ArrayList(row.filterNotNull()) }
    )
