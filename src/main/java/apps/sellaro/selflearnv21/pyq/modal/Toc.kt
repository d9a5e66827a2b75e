/*
 * Gson-mapped filter holding subject id and chapter id lists, each empty by default.
 */
package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

data class Toc(
    @SerializedName("subject_id") var subjectId: ArrayList<Int> = arrayListOf(),
    @SerializedName("chapter_id") var chapterId: ArrayList<Int> = arrayListOf(),
)
