package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import com.google.gson.annotations.SerializedName

/**
 * One formula sheet with its details and videos.
 */
data class FormulaSheetResponse(
    @SerializedName("data") var data: FormulaSheetData? = null
)
