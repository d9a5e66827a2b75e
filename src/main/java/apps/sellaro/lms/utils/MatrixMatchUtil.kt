/*
 * Converts matrix-match question data between option lists parsed from HTML strings, (column, row)
 * label pairs for selected cells, and a response string in which "~`" separates columns and commas
 * separate 1-based row numbers. insertBlankForNotSelected writes that string from selected pairs,
 * and createResponsePairsLists and returnSelectedCell read it back by group position, so both
 * sides must use the same column order. The fixed-letter helpers label columns A–O and rows P–Z
 * and throw for positions beyond those ranges.
 */
package apps.sellaro.lms.utils

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity

/**
 * Reads only the first string of each inner list, drops its first and last characters, and splits
 * the rest on "</p>, " or "</figure>, " into items. Items in the first list are labelled A, B, …
 * and items in every later list P, Q, …; labels and items come back as parallel lists. More than
 * 15 items in the first list, or more than 11 in a later list, throws IndexOutOfBoundsException.
 */
fun ArrayList<ArrayList<String>>.generateListOfOptionIndicatorAndItem(): Pair<ArrayList<ArrayList<String>>, ArrayList<ArrayList<String>>> {
    val listOfOptions = ArrayList<ArrayList<String>>()
    val listOfOptionsItems = ArrayList<ArrayList<String>>()

    val indexList = ('A'..'O').toList()
    val indexAlphabetList = ('P'..'Z').toList()

    for ((index, list) in this.withIndex()) {
        // An empty inner list, or a first string shorter than two characters, throws here.
        val originalStr = list[0].substring(1, list[0].length - 1)
        val optionArray = originalStr.split("</p>, " , "</figure>, ")

        val templistForAlphabet = ArrayList<String>()
        val templistForOptionValues = ArrayList<String>()

        for ((innerIndex, value) in optionArray.withIndex()){
            if(index == 0) {
                templistForAlphabet.add(indexList[innerIndex].toString())
            }else{
                templistForAlphabet.add(indexAlphabetList[innerIndex].toString())
            }
            templistForOptionValues.add(value)
        }

        listOfOptions.add(templistForAlphabet)
        listOfOptionsItems.add(templistForOptionValues)
    }

    return Pair(listOfOptions, listOfOptionsItems)
}

/** The same, called with the lists as an argument (DynamicColumnOptions, the question items). */
@JvmName("generateListOfOptionIndicatorAndItemOf")
fun generateListOfOptionIndicatorAndItem(listOfOptions: ArrayList<ArrayList<String>>) =
    listOfOptions.generateListOfOptionIndicatorAndItem()

/** The same, called on the options (assessments' QuestionItemContent). */
@JvmName("convertOptionsToArrayListOfArrayString")
fun List<OptionsEntity>.convertListOfAnyToArrayListOfArrayString() =
    convertListOfAnyToArrayListOfArrayString(this)

/**
 * An option with null text still adds an empty inner list, so output positions stay aligned with
 * the input.
 */
fun convertListOfAnyToArrayListOfArrayString(listOfOptions: List<OptionsEntity>): ArrayList<ArrayList<String>> {
    val arrayListOfArrayList = ArrayList<ArrayList<String>>()

    for (option in listOfOptions) {
        val innerList = ArrayList<String>()
        option.option?.let { innerList.add(it) }
        arrayListOfArrayList.add(innerList)
    }

    return arrayListOfArrayList
}


fun convertArrayOfArrayString(listOfOptions: ArrayList<Any>): ArrayList<ArrayList<String>> {
    val arrayListOfArrayList = ArrayList<ArrayList<String>>()
    for(option in listOfOptions) {
        val innerList = ArrayList<String>()
        // Uses the element's string form with every square bracket removed, so a list [x, y]
        // becomes "x, y".
        innerList.add(option.toString().replace("[", "").replace("]", ""))
        arrayListOfArrayList.add(innerList)
    }

    return arrayListOfArrayList
}

