/*
 * Lists a syllabus subject's chapters as plain text lines, indented from the start so they sit
 * beneath the subject's own row. The composable is meant to be placed under that row while the row
 * is expanded.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.SyllabusDao
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The chapters of one syllabus subject, shown under its row when the row is expanded.
 */
@Composable
fun SyllabusDetail(syllabusItem: SyllabusDao) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 60.dp, end = 16.dp, bottom = 12.dp)) {
        // A null chapter list draws nothing and leaves only the padded, empty column.
        syllabusItem.CHAPTERS?.forEach { chapter ->
            Text(
                text = chapter,
                modifier = Modifier.padding(vertical = 4.dp),
                color = Color(0xFF1E2A36),
                fontSize = 13.sp,
                fontFamily = appFontFamily
            )
        }
    }
}
