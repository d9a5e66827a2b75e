/*
 * Chapter names stored in Room, keyed by the embedded ChaptersId's three columns.
 */
package apps.sellaro.lms.assessments.domain.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChaptersEntity(
    @PrimaryKey
    @Embedded
    val id: ChaptersId,
    val chapterName: String)
