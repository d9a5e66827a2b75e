/*
 * Chapter key columns; testId is indexed for lookups by test.
 */
package apps.sellaro.lms.assessments.domain.entity

import androidx.room.ColumnInfo

data class ChaptersId(val chapterId: Int, val subId: Int, @ColumnInfo(index = true) val testId: Int)
