/*
 * Reads the stored subject, chapter, topic and level progress values from shared preferences once,
 * when the view model is built, and exposes them through read-only getters, so later preference
 * writes are not seen here. onEvent handles the practice question event by waiting three seconds
 * off the main thread and then emitting Navigation on eventFlow. The screen has to be collecting
 * eventFlow before that emit, because the flow keeps no replay and a value sent with no collector
 * is lost.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.session.SessionManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PracticeSplashScreenViewModel @Inject constructor(
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
) : ViewModel() {

    /**
     * The elvis fallback only satisfies the nullable return type of getString; a missing key
     * already yields the given default.
     */
    private val subjectIdState= mutableStateOf(sharedPreferences.getString("subject_id","0") ?: "0")
    private val chapterIdState= mutableStateOf(sharedPreferences.getString("chapter_id","0") ?: "0")
    private val chapterNameState= mutableStateOf(sharedPreferences.getString("chapter_name","")?: "")
    private val topicIdState= mutableStateOf(sharedPreferences.getString("topic_id","0") ?: "0")
    private val topicNameState= mutableStateOf(sharedPreferences.getString("topic_name","") ?: "")
    /**
     * toInt runs during construction, so a stored value that is not integer text throws
     * NumberFormatException and the view model cannot be created.
     */
    private val levelsInProgressState= mutableStateOf((sharedPreferences.getString("levelsInProgress","0") ?: "0").toInt())
    private val subTopicCountState= mutableStateOf((sharedPreferences.getString("subtopicCount","0")  ?: "0").toInt())
    private val currentLevelCorrectQueState= mutableStateOf((sharedPreferences.getString("currentLevelCorrectQue","0") ?: "0").toInt())

    private val _eventFlow = MutableSharedFlow<PracticeSplashScreenUIEvent>()
    val eventFlow= _eventFlow.asSharedFlow()

    val subjectId: String
        get() = subjectIdState.value
    val chapterId: String
        get() = chapterIdState.value
    val chapterName: String
        get() = chapterNameState.value
    val topicId: String
        get() = topicIdState.value
    val topicName: String
        get() = topicNameState.value
    val levelsInProgress: Int
        get() = levelsInProgressState.value
    val subTopicCount: Int
        get() = subTopicCountState.value
    val currentLevelCorrectQue: Int
        get() = currentLevelCorrectQueState.value

    fun onEvent(event: PracticeSplashScreenEvent)
    {
        when (event)
        {
            is PracticeSplashScreenEvent.PracticeQuestionEvent -> {
                // Each call starts its own timer, so two calls emit two Navigation events, and
                // clearing the view model cancels any pending one.
                viewModelScope.launch (Dispatchers.IO){
                    // Hold navigation for three seconds before emitting it
                    val def= async (Dispatchers.IO){
                        launch (Dispatchers.IO){
                            delay(3000)
                        }
                    }
                    // await returns only after the inner launch has finished its delay, because an
                    // async result completes only once its child coroutines do.
                    def.await()
                    _eventFlow.emit(PracticeSplashScreenUIEvent.Navigation)
                }
            }
        }
    }

}
