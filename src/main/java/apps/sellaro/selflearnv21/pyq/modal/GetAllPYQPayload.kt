/*
 * Request body for fetching previous-year questions. Gson writes each property under the key in
 * its @SerializedName, so renaming a property keeps its JSON key.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

/**
 * previousYear, examType, toc and status start as empty objects and fetchall as true, so a bare
 * GetAllPYQPayload() still carries them. exam_type and examType are separate keys.
 */
data class GetAllPYQPayload(
    @SerializedName("pageNumber") var pageNumber: Int? = null,
    @SerializedName("pageSize") var pageSize: Int? = null,

    @SerializedName("previous_year") var previousYear: PreviousYear? = PreviousYear(),
    @SerializedName("exam_type") var exam_type: String? = null,
    @SerializedName("examType") var examType: ExamType? = ExamType(),
    @SerializedName("toc") var toc: Toc? = Toc(),
    @SerializedName("question_type") var question_type: QuestionType? = null,
    @SerializedName("fetchall") var fetchall: Boolean? = true,
    @SerializedName("status") var status: Status? = Status()
)
