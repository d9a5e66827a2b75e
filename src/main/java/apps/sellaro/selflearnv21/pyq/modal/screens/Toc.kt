/*
 * Carries lists of subject and chapter id strings, read through Gson from snake_case JSON keys.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both lists start empty when the class is built without arguments.
 */
data class Toc(
    @field:SerializedName("subject_id")
    var subjectId: ArrayList<String> = arrayListOf(),
    @field:SerializedName("chapter_id")
    var chapterId: ArrayList<String> = arrayListOf()
)
