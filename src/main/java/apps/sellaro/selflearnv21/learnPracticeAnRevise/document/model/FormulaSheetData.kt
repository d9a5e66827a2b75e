/*
 * Gson model of a flashcard entry with its type, summary, question, front and back texts, linked
 * question ids, formula sheet details and videos; scalar fields stay null when their keys are
 * missing.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import apps.sellaro.selflearnv21.home.model.Video

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson keeps the empty
 * lists and the new FormulaSheetDetails when their keys are absent; an explicit JSON null still
 * sets them to null.
 */
data class FormulaSheetData (

        @SerializedName("flashCardId") var flashCardId: Int? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("flashcardType") var flashcardType: String? = null,
        @SerializedName("flashcardTypeId") var flashcardTypeId: Int? = null,
        @SerializedName("summary") var summary: String? = null,
        @SerializedName("question") var question: String? = null,
        @SerializedName("titleMedia")var titleMedia:String? = null,
        @SerializedName("frontSideText")var frontSideText:String? = null,
        @SerializedName("backSideText")var backSideText:String? = null,
        @SerializedName("questionIds")var questionIds:ArrayList<String> = arrayListOf(),
        @SerializedName("formulaSheetDetails") var formulaSheetDetails: FormulaSheetDetails? = FormulaSheetDetails(),
        @SerializedName("videos") var videos: ArrayList<Video> = arrayListOf()
)
