/*
 * Response wrapper pairing one Flashcards payload with a message and a status flag; flashcards
 * defaults to an empty Flashcards.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import com.google.gson.annotations.SerializedName

data class FormulaSheet (

  @SerializedName("flashcards" ) var flashcards : Flashcards? = Flashcards(),
  @SerializedName("message"    ) var message    : String?     = null,
  @SerializedName("status"     ) var status     : Boolean?    = null

)