/**
 * Treats spiltResponse[i] as the 1-based row chosen for column i. Candidate numbers run
 * 1..rows.size when there are fewer columns than rows, else 1..columns.size. For example,
 * ["2","1"] with columns [A,B] and rows [P,Q] gives (B,P) and then (A,Q), so the result is ordered
 * by row.
 */
fun convertResponseInPair(spiltResponse: List<String>, rows: List<String>, columns: List<String>): List<Pair<String, String>> {
    val indexList = if(columns.size != rows.size && columns.size < rows.size){
        rows.indices.map { x -> x + 1 }
    }else{
        columns.indices.map { x -> x + 1 }
    }

    val selectedOptions = mutableListOf<Pair<String,String>>()
    indexList.forEachIndexed { index1, index ->
        spiltResponse.forEachIndexed { index11, s ->
            if (index.toString() == s){
                selectedOptions.add(columns[index11] to rows[index1])
            }

        }
    }

    return selectedOptions
}

/**
 * Group k lists 1-based rows for columns[k]: "1,2~`3" with columns [A,B] and rows [P,Q,R] gives
 * (A,P),(A,Q),(B,R). Blank entries, such as the " " written for an unselected column, are skipped.
 * Empty columns or rows return an empty list. Non-numeric entries, or more groups than columns,
 * throw.
 */
fun createResponsePairsLists(
    input: String,
    columns: List<String>,
    rows: List<String>
): List<Pair<String, String>> {
    return input
        .split("~`")                 // Split into column groups
        .mapIndexedNotNull { columnIndex, group ->
            if (columns.isEmpty() || rows.isEmpty()) return@mapIndexedNotNull null
            group.split(",")             // Split numbers within group
                .ifEmpty { return@mapIndexedNotNull null }
                .mapNotNull { number ->
                    number.takeIf { it.isNotBlank() }?.let { validNumber ->
                        val rowIndex = validNumber.toInt() - 1
                        columns[columnIndex] to rows[rowIndex]
                    }
                }
                .takeIf { it.isNotEmpty() }
        }
        .flatten()
}

fun returnSelectedCell(
    response: String? = "",
    spiltResponse: List<String>,
    columns: List<String>,
    rows: List<String>
): SnapshotStateList<Pair<String, String>> {
    // Snapshot state lets Compose readers recompose when cells change; a null response is parsed
    // as "".
    val selectedCells = mutableStateListOf<Pair<String, String>>()
    selectedCells.addAll(createResponsePairsLists(response ?: "", columns, rows))
    return selectedCells
}

/**
 * Comparison is order-sensitive and needs equal lengths.
 */
fun matchArrays(correctAns: ArrayList<String>, arrayResponse: ArrayList<String>): Boolean {
    if (correctAns.size != arrayResponse.size) {
        return false
    }
    for (i in 0 until correctAns.size) {
        if (correctAns[i] != arrayResponse[i]) {
            return false
        }
    }
    return true
}

/**
 * Works like createResponsePairsLists with fixed labels: "2~`1" gives (A,Q),(B,P).
 */
fun convertResponseToPairTemp(input: String): List<Pair<String, String>> {
    val columns = ('A'..'O').toList()
    val rows = ('P'..'Z').toList()

    return input
        .split("~`")
        .mapIndexedNotNull { columnIndex, group ->
            group.split(",")
                .ifEmpty { return@mapIndexedNotNull null }
                .mapNotNull { number ->
                    number.takeIf { it.isNotBlank() }?.let { validNumber ->
                        val rowIndex = validNumber.toInt() - 1
                        columns[columnIndex].toString() to rows[rowIndex].toString()
                    }
                }
                .takeIf { it.isNotEmpty() }
        }
        .flatten()
}

