package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import com.google.gson.annotations.SerializedName

/**
 * The formula sheets of a chapter.
 */
data class FormulaSheetList(
    @SerializedName("data") var data: ArrayList<Data>? = null
)
