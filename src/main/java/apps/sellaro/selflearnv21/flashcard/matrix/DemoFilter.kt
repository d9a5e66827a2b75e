/*
 * Turns loosely typed, nested answer lists into a uniform list of one-element Int? lists, and
 * converts such lists to and from compact bracketed text. singleCorrectInMatrixDemo reduces each
 * top-level entry to a single number. listOfArrayOfArrayToStrDemo and
 * arrayListOfArrayListToStrDemo render the result as text like [[1],[2]], and
 * listOfArrayOfArrayToStr parses that text back. The demo functions and main build sample inputs
 * and print the outcome, while the top-level values hold fixed sample grids of strings, index
 * pairs, answers and HTML fragments.
 */
package apps.sellaro.selflearnv21.flashcard.matrix

import apps.sellaro.selflearnv21.utils.toArrayList

/**
 * Four row labels; KEYS below has one row per entry here.
 */
val ROWS = listOf("A", "B", "C", "D")

/**
 * Five entries, the first a single space; each KEYS row has one cell per entry here.
 */
val COLUMNS = listOf(" ", "P", "Q", "R", "S")
/**
 * Each row is built by its own apply/repeat, so the four rows are distinct mutable lists and
 * changing one cell leaves the others alone; every cell starts as the string "0".
 */
val KEYS: ArrayList<MutableList<String>> = arrayListOf(
    ArrayList<String>(5).apply { repeat(5) { add("0") } },
    ArrayList<String>(5).apply { repeat(5) { add("0") } },
    ArrayList<String>(5).apply { repeat(5) { add("0") } },
    ArrayList<String>(5).apply { repeat(5) { add("0") } }
)


/**
 * Two rows of four option strings, the same 2×4 shape as LIST_OF_TWO_FUNCTIONS.
 */
val LIST_OF_OPTIONS: ArrayList<ArrayList<String>> = arrayListOf(
    arrayListOf("hello", "hello", "hello", "hello"),
    arrayListOf("hello", "hello", "hello", "hello")
)


/**
 * The first components run 0 to 3 in order, each paired with a different value from 1 to 4.
 */
val LIST: List<Pair<Int, Int>> = listOf(Pair(0, 2), Pair(1, 4), Pair(2, 1), Pair(3, 3))

/**
 * The out projection lets one list hold both arrayListOf(1), inferred as ArrayList<Int>, and
 * arrayListOf(null), inferred as ArrayList<Nothing?>.
 */
val LIST_OF_ANSWERS: ArrayList<ArrayList<out Int?>> = arrayListOf(arrayListOf(1), arrayListOf(null), arrayListOf(3))

/**
 * Two rows of four HTML paragraphs, most wrapping MathML with msub or msup; duplicates occur, as
 * the last two entries of the first row are identical.
 */
val LIST_OF_TWO_FUNCTIONS = arrayListOf(
    arrayListOf(
        "<p><math xmlns=\"http://www.w3.org/1998/Math/MathML\"><msub><mtext>XeO</mtext><mn>2</mn></msub><msub><mtext>F</mtext><mn>4</mn></msub></math></p>",
        "<p><math xmlns=\"http://www.w3.org/1998/Math/MathML\"><msub><mtext>CH</mtext><mn>4</mn></msub></math></p>",
        "<p><math xmlns=\"http://www.w3.org/1998/Math/MathML\"><msub><mtext>XeF</mtext><mn>2</mn></msub></math></p>",
        "<p><math xmlns=\"http://www.w3.org/1998/Math/MathML\"><msub><mtext>XeF</mtext><mn>2</mn></msub></math></p>"
    ),
    arrayListOf(
        "<p><math xmlns=\"http://www.w3.org/1998/Math/MathML\"><mi>s</mi><msup><mi>p</mi><mn>3</mn></msup></math></p>",
        "<p>sp</p>",
        "<p><math xmlns=\"http://www.w3.org/1998/Math/MathML\"><mi>s</mi><msup><mi>p</mi><mn>3</mn></msup><msup><mi>d</mi><mn>2</mn></msup></math></p>",
        "<p><math xmlns=\"http://www.w3.org/1998/Math/MathML\"><mi>s</mi><msup><mi>p</mi><mn>3</mn></msup><mi>d</mi></math></p>"
    )
)

