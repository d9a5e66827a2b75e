package apps.sellaro.lms.pelroRex.presentation

import android.content.SharedPreferences
import apps.sellaro.selflearnv21.video.model.SubjectBooks
import com.google.gson.Gson
import com.pelrorex.utils.DataHolder

/**
 * Stores the book chosen for the selected subject as JSON, the way DataHolder keeps its other
 * selections; null stores "null", which clears it.
 */
internal fun DataHolder.setSelectedBook(sharedPreferences: SharedPreferences, value: SubjectBooks?) {
    sharedPreferences.edit().putString("pelrorex_selected_book", Gson().toJson(value)).apply()
}
