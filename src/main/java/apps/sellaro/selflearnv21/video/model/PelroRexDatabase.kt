/*
 * Declares a Room database holding three entity tables at schema version 1, with TopicConverter
 * for topic list columns.
 */
package apps.sellaro.selflearnv21.video.model

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Card::class,DownloadedVideo::class,Topic::class], version = 1,
exportSchema = false)
@TypeConverters(TopicConverter::class)
abstract class PelroRexDatabase : RoomDatabase() {

}
