/*
 * Carries the same unlock values as ChapterUnlockRequestModel but has no chapterIds list.
 */
package apps.sellaro.selflearnv21.chapterScreen.requestModels

data class ChapterUnlockRequestModelNew(
    val examId: Int,
    val gradeId: Int,
    val subjectId: Int,
    val chapterId: Int,
    val chapterName: String,
    val packageId: Int,
    val isUnlocked: Boolean,
    val coins: Int
)
