/*
 * Hilt builds this ViewModel with the SharedPreferences bound under the name "slPref" and a
 * SessionManager, exposing both as public properties; the class adds no behaviour.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import apps.sellaro.selflearnv21.session.SessionManager
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class FinishReviseQuestionViewModel @Inject constructor(
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {


}
