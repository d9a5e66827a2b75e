/*
 * Room type converters that turn a Topic list column into Gson JSON text and back.
 */
package apps.sellaro.selflearnv21.video.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Converts topic lists to and from JSON strings */
object TopicConverter {
    @JvmStatic
    @TypeConverter
    fun fromString(value: String?): List<Topic>? {
        // The anonymous TypeToken subclass keeps the generic List<Topic> type at runtime, so Gson
        // builds Topic objects rather than maps.
        val listType = object :
            TypeToken<List<Topic>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @JvmStatic
    @TypeConverter
    fun fromArrayList(list: List<Topic>?): String {
        val gson = Gson()
        return gson.toJson(list)
    }
}
