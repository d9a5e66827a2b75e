package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

/**
 * The back face of a memory card, with the same fields as its Front. Every field is nullable, so
 * any key the JSON omits stays null.
 */
data class Back (

  @SerializedName("text") var text: String?=null,
  @SerializedName("imageURL") var imageURL: String?=null,
  @SerializedName("imageRequired") var imageRequired: Boolean?=null,
  @SerializedName("orientation") var orientation: String?=null

)
