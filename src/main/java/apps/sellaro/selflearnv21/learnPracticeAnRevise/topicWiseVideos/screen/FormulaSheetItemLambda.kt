/*
 * Shows one entry of a Data list as a padded, rounded, raised Material card and hands the card
 * body to FormulaSheetItemContent. It passes along the position, the entry, the navigation
 * controller and the chapter name. The list, controller and chapter name are fixed when the object
 * is built and shared by every call.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.Data

class FormulaSheetItemLambda(
    private val items: List<Data>,
    private val navController: NavController,
    private val chapterName: String
) {

    // Renders one formula sheet entry as a card.
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val data: Data

        // Reads the list directly, so index must be in 0 until items.size; the list builder in
        // this package passes that same list's size.
        data = this.items[index]

        Card(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 10.dp
            ),
            shape = RoundedCornerShape(20.dp),
            elevation = 10.dp,
            content = { FormulaSheetItemContent(index, data, navController, chapterName) }
        )
    }
}
