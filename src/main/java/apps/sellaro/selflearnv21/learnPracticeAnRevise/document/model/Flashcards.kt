/*
 * Gson-mapped data holder for one flashcard, with each property bound to its JSON key through
 * @SerializedName. Scalar fields are nullable and start as null, the questionIds list starts
 * empty, and formulaSheetDetails starts as an empty FormulaSheetDetails, so the formula content
 * nests inside this card.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * when Gson uses it, keys missing from the JSON keep these defaults.
 */
data class Flashcards(

    @SerializedName("flashCardId"            ) var flashCardId            : Int?                   = null,
    @SerializedName("title"                  ) var title                  : String?                = null,
    @SerializedName("description"            ) var description            : String?                = null,
    @SerializedName("flashcardTypeId"        ) var flashcardTypeId        : Int?                   = null,
    @SerializedName("flashcardType"          ) var flashcardType          : String?               = null,
    @SerializedName("summary"                ) var summary                : String?                = null,
    @SerializedName("question"               ) var question               : String?                = null,
    @SerializedName("titleMedia"             ) var titleMedia             : String?                = null,
    @SerializedName("front"                  ) var front                  : String?                = null,
    @SerializedName("back"                   ) var back                   : String?                = null,
    @SerializedName("questionIds"            ) var questionIds            : ArrayList<String>      = arrayListOf(),
    @SerializedName("formulaSheetDetails"    ) var formulaSheetDetails    : FormulaSheetDetails?   = FormulaSheetDetails()

)
