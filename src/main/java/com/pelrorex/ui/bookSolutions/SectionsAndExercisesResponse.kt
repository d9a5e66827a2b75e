/*
 * Gson maps chapterExercise to an exercise list and sectionForChapter to sections; both lists
 * start empty.
 */
package com.pelrorex.ui.bookSolutions

import com.google.gson.annotations.SerializedName

data class SectionsAndExercisesResponse(@SerializedName("chapterExercise") var chapterExercise: ArrayList<Exercises> = ArrayList(),
                                @SerializedName("sectionForChapter") var sectionForChapter: ArrayList<SectionForChapter> = ArrayList(),)
