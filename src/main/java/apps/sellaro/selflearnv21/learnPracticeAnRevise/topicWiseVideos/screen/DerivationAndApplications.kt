/*
 * Shows two formula-sheet sections in Compose, each a semibold heading followed by WebViews whose
 * HTML is loaded through loadDescription with false. Both read nested fields of a nullable
 * FormulaSheetData with safe calls.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetData
import apps.sellaro.selflearnv21.utils.loadDescription
import androidx.compose.foundation.layout.Spacer

/**
 * Draws the heading and WebView even when data or its derivation is null; loadDescription then
 * receives null, so what appears depends on it.
 */
@Composable
fun derivation(data: FormulaSheetData?) {
    Column(modifier = Modifier.padding(16.dp)) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Derivation",
            color = Color(0xFF14142B),
            fontWeight = FontWeight.SemiBold
        )
        // AndroidView for displaying HTML content
        AndroidView(
            factory = { context -> WebView(context) },
            update = { mathView ->
                mathView.loadDescription(data?.formulaSheetDetails?.derivation, false)
            }
        )
    }
}

@Composable
fun ApplicationsOfFormulas(data: FormulaSheetData?) {
    // The whole section, heading included, is skipped when data, its details or the list is null;
    // an empty list still shows the heading with no WebViews.
    data?.formulaSheetDetails?.applicationsOfFormula?.let {applicationsOfFormula->
        Column(modifier= Modifier.padding(16.dp)) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Application of Formulas",
                color = Color(0xFF14142B),
                fontWeight = FontWeight.SemiBold
            )
            Column() {
                // Each entry gets its own WebView, so three entries create three views; the lambda
                // parameter shadows the outer list here.
                applicationsOfFormula.forEach {applicationsOfFormula->
                    AndroidView(
                        factory = { context -> WebView(context) },
                        update = { mathView ->
                            mathView.loadDescription(applicationsOfFormula, false)
                        }
                    )
                }
            }
        }
    }
}
