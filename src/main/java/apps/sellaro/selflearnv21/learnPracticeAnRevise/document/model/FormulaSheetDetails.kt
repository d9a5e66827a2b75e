/*
 * Holds the formula content nested under a flashcard: text sections such as derivation and
 * mnemonic as nullable strings, plus lists of diagram URLs, applications, Video items and
 * practical question IDs.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import apps.sellaro.selflearnv21.home.model.Video

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Each list defaults to a new empty ArrayList per instance, so a response that omits one of those
 * keys still yields a list that callers can iterate without a null check.
 */
data class FormulaSheetDetails(

    @SerializedName("actualContent"             ) var actualContent              : String?            = null,
    @SerializedName("derivation"                ) var derivation                 : String?            = null,
    @SerializedName("mnemonic"                  ) var mnemonic                   : String?            = null,
    @SerializedName("limitationToFormula"       ) var limitationToFormula        : String?            = null,
    @SerializedName("diagramUrl"                ) var diagramUrl                 : ArrayList<String>  = arrayListOf(),
    @SerializedName("applicationsOfFormula"     ) var applicationsOfFormula      : ArrayList<String>  = arrayListOf(),
    @SerializedName("videos"                    ) var videos                     : ArrayList<Video>    = arrayListOf(),
    @SerializedName("practicalQuestionIds"      ) var practicalQuestionIds       : ArrayList<String>  = arrayListOf()

)
