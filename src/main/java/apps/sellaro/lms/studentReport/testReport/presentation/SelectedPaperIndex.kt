package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.runtime.MutableState

/**
 * The index of the paper picked in the sheet; the report's header, pages and analysis links read it.
 */
internal fun selectedPaperIndex(paperIndex: MutableState<Int>): Int = paperIndex.value
