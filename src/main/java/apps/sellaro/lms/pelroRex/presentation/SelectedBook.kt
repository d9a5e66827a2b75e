package apps.sellaro.lms.pelroRex.presentation

import android.content.SharedPreferences
import apps.sellaro.selflearnv21.video.model.SubjectBooks
import com.pelrorex.utils.DataHolder

/**
 * Keeps the book chosen for the selected subject where the subject and chapter screens read it
 * (DataHolder.selectedBook); null clears it.
 */
internal fun DataHolder.setSelectedBook(sharedPreferences: SharedPreferences, value: SubjectBooks?) {
    selectedBook = value
}
