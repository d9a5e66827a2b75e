/*
 * Gson model of one chapter; isChapterSelected has no SerializedName and starts false.
 */
package apps.sellaro.lms.cyot.generateTest.domain.modal

import com.google.gson.annotations.SerializedName

data class Chapters (

  @SerializedName("chaptercode") var chaptercode : String? = null,
  @SerializedName("chaptername") var chaptername : String? = null,
  var isChapterSelected: Boolean? = false

)
