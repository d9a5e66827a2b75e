/*
 * Groups the values of one chapter unlock request as a data class; chapterIds is a mutable
 * ArrayList, so its contents can change even though the property is val.
 */
package apps.sellaro.selflearnv21.chapterScreen.requestModels

import java.util.ArrayList

data class ChapterUnlockRequestModel(
    val examId: Int,
    val gradeId: Int,
    val subjectId: Int,
    val chapterId: Int,
    val chapterName: String,
    val packageId: Int,
    val isUnlocked: Boolean,
    val coins: Int,
    val chapterIds: ArrayList<Int>
)
