/*
 * Holds a Gson-mapped model of one solution video, with its metadata, teacher, language, type,
 * tags, grade links and navigation data. The SerializedName keys fix the JSON field names, so
 * renaming a property leaves the mapping intact. The "navigation" and "nodes" lists are both read
 * as NavigationData, through two import aliases of that one type.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.NavigationData as Navigation
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.NavigationData as Nodes
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Lists start
 * empty, and language, teacher and type start as new instances rather than null.
 */
data class SolutionsVideo(

    @SerializedName("description") var description: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("grades") var grades: ArrayList<Grades> = arrayListOf(),
    @SerializedName("gradesAndSubtenants") var gradesAndSubtenants: ArrayList<GradesAndSubtenants> = arrayListOf(),
    @SerializedName("language") var language: Language? = Language(),
    @SerializedName("mediaTypeId") var mediaTypeId: Int? = null,
    @SerializedName("mediaTypeName") var mediaTypeName: String? = null,
    @SerializedName("navigation") var navigation: ArrayList<Navigation> = arrayListOf(),
    @SerializedName("nodes") var nodes: ArrayList<Nodes> = arrayListOf(),
    @SerializedName("tags") var tags: ArrayList<Tags> = arrayListOf(),
    @SerializedName("teacher") var teacher: Teacher? = Teacher(),
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("type") var type: Type? = Type(),
    @SerializedName("videoId") var videoId: Int? = null,
    @SerializedName("videoStatus") var videoStatus: String? = null,
    @SerializedName("videoStatusId") var videoStatusId: Int? = null,
    @SerializedName("videoURL") var videoURL: String? = null

)
