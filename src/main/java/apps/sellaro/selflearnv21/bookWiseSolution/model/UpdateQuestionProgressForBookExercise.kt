package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/** The learner's progress through the questions of one book exercise, sent after each answer. */
data class UpdateQuestionProgressForBookExercise(
    @SerializedName("learnerLearningProfileId") var learnerLearningProfileId: Int? = null,
    @SerializedName("learnerLearningProfileGradeId") var learnerLearningProfileGradeId: Int? = null,
    @SerializedName("learnerLearningProfileSubjectId") var learnerLearningProfileSubjectId: Int? = null,
    @SerializedName("learnerTopicId") var learnerTopicId: Int? = null,
    @SerializedName("exerciseId") var exerciseId: Int? = null,
    @SerializedName("bsExerciseQuestions") var bsExerciseQuestions: ArrayList<BsExerciseQuestions> = ArrayList()
)
