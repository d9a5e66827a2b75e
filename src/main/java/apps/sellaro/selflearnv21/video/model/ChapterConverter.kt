package apps.sellaro.selflearnv21.video.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Room stores chapter lists as one JSON text column.
 */
object ChapterConverter {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<Chapter>? {
        // The TypeToken keeps the element type that erasure would drop.
        val listType: Type = object : TypeToken<List<Chapter?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(list: List<Chapter?>?): String {
        val gson = Gson()
        // A null list is written as the text "null", which fromString reads back as null.
        return gson.toJson(list)
    }
}
