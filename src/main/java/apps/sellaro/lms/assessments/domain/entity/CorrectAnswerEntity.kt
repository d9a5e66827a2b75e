/*
 * Nullable correct answer text per answer, keyed by the embedded AnswerId columns.
 */
package apps.sellaro.lms.assessments.domain.entity

import androidx.room.Embedded
import androidx.room.Entity

@Entity(primaryKeys = ["queId","studentTestId","id"])
data class CorrectAnswerEntity(
    @Embedded
    val id : AnswerId,
    val correctAnswer : String ?= null,
)