/**
 * Feeds one entry of each supported shape through singleCorrectInMatrixDemo and prints [[1], [1],
 * [null], [2], [3], [4], [6], [8], [null]].
 */
fun runMixedNestingDemo() {
    // The entry holding null, ["4", ...] and 5 yields only [4], since just the first non-null
    // element counts, and the last entry yields [null] because its inner element is a list whose
    // text form is not a number.
    val mixedNestedAnswers: ArrayList<Any?> = arrayListOf(
        1, // Value instead of ArrayList<String?>(4)
        arrayListOf(1),
        arrayListOf(
            arrayListOf(
                null,
                null,
                null,
                null
            )
        ),
        arrayListOf(
            arrayListOf(
                null,
                null,
                null,
                null
            )
        ),
        arrayListOf(
            arrayListOf(
                2,
                null,
                null,
                null
            )
        ),
        arrayListOf(
            arrayListOf(
                "3",
                null,
                null,
                null
            )
        ),
        arrayListOf(
            null, // Value instead of ArrayList<String?>(4)
            arrayListOf(
                "4",
                null,
                null,
                null
            ), // ArrayList<String?>(4)
            5
        ),

        arrayListOf(
            6,
            arrayListOf(
                "7",
                null,
                null,
                null
            )
        ),
        arrayListOf(
            "8",
        ),
        arrayListOf(
            arrayListOf( //  ArrayList<Any?>(4)
                arrayListOf(
                    "9",
                    null,
                    null,
                    null
                ), // ArrayList<String?>(4)
                null,
                null,
                null
            )
        ),
    )

    val op = mixedNestedAnswers.singleCorrectInMatrixDemo()
    println(op)
}

fun runNullsFilteredDemo() {
    val mixedNestedAnswers: ArrayList<Any?> = arrayListOf(
        1, // Value instead of ArrayList<String?>(4)
        arrayListOf(1),
        arrayListOf(
            arrayListOf(
                null,
                null,
                null,
                null
            )
        ),
        arrayListOf(
            arrayListOf(
                null,
                null,
                null,
                null
            )
        ),
        arrayListOf(
            arrayListOf(
                2,
                null,
                null,
                null
            )
        ),
        arrayListOf(
            arrayListOf(
                "3",
                null,
                null,
                null
            )
        ),
        arrayListOf(
            null, // Value instead of ArrayList<String?>(4)
            arrayListOf(
                "4",
                null,
                null,
                null
            ), // ArrayList<String?>(4)
            5
        ),

        arrayListOf(
            6,
            arrayListOf(
                "7",
                null,
                null,
                null
            )
        ),
        arrayListOf(
            "8",
        ),
        arrayListOf(
            arrayListOf( //  ArrayList<Any?>(4)
                arrayListOf(
                    "9",
                    null,
                    null,
                    null
                ), // ArrayList<String?>(4)
                null,
                null,
                null
            )
        ),
    )

    // filterNotNull drops the null, so 5 comes first and the output is [[5]]; the empty string and
    // the ["4", ...] list are converted but discarded by first().
    val op = arrayListOf<Any?>(
        arrayListOf(
            null,
            5,
            "",
            arrayListOf("4", null, null, null)
        )
    ).singleCorrectInMatrixDemo()
    println(op)
}

/**
 * Top-level nulls and Ints become [value]; any other type that is not a String or ArrayList fails
 * the Int? cast with ClassCastException, and an ArrayList that is empty or all null makes first()
 * throw NoSuchElementException.
 */
