/*
 * Request body for creating a test; Gson writes each field under its SerializedName key, and the
 * collections default to empty so they go out as empty rather than being left out.
 */
package apps.sellaro.lms.cyot.createTestNow.domain.modal

import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.SubjectsRequest
import com.google.gson.annotations.SerializedName

data class CreateTestRequest (
    @SerializedName("examtypeId")
    var examTypeId: Int? = null,
    @SerializedName("questionCount")
    var questionCount: Int? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("sourceofquestions")
    var sourceOfQuestions: ArrayList<String> = ArrayList(),
    @SerializedName("subjects")
    var subjects: ArrayList<SubjectsRequest> = ArrayList(),
    @SerializedName("difficultyLevel")
    var difficultyLevel: Array<String> = emptyArray(),
    @SerializedName("questionTypes")
    var questionTypes: Array<String> = emptyArray(),
)
