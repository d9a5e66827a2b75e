/*
 * Room row for one test attempt keyed by studentTestId, holding timings, marks, completion and
 * response-sync flags; only testId is required and it is indexed.
 */
package apps.sellaro.lms.assessments.domain.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field but testId may be omitted; studentTestEndTime defaults to 0 while the others default
 * to null.
 */
@Entity
data class OnGoingTestAttemptEntity(
    @PrimaryKey
    val studentTestId: Int? = null,
    val testName: String ?=null,
    val marks : Int ?= null,
    val paper : String ?= null,
    val testCategoryName : String ?= null,
    val testStartTime : Long ?= null,
    val testEndTime : Long ?= null,
    val attemptStartTime : Long ?= null,
    val attemptEndTime : Long ?= null,
    val spentTime : Int ?= null,
    val isCompleted : Boolean? = null,
    @ColumnInfo(index = true)
    val testId : Int,
    val isResponsesSynced : Boolean? = null,
    val duration : Int ?= null,
    val failureId : Int ?=null,
    val studentTestEndTime : Long ?= 0
)
