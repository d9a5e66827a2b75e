/*
 * Fills a lazy list with one formula card per Data entry by creating a single
 * FormulaSheetItemLambda and calling it from each item slot with that slot's index.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.Data

class FormulaSheetListLambda(
    private val formulasList: ArrayList<Data>?,
    private val navController: NavController,
    private val chapterName: String
) : Function1<LazyListScope, Unit> {

    override fun invoke(items: LazyListScope) {
        // A null list adds no items, so the list shows as empty.
        if (this.formulasList != null) {
            val itemContent = FormulaSheetItemLambda(this.formulasList, this.navController, this.chapterName)
            items.items(
                this.formulasList.size,
                null,
                FormulaSheetItemTypeLambda(this.formulasList)
            ) { index -> itemContent(this, index) }
        }
    }
}
