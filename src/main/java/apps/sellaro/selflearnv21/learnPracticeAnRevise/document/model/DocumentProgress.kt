package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the document-progress request; the fields stand in the order the repository passes them.
 */
data class DocumentProgress(
    @SerializedName("examId") var examId: Int? = null,
    @SerializedName("gradeId") var gradeId: Int? = null,
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("chapterName") var chapterName: String? = null,
    @SerializedName("topicId") var topicId: Int? = null,
    @SerializedName("topicName") var topicName: String? = null,
    @SerializedName("documentId") var documentId: Int? = null
)
