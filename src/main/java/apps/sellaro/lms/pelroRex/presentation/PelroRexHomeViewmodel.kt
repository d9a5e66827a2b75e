/*
 * Backs the self-learning home screen. It reads the signed-in user's profile values from
 * SharedPreferences and the session, and onEvent turns each PelroRexHomeEvent into a coroutine
 * that calls a use case, the exam DAO or a JSON file on the external card. Each result is
 * published by copying a new PelroRexHomeState into a Compose State. One-shot messages go out on
 * two SharedFlows: snackbars on eventFlow and book-sheet requests on bottomSheetEventFlow.
 * getPelroRexState and changeExamSelection feed back into onEvent, and the four getters at the end
 * parse the stored login JSON again on every call.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.pelroRex.domain.modal.SelfLearHomeResponse
import apps.sellaro.lms.pelroRex.domain.usecase.IsTestOngoingUseCase
import apps.sellaro.lms.pelroRex.domain.usecase.PelroRexHomeUsecase
import apps.sellaro.lms.utils.Util
import apps.sellaro.lms.utils.getSubjectFromApiResponse

import com.google.gson.Gson
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.common.model.entity.OtpResponse
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.utils.DataHolder
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.getCmsExamIdForUamExamId
import com.pelrorex.utils.getExternalCardDirectory

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every constructor argument. savedStateHandle is read only once, for
 * typeOfPlaylist, so it is not kept as a property.
 */
