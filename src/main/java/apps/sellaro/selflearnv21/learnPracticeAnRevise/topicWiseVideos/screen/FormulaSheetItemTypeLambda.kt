package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.Data

/** Formula sheet rows have no content type. */
internal class FormulaSheetItemTypeLambda(private val items: List<Data>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index].let { null }
    }
}
