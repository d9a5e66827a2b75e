/*
 * Checks that generateListOfOptionIndicatorAndItem reads each row's single bracketed string as a
 * list of items and letters the first row A, B and the second row P, Q, R.
 */
package apps.sellaro.lms.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class MatrixMatchUtilTest {
    @Test
    fun matrixMatchColumnsAreLetteredFromAAndFromP() {
        val rows = arrayListOf(
            arrayListOf("[<p>a</p>, <p>b</p>]"),
            arrayListOf("[<p>x</p>, <p>y</p>, <p>z</p>]")
        )
        // The result destructures into the letter lists and the item lists, one per row.
        val (letters, items) = rows.generateListOfOptionIndicatorAndItem()
        assertEquals(listOf(listOf("A", "B"), listOf("P", "Q", "R")), letters)
        assertEquals(listOf("<p>a", "<p>b</p>"), items[0])
        assertEquals(3, items[1].size)
    }
}
