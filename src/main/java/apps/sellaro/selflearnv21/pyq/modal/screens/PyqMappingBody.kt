/*
 * Gathers nested Gson-mapped objects and two scalars into one JSON object, under keys that mix
 * snake case and camel case.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import android.annotation.SuppressLint
import apps.sellaro.selflearnv21.pyq.modal.Status
import com.google.gson.annotations.SerializedName

/**
 * The nested objects default to fresh empty instances rather than null, so a default-built body
 * serializes them as JSON objects. Gson skips null fields by default, so exam_Type and fetchall
 * are omitted until set. "exam_type" and "examType" are separate keys, and both can be present.
 */
@SuppressLint("CustomClassMapping")
data class PyqMappingBody (

  @SerializedName("question_type"    ) var questionType    : QuestionType?    = QuestionType(),
  @SerializedName("status"           ) var status          : Status?          = Status(),
  @SerializedName("previous_year"    ) var previousYear    : PreviousYear?    = PreviousYear(),
  @SerializedName("exam_type"        ) var exam_Type       : String?          = null,
  @SerializedName("examType"        ) var examType       : ExamType?          = ExamType(),
  @SerializedName("toc"              ) var toc             : Toc?             = Toc(),
  @SerializedName("fetchall"         ) var fetchall        : Boolean?         = null,

)