fun convertArraysToResponseStringTemp(selectedColumns: List<Pair<String, String>>) {
    val rows = ('P'..'Z').toList()

    val groupedByFirst = mutableMapOf<String, MutableList<String>>()
    // Groups keep their first-seen column order. Each row letter becomes its 1-based position in
    // P..Z, and a letter outside that range becomes 0.
    selectedColumns.forEach { (first, second) ->
        groupedByFirst.computeIfAbsent(first) { mutableListOf() }.add(second)
    }
    // Convert each group into a list
    val result = mutableListOf<String>()
    groupedByFirst.forEach { (_, secondValues) ->
        val indices = secondValues.map { rows.indexOf(it.toCharArray()[0]) }

        val countArray = indices.map { it + 1 }
        result.add(countArray.joinToString(","))
    }

    result.joinToString("~`")
}

fun convertCorrectAnswerListToPairs(inputList: List<String>): List<Pair<String, String>> {
    Log.d("inputListTest", "" + inputList)
    val pairs = mutableListOf<Pair<String, String>>()
    inputList.forEachIndexed { index, element ->
        val split = element.split(",")
        // 65 is the character code of 'A' and 80 of 'P', so "1,3" at index 0 gives (A,P),(A,R). An
        // empty element splits into one "" and adds (column, "").
        val column = (index + 65).toChar().toString()
        if(split.isNotEmpty()){
            split.forEach {
                if(split.isNotEmpty() && it != ""){
                    pairs.add(Pair(column, (80 + (it.toInt() - 1)).toChar().toString()))
                }else{
                    pairs.add(Pair(column, ""))
                }
            }
        }
    }

    Log.d("pairsTest", "" + pairs)
    return pairs
}

fun convertArraysToResponseString(
    rows: List<String>,
    selectedColumns: List<Pair<String, String>>,
    numberRows : List<Int>,
    columns: List<String>
) : String {
    return insertBlankForNotSelected(selectedColumns, columns, rows)
}

/**
 * Writes the format that createResponsePairsLists reads. With columns [A,B,C], rows [P,Q,R] and
 * pairs (A,R),(A,P),(C,Q), it returns "1,3~` ~`2".
 */
fun insertBlankForNotSelected(
    selectedColumns: List<Pair<String, String>>,
    columns: List<String>,
    rows: List<String>
) : String {
    val outNumbers = mutableListOf<Any>()
    val cols = rows.indices.map { it + 1 }
    val selectedRows = mutableListOf<List<String>>()


// Group the selected pairs by column (first value in the pair)
    val groupedByFirst = mutableMapOf<String, MutableList<Pair<String,String>>>()
    selectedColumns.forEach { (first, second) ->
        groupedByFirst.computeIfAbsent(first) { mutableListOf() }.add(first to second)
    }


// Build the selected row numbers for each column
    var finalAns = ""
    // One group is written per column, in order, so unselected columns still hold their slot.
    // finalAns is rebuilt on each pass, and only the last pass, which covers all columns, is kept.
    columns.forEach { rowsNew ->
        val result = mutableListOf<String>()
        val keyVal = groupedByFirst[rowsNew]?.map { mPair-> mPair.second }
        keyVal?.forEach { selectedRowValue ->
            result.add(cols[rows.indexOf(selectedRowValue)].toString())
        }

        selectedRows.add(result)
        // Turns "[3, 1]~`[]~`[2]" into "3,1~`~`2".
        finalAns = selectedRows.joinToString("~`").replace("[", "").replace("]", "").replace(" ", "")
    }

    // If columns is empty, the "" result becomes " ".
    finalAns = addExtraSpaceForBlank(finalAns)
    return finalAns
}

/**
 * Sorts each comma group numerically and replaces each blank group with a single space, so
 * "3,1~`~`2" becomes "1,3~` ~`2". Any non-numeric entry throws NumberFormatException.
 */
fun addExtraSpaceForBlank(input: String) : String{
    return input.split("~`")
        .map { part ->
            if (part.isBlank()) " " else part.split(",")
                .map { it.toInt() }
                .sorted()
                .joinToString(",")
        }
        .joinToString("~`")
}