@HiltViewModel
class PelroRexHomeViewmodel @Inject constructor(
    val application: Application,
    val internetConnectivityMonitor: InternetConnectivityMonitor,
    val pelroRexHomeUsecase: PelroRexHomeUsecase,
    val isTestOngoingUseCase: IsTestOngoingUseCase,
    val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
    private val pelroRexAppDatabase: AppDatabase
) : ViewModel() {

    val gson = Gson()
    /**
     * These profile values are read once, when the view model is built, so a later change to the
     * preferences is not seen by this instance. A missing string key gives an empty string and a
     * missing user_id gives 0.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    val userName = sharedPreferences.getString("user_name", "")
    val userId = sharedPreferences.getInt("user_id", 0)
    val gradeName = sharedPreferences.getString("grade_name", "")
    /**
     * Reads the same key as admNo but is typed non-null: if getString yields null, the value falls
     * back to a single space rather than an empty string.
     */
    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "
    val examName = sharedPreferences.getString("exam_name", "")
    val mobileNo = sharedPreferences.getString("mobile_no", "")
    /**
     * Wrapped in Compose state so the screen recomposes if it is reassigned. It is null when the
     * saved state carries no typeOfPlaylist entry.
     */
    val typeOfPlaylist = mutableStateOf(savedStateHandle.get<String>("typeOfPlaylist"))
    var gradeId: String? = ""
    var examId: String? = ""
    val userDto=Util.getUserDto(sessionManager)
    var loginData=sessionManager.getLoginData()
    /**
     * Falls back to the literal text "null" rather than a Kotlin null, the same fallback getToken
     * and getSubTenantId use, so callers always get a String.
     */
    var accessToken = sessionManager.getToken() ?: "null"
    /**
     * Created with no replay and no buffer. An event emitted while nobody collects is dropped, and
     * with collectors present emit suspends until each one has taken it.
     */
    private val _eventFlow = MutableSharedFlow<PelroRexHomeUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()
    private val _bottomSheetEventFlow = MutableSharedFlow<PelroRexBottomSheetUiEvent>()
    val bottomSheetEventFlow = _bottomSheetEventFlow.asSharedFlow()
    /**
     * Holds one immutable snapshot. Handlers replace it with copy(...) so Compose sees a new
     * value, and they read .value right before copying so fields set by another finished load are
     * kept.
     */
    private val _pelroRexHomeState = mutableStateOf(PelroRexHomeState())
    val pelroRexState: State<PelroRexHomeState> = _pelroRexHomeState
    /**
     * Kept apart from PelroRexHomeState.subjects; the subject loads in onEvent update only the
     * state field.
     */
    val subjects = MutableLiveData<List<Subject>>()

    /**
     * Maps two server playlist names to display titles, for example "Kyu Box" becomes "Trending
     * videos this week". The match is exact and case-sensitive, and any other title, including an
     * empty one, is returned unchanged.
     */
    fun getPlaylistTitle(playlistTitle: String): String {
        var playlistTitle = playlistTitle
        if (playlistTitle == "Kyu Box") {
            playlistTitle = "Trending videos this week"
        } else if (playlistTitle == "Recommended Videos") {
            playlistTitle = "RECOMMENDED FOR YOU"
        }
        return playlistTitle
    }

    /**
     * Each event starts its own coroutine, so several loads can run at once. Each one writes into
     * the shared state by copying the current value, and the loading flags are per section
     * (loading, isPlaylistsLoading, isBooksLoading).
     */
    fun onEvent(event: PelroRexHomeEvent) {
        // Runs on IO because the DAO is queried directly. The list may be null, and the state
        // receives it as returned, null included.
        if (event is PelroRexHomeEvent.GetExamList) {
            viewModelScope.launch(Dispatchers.IO) {
                var exams = pelroRexAppDatabase.getExamDao().getAllExams()
                var examId: Long=0
                exams?.let {
                    it.find { it.isSelected == true }?.let {
                        it.examId?.let {
                            examId=it.toLong()
                        }
                    }

                }
                // The state is written back on Main so the change reaches Compose from the UI
                // thread.
                withContext(Dispatchers.Main) {
                    _pelroRexHomeState.value =
                        _pelroRexHomeState.value.copy(examList =  exams)
                }
            }
        } else if (event is PelroRexHomeEvent.GetUserDtoFromFromSessionManager) {
            viewModelScope.launch(Dispatchers.IO) {
                // loginData was captured when the view model was created, so this parses the
                // session JSON as it was then. A null or empty string gives a null userDto without
                // any parse attempt.
                val userDto = loginData?.let {
                    if (it.isNotEmpty()) {
                        gson.fromJson(it, AuthResponse::class.java).userDto
                    } else null
                }
                withContext(Dispatchers.Main) {
                    _pelroRexHomeState.value =
                        _pelroRexHomeState.value.copy(userDto = userDto)
                }
            }
        } else if (event is PelroRexHomeEvent.IsTestIsOngoing) {
            viewModelScope.launch {
                // When offline nothing happens: the state and the is_ongoing_test preference keep
                // their previous values.
                if (event.isNetworkAvailable) {
                    when (val result = isTestOngoingUseCase()) {
                        is Resource.Success -> {
                            _pelroRexHomeState.value.isTestOngoingTrue = result.data
                            // The preference is true only when isInTest is exactly true. It is
                            // false when isInTest is false or null, or when the use case returned
                            // no data.
                            if (_pelroRexHomeState.value.isTestOngoingTrue?.isInTest == true) {
                                sharedPreferences.edit {
                                    putBoolean("is_ongoing_test", true)
                                }
                            } else {
                                sharedPreferences.edit {
                                    putBoolean("is_ongoing_test", false)
                                }
                            }
                        }

                        is Resource.Error -> {
                            // A null uiText falls back to the generic unknown-error text, so every
                            // error result produces a snackbar.
                            _eventFlow.emit(
                                PelroRexHomeUIEvents.ShowSnackbar(
                                    result.uiText ?: UiText.unknownError()
                                )
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        } else if (event is PelroRexHomeEvent.GetSubjectsPerExamEvent) {
            viewModelScope.launch {

                if (event.isNetworkAvailable) {
                    // Shares the single loading flag with GetContinueLearnVideos, so whichever of
                    // the two finishes first clears it for both.
                    _pelroRexHomeState.value =
                        _pelroRexHomeState.value.copy(
                            loading = true
                        )
                    // The user, exam and grade come from the event rather than from this view
                    // model's stored profile values, so the caller decides which exam is loaded.
                    val pelroRexHomeResult =
                        pelroRexHomeUsecase.getSubjectsPerExamUsecase(
                            event.userId,
                            event.examId,
                            event.gradeId
                        )
                    when (val result = pelroRexHomeResult.result) {
                        is Resource.Success -> {
                            val subjects=ArrayList<Subject>()
                            // Local subjects are cleared before the response is walked, so after a
                            // success the database holds only the subjects from this response.
                            event.subjectRepository.deleteAllSubjectsFromLocalDb()
                            // Both the response data and pelroRexHomeData are asserted non-null,
                            // while a null childNodes just yields no subjects. Each node is
                            // converted with the repository's user and the CMS id mapped from the
                            // selected exam's id, passing 0 when no exam is selected.
                            result.data!!.pelroRexHomeData!!.childNodes?.forEach { node ->
                                val subject=getSubjectFromApiResponse(
                                    node,
                                    event.subjectRepository.getUserDto(),
                                    getCmsExamIdForUamExamId(
                                        event.subjectRepository.selectedExam?.examId?.toInt() ?: 0
                                    )
                                )
                                // Online, only subjects that report chapters are saved and shown;
                                // a node whose isChaptersAvailable is false or null is dropped.
                                // For example, three nodes of which one has no chapters give two
                                // subjects.
                                if (subject.isChaptersAvailable==true) {
                                    event.subjectRepository.upsertSubject(subject)
                                    subjects.add(subject)
                                }

                            }

                            // Both branches store the response and clear loading. The empty case
                            // stores a fresh empty list, so the screen never keeps subjects from
                            // an earlier load.
                            if(subjects.isNotEmpty()){
                                _pelroRexHomeState.value =
                                    _pelroRexHomeState.value.copy(
                                        loading = false,
                                        pelroRexHomeResponse = result.data,
                                        subjects = subjects
                                    )
                            }else{
                                _pelroRexHomeState.value =
                                    _pelroRexHomeState.value.copy(
                                        loading = false,
                                        pelroRexHomeResponse = result.data,
                                        subjects = ArrayList()
                                    )
                            }
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                PelroRexHomeUIEvents.ShowSnackbar(
                                    pelroRexHomeResult.result?.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            // Only loading is cleared, so subjects and the response from an
                            // earlier success stay on screen.
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value.copy(
                                    loading = false
                                )
                        }


                        else -> {

                        }
                    }


                } else {
                    // Offline: subjects are read from the content on the SD card
                    try {
                        // The launch names no dispatcher, so under viewModelScope the file is read
                        // on the main dispatcher. The path uses the session's grade id and first
                        // exam id, for example grade 7 and exam 3 give
                        // <card>/Content/content/7/3/getUserSubjectsPerExam.json.
                        val cardDir = application.getExternalCardDirectory()

                        val fileName = "$cardDir/Content/content/${getUserGradeId()}/${getUserExamId()}/getUserSubjectsPerExam.json"
                        val contentFile = File(fileName)
                        val json: String = with(Utilities) { contentFile.readJsonFile() }
                        val pelroRexHomeData = Gson().fromJson(
                            json,
                            SelfLearHomeResponse::class.java
                        )
                        // Unlike the online path, every node from the file is saved and shown,
                        // with no chapter check.
                        val subjects=ArrayList<Subject>()
                        event.subjectRepository.deleteAllSubjectsFromLocalDb()
                        pelroRexHomeData.pelroRexHomeData!!.childNodes?.forEach { node ->
                            val subject=getSubjectFromApiResponse(
                                node,
                                event.subjectRepository.getUserDto(),
                                getCmsExamIdForUamExamId(
                                    event.subjectRepository.selectedExam?.examId?.toInt() ?: 0
                                )
                            )
                            event.subjectRepository.upsertSubject(subject)
                            subjects.add(subject)
                        }
                        // When the file yields no subjects, the state is left as it was, including
                        // loading.
                        if(subjects.isNotEmpty()){
                            _pelroRexHomeState.value = _pelroRexHomeState.value.copy(
                                loading = false,
                                pelroRexHomeResponse = pelroRexHomeData,
                                subjects = subjects
                            )
                        }

                    } catch (e: FileNotFoundException) {
                        // Only a missing file is caught. It is reported as a card of another grade
                        // because the grade id is part of the path, and the loading flag is not
                        // changed. Other failures, such as malformed JSON, propagate out of the
                        // coroutine.
                        Toast.makeText(
                            application,
                            "Error: SD Card, present on the device, is of a different grade",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else if (event is PelroRexHomeEvent.GetContinueLearnVideos) {
            viewModelScope.launch {
                if (event.isNetworkAvailable) {
                    _pelroRexHomeState.value =
                        _pelroRexHomeState.value.copy(
                            loading = true
                        )
                    // Called with the same argument order as the subject load: user, exam, grade.
                    val pelroRexHomeResult =
                        pelroRexHomeUsecase.getContinueLearnVideosUsecase(
                            event.userId,
                            event.examId,
                            event.gradeId
                        )
                    when (val result = pelroRexHomeResult.continueLearnVideosResult) {
                        is Resource.Success -> {
                            // Stores result.data as it comes, so a successful response with no
                            // data sets continueLearnVideos to null.
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value
                                    .copy(
                                        loading = false,
                                        continueLearnVideos = result.data

                                    )
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                PelroRexHomeUIEvents.ShowSnackbar(
                                    result.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value.copy(
                                    loading = false
                                )
                        }

                        else -> {

                        }
                    }
                } else {
                    // Offline, the section is cleared to null rather than keeping videos from an
                    // earlier online load.
                    _pelroRexHomeState.value =
                        _pelroRexHomeState.value.copy(
                            loading = false,
                            continueLearnVideos = null
                        )
                }
            }
        } else if (event is PelroRexHomeEvent.GetPlaylistsVideos) {
            viewModelScope.launch {
                if (event.isNetworkAvailable) {
                    // Playlists use their own isPlaylistsLoading flag, so this load does not touch
                    // the loading flag of subjects or continue-learning videos.
                    _pelroRexHomeState.value =
                        _pelroRexHomeState.value.copy(
                            isPlaylistsLoading = true
                        )
                    // The argument order differs from the other use cases: exam and playlist type
                    // come before user and grade.
                    val pelroRexHomeResult =
                        pelroRexHomeUsecase.getPlaylistsUseCase(
                            event.examId,
                            event.playListTypeId,
                            event.userId,
                            event.gradeId
                        )
                    // The use case result is handled through ?. ; a null result falls to the empty
                    // else branch.
                    when (val result = pelroRexHomeResult?.playListsVideoResult) {
                        is Resource.Success -> {
                            // The response and the flag are set in two copies with no suspension
                            // point between them, so no other coroutine's state write can land in
                            // between.
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value.copy(
                                    playlistsResponse = pelroRexHomeResult.playListsVideoResult.data
                                )
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value.copy(
                                    isPlaylistsLoading = false
                                )
                        }

                        is Resource.Error -> {
                            _eventFlow.emit(
                                PelroRexHomeUIEvents.ShowSnackbar(
                                    result.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value.copy(
                                    isPlaylistsLoading = false
                                )
                        }

                        else -> {}
                    }
                } else {
                    // Offline, playlists are cleared and their loader is stopped, the same way as
                    // continue-learning videos.
                    _pelroRexHomeState.value =
                        _pelroRexHomeState.value.copy(
                            playlistsResponse = null,
                            isPlaylistsLoading = false
                        )
                }
            }
        } else if (event is PelroRexHomeEvent.GetBooksForSelectedSubject) {
            viewModelScope.launch {
                // Unlike the other loads, books take no network flag and always call the use case.
                _pelroRexHomeState.value =
                    _pelroRexHomeState.value.copy(
                        isBooksLoading = true
                    )
                val pelroRexHomeResult =
                    pelroRexHomeUsecase.getBooksForSubjectUsecase(
                        event.userId,
                        event.examId,
                        event.gradeId,
                        event.subjectId
                    )

                when (val result = pelroRexHomeResult?.booksResult) {
                    is Resource.Success -> {
                        Log.d("bookResponse", "success")
                        // The response is stored before the count is checked, and each branch
                        // below stores it again together with clearing isBooksLoading.
                        _pelroRexHomeState.value =
                            _pelroRexHomeState.value.copy(
                                booksResponse = pelroRexHomeResult.booksResult.data
                            )
                        // The book count picks the sheet mode. More than one opens it with
                        // isBooksMapped true; exactly one is saved as the selected book and opens
                        // it with false; zero or a null list clears the selection and also opens
                        // with false. For example, two books give true and one book stores
                        // books[0].
                        if ((pelroRexHomeResult.booksResult.data?.booksData?.books?.size ?: 0) > 1) {
                            Log.d("bookResponse1", "success1")
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value.copy(
                                    isBooksLoading = false,
                                    booksResponse = pelroRexHomeResult.booksResult.data
                                )
                            // Emitted after the state is updated, so a collector that reads
                            // pelroRexState when it opens the sheet already finds the books there.
                            _bottomSheetEventFlow.emit(
                                PelroRexBottomSheetUiEvent.OpenBooksBottomSheet(
                                    isBooksMapped = true
                                )
                            )
                        } else if ((pelroRexHomeResult.booksResult.data?.booksData?.books?.size ?: 0) == 1) {
                            Log.d("bookResponse", "success2")
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value.copy(
                                    isBooksLoading = false,
                                    booksResponse = pelroRexHomeResult.booksResult.data
                                )
                            // The single book is saved through DataHolder into the shared
                            // preferences before the sheet event is sent.
                            DataHolder.setSelectedBook(
                                sharedPreferences,
                                pelroRexHomeResult.booksResult.data?.booksData?.books?.get(
                                    0
                                )
                            )
                            _bottomSheetEventFlow.emit(
                                PelroRexBottomSheetUiEvent.OpenBooksBottomSheet(
                                    isBooksMapped = false
                                )
                            )
                        }else{
                            Log.d("bookResponse", "success3")
                            // A null selection is saved, so a book chosen for an earlier subject
                            // does not carry over to a subject with no books.
                            DataHolder.setSelectedBook(
                                sharedPreferences,
                                null
                            )
                            _pelroRexHomeState.value =
                                _pelroRexHomeState.value.copy(
                                    isBooksLoading = false,
                                    booksResponse = pelroRexHomeResult.booksResult.data
                                )
                            _bottomSheetEventFlow.emit(
                                PelroRexBottomSheetUiEvent.OpenBooksBottomSheet(
                                    isBooksMapped = false
                                )
                            )
                        }
                    }

                    is Resource.Error -> {
                        Log.d("bookResponse", "Errrorrrrrrrrrrrrr")
                        _eventFlow.emit(
                            PelroRexHomeUIEvents.ShowSnackbar(
                                result.uiText
                                    ?: UiText.unknownError()
                            )
                        )
                        // Only the books flag is cleared; an earlier booksResponse stays in the
                        // state.
                        _pelroRexHomeState.value =
                            _pelroRexHomeState.value.copy(
                                isBooksLoading = false
                            )
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Refreshes what the home screen reads from this state: the signed-in user and the exam list.
     */
    fun getPelroRexState() {
        // The two events launch separate coroutines, so their state writes can land in either
        // order; each copies only its own field.
        onEvent(PelroRexHomeEvent.GetUserDtoFromFromSessionManager)
        onEvent(PelroRexHomeEvent.GetExamList)
    }

    /**
     * Updates the selected exam on IO, then reloads the list. The reload's coroutine is launched
     * only after updateSelected returns, so it reads the new selection.
     */
    fun changeExamSelection(id:Long){
        viewModelScope.launch(Dispatchers.IO) {
            pelroRexAppDatabase.getExamDao().updateSelected(id)
            onEvent(PelroRexHomeEvent.GetExamList)
        }
    }

    fun getSubTenantId(): String {
        // Parses the stored login JSON as OtpResponse on each call. A missing userDto or subTenant
        // gives the text "null".
        val loginDataString = sessionManager.getLoginData()
        val loginData = Gson().fromJson(
            loginDataString,
            OtpResponse::class.java
        )
        return loginData.userDto?.subTenant?.toString() ?: "null"
    }

    fun getUserGradeId(): String {
        val loginDataString = sessionManager.getLoginData()
        val loginData = Gson().fromJson(
            loginDataString,
            OtpResponse::class.java
        )
        // toString() on a null grade id yields the text "null", and that text then appears in the
        // offline content path.
        return loginData.userDto?.grade?.gradeId.toString()
    }

    fun getUserExamId(): Int {
        val loginDataString = sessionManager.getLoginData()
        val loginData = Gson().fromJson(
            loginDataString,
            OtpResponse::class.java
        )
        // Takes the first exam listed for the user; with no exams or a null id the result is 0.
        return loginData.userDto.exams?.firstOrNull()?.examId?.toInt() ?: 0
    }

    fun getToken(): String {
        // Reads the token from the login JSON, while the accessToken property comes from
        // sessionManager.getToken; both fall back to the text "null".
        val loginDataString = sessionManager.getLoginData()
        val loginData = Gson().fromJson(
            loginDataString,
            OtpResponse::class.java
        )
        return loginData?.accessToken ?: "null"
    }

}
