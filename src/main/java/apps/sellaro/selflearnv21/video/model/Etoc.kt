/*
 * Room entity for table etoc, also parsed from JSON and parcelable.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * examId is the primary key, so each exam has one row.
 */
@Keep
@Parcelize
@Entity(tableName = "etoc")
data class Etoc(
        @PrimaryKey
        @SerializedName("exam_id")
        val examId: String,
        @SerializedName("difficulty_level")
        val difficultyLevel: String
):Parcelable
