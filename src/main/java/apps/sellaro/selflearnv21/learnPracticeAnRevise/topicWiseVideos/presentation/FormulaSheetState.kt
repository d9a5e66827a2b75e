/*
 * Formula sheet screen state, holding a sheet list and one sheet's details, both null by default;
 * only the details can be reassigned after construction.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetList
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetResponse

data class FormulaSheetState(
    val formulaSheetList: FormulaSheetList? = null,
    var formulaSheetDetails: FormulaSheetResponse? = null
)