fun ArrayList<Any?>.singleCorrectInMatrixDemo(): ArrayList<ArrayList<Int?>> {

    // flatMap unwraps one level of each branch's result, so every top-level item adds exactly one
    // one-element list to the output, in its original position.
    return this.flatMap { item ->
        when (item) {

            // ====== TOP-LEVEL ITEM is ArrayList ======
            is ArrayList<*> -> {

                // only the first converted entry of the non-null elements is kept
                item
                    .filterNotNull()
                    .flatMap { any2 ->

                        when (any2) {

                            // =========================
                            // CASE 1 : ANY2 is ArrayList
                            // =========================
                            is ArrayList<*> -> {
                                // Non-null elements are concatenated without separators, so ["1",
                                // null, "2"] becomes "12" and then 12. An all-null list gives ""
                                // and then null, and a nested list contributes its toString, such
                                // as [9, null, null, null], which is not a number.
                                arrayListOf(
                                    arrayListOf(
                                        arrayListOf(
                                            any2.filterNotNull()
                                                .joinToString("")
                                                .toIntOrNull()
                                        )
                                    )
                                )
                            }

                            is String -> {
                                // Non-numeric text, including the empty string, maps to null
                                // rather than failing.
                                arrayListOf(arrayListOf(arrayListOf(any2.toIntOrNull())))
                            }

                            else -> {

                                arrayListOf(arrayListOf(arrayListOf(any2 as Int?)))
                            }

                        }
                    }.toArrayList().first()

            }
            // ====== TOP-LEVEL ITEM is String ======
            is String -> {
                // For example, "8" gives [8] and "x" gives [null].
                arrayListOf(arrayListOf(item.toIntOrNull()))

            }


        // ====== TOP-LEVEL ITEM is Int ======
            else -> {
                arrayListOf(
                    arrayListOf(item as Int?)
                )
            }
        }
    }.toArrayList()
}


/**
 * Prints [[1],[2],[3],[4]] with no spaces, the format listOfArrayOfArrayToStr parses.
 */
fun main() {

    val word = arrayListOf<ArrayList<Int?>>(
        arrayListOf(1),
        arrayListOf(2),
        arrayListOf(3),
        arrayListOf(4),
    ).listOfArrayOfArrayToStrDemo()
    println(word)
}

fun ArrayList<ArrayList<Int?>>.listOfArrayOfArrayToStrDemo(): String {
    // Each inner list is bracketed and joined with bare commas, and a null element prints as null,
    // so [[null],[2]] becomes "[[null],[2]]".
    return this.joinToString(
        prefix = "[",
        postfix = "]",
        separator = ","
    ) { outer ->
        outer.joinToString(
            prefix = "[",
            postfix = "]",
            separator = ","
        )
    }
}



/**
 * Parses correctly only when each inner list has one element: "[[1],[null]]" gives [[1],[null]],
 * but "[[1,2]]" splits into "[1" and "2]", which keep their single bracket and both become [null].
 * A space after a comma also yields null, and a null receiver returns null.
 */
fun String?.listOfArrayOfArrayToStr(): ArrayList<ArrayList<Int?>>? {


    // An empty string or "[]" yields the single entry [null], because split always returns at
    // least one piece.
    return this?.removeSurrounding("[", "]")?.split(",")
        ?.map { innerOne ->
            arrayListOf(
                innerOne.removeSurrounding("[", "]").toIntOrNull())
        }?.toArrayList()


}


//set singleCorrectInMatrix to string

fun ArrayList<ArrayList<Int?>>?.arrayListOfArrayListToStrDemo(): String? {
    // Unlike listOfArrayOfArrayToStrDemo, this accepts a null receiver and returns null, and it
    // writes each null element as the text null explicitly; the output format is otherwise the
    // same.
    return this?.joinToString(
        prefix = "[",
        postfix = "]",
        separator = ","
    ) { outer ->
        outer.joinToString(
            prefix = "[",
            postfix = "]",
            separator = ","
        ) { inner ->
            inner?.toString() ?: "null" // correct null-safe string
        }
    }
}
