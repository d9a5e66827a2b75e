package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/*
 * Legends of the academic report's charts, in the colours the charts draw with.
 */

@Composable
private fun Indication(color: Color, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(10.dp).background(color, RoundedCornerShape(2.dp)))
        Box(Modifier.width(4.dp))
        Text(text = text, color = Color(0xFF263643), fontSize = 10.sp, fontFamily = appFontFamily)
    }
}

/**
 * Legend of the recent test chart: score, average score, cumulative average and total marks.
 */
@Composable
fun RecentTestAnalysisCompose(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Indication(Color(0xFF54EAB7), "Your score")
        Indication(Color(0xFFC4AB6D), "Average")
        Indication(Color(0xFF263643), "Cumulative avg")
        Indication(Color(0xFFE5E5E5), "Total marks")
    }
}

/**
 * Legend of the all tests chart: score and total marks.
 */
@Composable
fun AllTestAnalysisIndications() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Indication(Color(0xFF54EAB7), "Your score")
        Indication(Color(0xFFE5E5E5), "Total marks")
    }
}
