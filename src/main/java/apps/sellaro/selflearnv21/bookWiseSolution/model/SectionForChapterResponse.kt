/*
 * Separates a chapter's exercises into those attached directly to the chapter and those grouped
 * under its sections.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists start empty when their keys are missing.
 */
data class SectionForChapterResponse(

    @SerializedName("chapterExercise") var chapterExercise: ArrayList<Exercises> = arrayListOf(),
    @SerializedName("sectionForChapter") var sectionForChapter: ArrayList<SectionForChapter> = arrayListOf()

)
