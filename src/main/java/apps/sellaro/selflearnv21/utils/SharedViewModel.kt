/*
 * Shares navigation context between screens in two forms. Private mutable flows and Compose state
 * last for the ViewModel's lifetime and are exposed read-only to collectors. The injected "slPref"
 * SharedPreferences holds values that outlive the process. Setters push values into the in-memory
 * flows, while the preference writers commit synchronously, so a getter called right afterwards
 * sees the new entry. The "revise_end_dest" preference drives both the back route chosen by
 * myLibraryBackDestination and the result of isFromBookmark.
 */
package apps.sellaro.selflearnv21.utils

import dagger.hilt.android.lifecycle.HiltViewModel
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.Data
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.session.SessionManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SharedViewModel @Inject constructor(
    @Named("slPref")
    val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _chapterName = mutableStateOf("")
    /**
     * The MutableState is exposed directly, so UI code can write the chapter name without going
     * through setChapterName.
     */
    val chapterNameState: MutableState<String> = _chapterName

    /**
     * The topic id holds 0 until setTopicId runs, and a new collector receives the current value
     * immediately.
     */
    private val _topicId = MutableStateFlow(0)
    val topicIdFlow: StateFlow<Int> = _topicId.asStateFlow()

    private val _topicName = MutableStateFlow("")
    val topicNameFlow: StateFlow<String> = _topicName.asStateFlow()

    /**
     * A StateFlow emits only when the new value is not equal to the current one. Assigning an
     * equal list, including the same ArrayList after an in-place change, therefore does not notify
     * collectors.
     */
    private val _listOfTopics = MutableStateFlow<ArrayList<TopicSummary>>(ArrayList())
    val listOfTopics = _listOfTopics.asStateFlow()

    private val _exerciseId = MutableStateFlow(0)
    val exerciseId = _exerciseId.asStateFlow()

    private val _exerciseIdList = MutableStateFlow<ArrayList<Exercises>>(ArrayList())
    val exerciseList = _exerciseIdList.asStateFlow()
    /**
     * An empty PracticeData serves as the initial value until setPracticeData supplies a real one.
     */
    private val _practiceData = MutableStateFlow<PracticeData>(
        PracticeData()
    )
    val practiceData = _practiceData.asStateFlow()

    private val _practiceId = MutableStateFlow(0)
    val practiceId = _practiceId.asStateFlow()

    private val _practiceList = MutableStateFlow(ArrayList<PracticeData>())
    val practiceList = _practiceList.asStateFlow()

    private val _interactiveActivityList = MutableStateFlow(ArrayList<Data>())
    val interactiveActivityList = _interactiveActivityList.asStateFlow()


    /**
     * Returns "0" when the key was never stored. The elvis operator covers the nullable platform
     * return type, so callers always get a non-null String.
     */
    fun getTopicId(): String {
        return sharedPreferences.getString("topic_id", "0") ?: "0"
    }

    fun getChapterName(): String {
        return sharedPreferences.getString("chapter_name", "") ?: ""
    }


    fun getTopicName(): String {
        return sharedPreferences.getString("topic_name", "") ?: ""
    }

    /**
     * Returns an empty string when no "FROM" entry exists.
     */
    fun from(): String {
        return sharedPreferences.getString("FROM", "") ?: ""
    }

    /**
     * All four keys go through one editor and are committed together. Null arguments are stored as
     * defaults: ("12", "Fractions", null, null) stores chapter_name "", topic_id "12", topic_name
     * "Fractions" and watchFlashCardCount 0.
     */
    @SuppressLint("CommitPrefEdits")
    fun setTopicIdInSharedPreference(
        topicId: String,
        topicName: String,
        watchFlashCardCount: Int?,
        chapterName: String?
    ) {
        val editor = sharedPreferences.edit()
        editor.putString("chapter_name", chapterName ?: "")
        editor.putString("topic_id", topicId)
        editor.putString("topic_name", topicName)
        editor.putInt("watchFlashCardCount", watchFlashCardCount ?: 0)
        // commit writes to disk on the calling thread and returns a success flag, which is ignored
        // here.
        editor.commit()
    }

    /**
     * Null ints become 0 and null strings become "0". An absent id therefore reads the same as an
     * explicit zero.
     */
    fun setSubjectChapterId(
        examId: Int?,
        gradeId: Int?,
        subjectId: String?,
        chapterId: String?
    ) {
        val editor = sharedPreferences.edit()
        editor.putInt("cms_exam_id", examId ?: 0)
        editor.putInt("cms_grade_id", gradeId ?: 0)
        editor.putString("subject_id", subjectId ?: "0")
        editor.putString("chapter_id", chapterId ?: "0")
        editor.commit()
    }


    fun setChapterName(chapterName: String) {
        _chapterName.value = chapterName
    }

    /**
     * The given route is stored under the "revise_back_dest" key.
     */
    fun putBackDestRevise( backDestination: String) {
        val editor = sharedPreferences.edit()
        editor.putString("revise_back_dest", backDestination)
        editor.commit()
    }

    fun setTopicId(topicId: Int) {
        _topicId.value = topicId
    }

    fun setTopicName(topicName: String) {
        _topicName.value = topicName
    }

    fun setListOfTopicSummary(listOfTopicSummary: ArrayList<TopicSummary>) {
        _listOfTopics.value = listOfTopicSummary
    }

    fun setExerciseId(exerciseId: Int) {
        _exerciseId.value = exerciseId
        Log.d("exerciseId", exerciseId.toString())
        Log.d("$exerciseId", "exerciseId")
    }

    fun setExerciseIdList(exerciseIdList: ArrayList<Exercises>) {
        _exerciseIdList.value = exerciseIdList
        Log.d("exerciseIdList", exerciseIdList.toString())
        Log.d("$exerciseIdList", "exerciseIdList")

    }

    fun setPracticeData(practiceData: PracticeData) {
        _practiceData.value = practiceData
        Log.d("nextPrIdView", practiceData.toString())
    }

    fun setPracticeId(practiceId: Int) {
        _practiceId.value = practiceId
    }

    fun setPracticeList(practiceList: ArrayList<PracticeData>) {
        _practiceList.value = practiceList
    }

    fun setinteractiveActivityList(interactiveActivityList: ArrayList<Data>) {
        _interactiveActivityList.value = interactiveActivityList
    }

    /**
     * When unset, this returns "0", the same value the two when expressions below fall through on.
     */
    fun getReviseEndDest(): String {
        return sharedPreferences.getString("revise_end_dest", "0") ?: "0"

    }

    /**
     * Maps the stored origin marker to a route. For example, "From_My_Book" yields the bookmark
     * route. A missing key reads as "0" and reaches else, returning the library route, just as
     * "From_My_Lyb" does.
     */
    fun myLibraryBackDestination(): String {
        return when (sharedPreferences.getString("revise_end_dest", "0")) {
            "From_My_Hist_View_All" -> {
                Screen.HistoryViewAllScreen.route
            }

            "From_My_Book" -> {
                Screen.BookMarkScreen.route
            }

            "From_My_Lyb" -> {
                Screen.MyLibraryScreen.route
            }

            else -> {
                Screen.MyLibraryScreen.route
            }
        }
    }

    /**
     * Returns true for exactly the three markers that myLibraryBackDestination matches by name. A
     * missing key or any other value returns false.
     */
    fun isFromBookmark(): Boolean {
        return when (sharedPreferences.getString("revise_end_dest", "0")) {
            "From_My_Hist_View_All" -> {
                true
            }

            "From_My_Book" -> {
                true
            }

            "From_My_Lyb" -> {
                true
            }

            else -> {
                false
            }
        }

    }
}
