/*
 * Holds one subject record as Gson maps it from JSON, plus local fields for selection state.
 * Annotated properties take the JSON key named in @SerializedName; the four unannotated ones are
 * matched by their own property names if such keys appear. Nested lists carry the subject's books,
 * grades with subtenants, groups and chapters.
 */
package apps.sellaro.lms.cyot.cyotStepOne.domain.modal

import apps.sellaro.lms.assignments.offline.domain.model.GradesAndSubtenants
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.Books
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.Chapter

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson starts
 * from these defaults and keys absent from the JSON stay false, empty or null. As a data class,
 * equals and hashCode cover all properties, including the selection flags and mutable lists, so
 * toggling isSubjectSelected makes two otherwise equal subjects unequal; copy() shares the same
 * list instances rather than cloning them.
 */
data class Subject(
    var isSubjectSelected: Boolean = false,
    var isAllChaptersSelected: Boolean = false,
    var chapters: ArrayList<Chapter> = arrayListOf(),
    var subjectCount: Int? = null,
    @SerializedName("active") var active: Boolean? = null,
    @SerializedName("books") var books: ArrayList<Books>? = arrayListOf(),
    @SerializedName("color") var color: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("examSubjectStatusId") var examSubjectStatusId: Int? = null,
    @SerializedName("examSubjectStatusName") var examSubjectStatusName: String? = null,
    @SerializedName("gradeIds") var gradeIds: ArrayList<Int>? = arrayListOf(),
    @SerializedName("gradesAndSubtenants") var gradesAndSubtenants: ArrayList<GradesAndSubtenants>? = arrayListOf(),
    @SerializedName("groups") var groups: ArrayList<Groups>? = arrayListOf(),
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("nodeId") var nodeId: Int? = null,
    @SerializedName("nodeName") var nodeName: String? = null,
    @SerializedName("orderId") var orderId: Int? = null,
    @SerializedName("totalDocumentCount") var totalDocumentCount: Int? = null,
    @SerializedName("totalFlashcardCount") var totalFlashcardCount: Int? = null,
    @SerializedName("totalNotPublishedDocumentCount") var totalNotPublishedDocumentCount: Int? = null,
    @SerializedName("totalNotPublishedFlashcardCount") var totalNotPublishedFlashcardCount: Int? = null,
    @SerializedName("totalNotPublishedStoryCount") var totalNotPublishedStoryCount: Int? = null,
    @SerializedName("totalNotPublishedVideoCount") var totalNotPublishedVideoCount: Int? = null,
    @SerializedName("totalPublishedDocumentCount") var totalPublishedDocumentCount: Int? = null,
    @SerializedName("totalPublishedFlashcardCount") var totalPublishedFlashcardCount: Int? = null,
    @SerializedName("totalPublishedStoryCount") var totalPublishedStoryCount: Int? = null,
    @SerializedName("totalPublishedVideoCount") var totalPublishedVideoCount: Int? = null,
    @SerializedName("totalStoryCount") var totalStoryCount: Int? = null,
    @SerializedName("totalVideoCount") var totalVideoCount: Int? = null
)
