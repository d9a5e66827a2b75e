/*
 * Renders a subject name from SubjectDetails as a single full-width, medium-weight text line in a
 * fixed colour.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.studentReport.academicReports.modal.SubjectDetails
import apps.sellaro.lms.ui.theme.appFontFamily

import java.util.Locale

/**
 * Shows the subject name in sentence case, or nothing when subjectName is null or empty.
 */
internal class SubjectTitle(private val details: SubjectDetails) :
    @Composable () -> Unit {
     @Composable
     override fun invoke() {
        val subjectName = details.subjectName
        // For a null or empty name no Text is emitted at all, so no blank row takes up space.
        if (!subjectName.isNullOrEmpty()) {
            // Locale.ROOT keeps casing independent of the device language, so an i does not become
            // a dotted capital under a Turkish locale.
            val upperCase =subjectName.substring(0, 1).uppercase( Locale.ROOT)
            // Every character after the first is lowered, so MATHS and mATHS both become Maths,
            // and a one-character name leaves an empty tail.
            val lowerCase = subjectName.substring(1).lowercase(Locale.ROOT)
            val result = upperCase + lowerCase
            Text(
                text = result,
                modifier = Modifier.fillMaxWidth(),
                color = Color(4283786613L),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }
    }
}
