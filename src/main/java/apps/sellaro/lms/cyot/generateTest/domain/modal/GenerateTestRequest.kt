/*
 * Gson request body for generating a test, carrying the chosen subjects plus course, exam, class,
 * size, duration and user fields.
 */
package apps.sellaro.lms.cyot.generateTest.domain.modal

import com.google.gson.annotations.SerializedName

data class GenerateTestRequest (
  @SerializedName("subjects") var subjects : ArrayList<Subjects> = arrayListOf(),
  @SerializedName("coursetype") var coursetype : String? = null,
  @SerializedName("exam_type") var examType : String? = null,
  @SerializedName("classes")  var classes : String? = null,
  @SerializedName("totalquestions") var totalquestions : String? = null,
  @SerializedName("duration") var duration : String? = null,
  @SerializedName("userid") var userid : String? = null,
  @SerializedName("parentUserid") var parentUserid : String? = null,
  @SerializedName("verify") var verify : Boolean? = null

)
