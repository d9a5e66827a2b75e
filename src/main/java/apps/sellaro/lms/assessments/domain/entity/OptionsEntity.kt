/*
 * Nullable option text per option, keyed by the embedded OptionId columns.
 */
package apps.sellaro.lms.assessments.domain.entity

import androidx.room.Embedded
import androidx.room.Entity

@Entity(primaryKeys = ["queId","studentTestId","id"])
data class OptionsEntity(
    @Embedded
    val id : OptionId,
    val option: String ?= null,
)
