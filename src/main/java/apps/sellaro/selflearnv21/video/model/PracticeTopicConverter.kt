/*
 * Lets Room store a List<PracticeTopic> column as Gson JSON text and rebuild the list when
 * reading.
 */
package apps.sellaro.selflearnv21.video.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object PracticeTopicConverter {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<PracticeTopic>? {
        // The anonymous TypeToken subclass keeps the element type that erasure drops, so Gson
        // builds PracticeTopic objects.
        val listType = object :
            TypeToken<List<PracticeTopic>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(list: List<PracticeTopic>?): String {
        val gson = Gson()
        // A null list is written as the text null.
        return gson.toJson(list)
    }
}
