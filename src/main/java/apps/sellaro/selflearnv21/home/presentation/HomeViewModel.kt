/*
 * Drives the home screen: every user or lifecycle action arrives at onEvent as a HomeEvents value,
 * and most handlers launch a coroutine that calls a repository or use case and folds the result
 * into one HomeState flow through update and copy. One-shot UI actions such as snackbars and
 * navigation go out on a separate shared flow instead of the state. UamToCmsEvent maps the stored
 * exam and grade, then runs its follow-up jobs in a fixed order. A GetOrder load stores the widget
 * order and then fires a load event for each widget layout; subject loading prefetches books into
 * a per-subject cache that GetBooks reads before going to the network. Configuration values from
 * several calls are written straight into the injected SharedPreferences.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.chapterScreen.model.BooksResponse
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.model.VideoPlaylistData
import apps.sellaro.selflearnv21.homePageOrderIntegration.usecase.GetOrderUsecase
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.toArrayList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model. Screens read homeUiState for data and collect eventFlow for navigation
 * and snackbars. The navigation arguments playlistTypeId, subjectName and chapterId are read from
 * the SavedStateHandle once, at construction.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val feedbackReportUseCase: FeedbackReportUseCase,
    val application: Application,
    private val getMemoryFlashcardUseCase: MemoryFlashcardUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val homeRepository: HomeRepository,
    private val orderUseCase: GetOrderUsecase,
    savedStateHandle: SavedStateHandle,
    val sessionManager: SessionManager,
    private val bookUseCase: GetBookUseCase
) : ViewModel() {
    /**
     * Single source of truth for the screen. Handlers running at the same time on Dispatchers.IO
     * all write through update, which retries its lambda until the swap succeeds, so one handler's
     * copy does not overwrite another's fields.
     */
    private val _homeUiState = MutableStateFlow(HomeState())
    val homeUiState: StateFlow<HomeState> = _homeUiState.asStateFlow()

    /**
     * Navigation argument kept as a String in Compose state; it is null when the route does not
     * carry it.
     */
    val playlistTypeId = mutableStateOf(savedStateHandle.get<String?>("playlistTypeId"))
    /**
     * Numeric form of playlistTypeId, fixed in init below; later writes to playlistTypeId.value do
     * not change it.
     */
    val pId: Int

    init {
        // A missing argument gives 0. toInt accepts only a decimal integer string, so "12" becomes
        // 12.
        pId = playlistTypeId.value?.toInt() ?: 0
    }

    val subjectName = mutableStateOf(savedStateHandle.get<String?>("subjectName"))
    val chapterId = mutableStateOf(savedStateHandle.get<String?>("chapterId"))


    /**
     * Central dispatcher for every screen event. Handlers that launch a coroutine return at once,
     * and handlers may call onEvent again to chain further loads. Events with no branch fall
     * through to the empty else.
     */
    fun onEvent(event: HomeEvents) {
        when (event) {


            is HomeEvents.OnResumeApiCall -> {

                // Reloads the progress-type data for widgets that are already on screen, reading
                // the order list stored by GetOrder. When that list is still null, nothing is
                // requested.
                _homeUiState.value.getOrder?.let { storeAllValue ->
                    for (valueInHash in storeAllValue) {
                        // Layout names not matched here, such as SUBJECTSLAYOUT, are left alone on
                        // resume; their data is loaded only in GetOrder.
                        when (valueInHash.layout) {
                            "RESUMELEARNINGLAYOUT" -> {
                                onEvent(
                                    HomeEvents.GetVideosResumeLearningForHome()
                                )
                            }


                            "VIDEOLAYOUT",
                            "REELLAYOUT" -> {

                                // A null id or order becomes 0. Progress is stored under orderId,
                                // so two entries that both lack an order write to key 0, and the
                                // one that finishes last stays.
                                onEvent(
                                    HomeEvents.GetVideosPlaylistProgress(
                                        playlistId = valueInHash.id ?: 0, orderId = valueInHash.order ?: 0,
                                    )
                                )

                            }

                            "GOAL_SETTING" -> {
                                onEvent(
                                    HomeEvents.GetIsGoalApplicable()
                                )

                            }

                            "CARDOFTHEDAYLAYOUT" -> {
                                onEvent(
                                    HomeEvents.GetCODFlashcard(),
                                )

                            }

                        }

                    }
                }
            }

            is HomeEvents.GetOrder -> {
                // Loads the widget order for the home page, then starts the load for each widget
                // it lists.
                viewModelScope.launch(Dispatchers.IO) {
                    // The widget loading flag is raised before the suspend call so the UI can show
                    // a placeholder while the order is fetched.
                    _homeUiState.update { state -> state.copy(
                        isWidgetLoading = true
                    ) }

                    val response = orderUseCase()

                    when (response.orderResult) {
                        is Resource.Error -> {
                            _homeUiState.update { state -> state.copy(
                                isWidgetLoading = false
                            ) }
                        }

                        is Resource.Success -> {

                            // Each entry's index is set to its position in the list, so the third
                            // widget gets index 2. Entries with no order data leave getOrder null.
                            _homeUiState.update { state -> state.copy(
                                getOrder = response.orderResult.data?.orderData?.let {
                                    it.forEachIndexed { index, orderData ->
                                        orderData.index = index
                                    }
                                    it.toArrayList()
                                }, // Ensuring the list is modifiable
                            ) }
                            // This must come after the update above, because OnResumeApiCall reads
                            // _homeUiState.value.getOrder; firing it earlier would see the
                            // previous list, or null.
                            onEvent(HomeEvents.OnResumeApiCall)

                            // This pass walks the same response objects again and starts the
                            // content loads: subjects, playlist contents keyed by order, and
                            // resume learning.
                            response.orderResult.data?.orderData?.forEach { st ->

                                when (st.layout) {
                                    "SUBJECTSLAYOUT" -> {
                                        onEvent(HomeEvents.GetSubjectsPerExamEvent())
                                    }

                                    "VIDEOLAYOUT",
                                    "REELLAYOUT" -> {

                                        // The playlist response is stored under orderId, so each
                                        // video or reel widget finds its own playlist by its order
                                        // value.
                                        onEvent(
                                            HomeEvents.GetVideosFromPlaylist(
                                                playlistTypeId = st.id ?: 0,
                                                playlistName = st.widgetName ?: "",
                                                orderId = st.order ?: 0
                                            )
                                        )
                                    }

                                    "RESUMELEARNINGLAYOUT" -> {
                                        onEvent(
                                            HomeEvents.GetVideosResumeLearningForHome()
                                        )
                                    }
                                }

                            }

                            // The flag clears as soon as the child events are launched, not when
                            // their network calls finish, because each child handler starts its
                            // own coroutine and returns.
                            _homeUiState.update { state -> state.copy(
                                isWidgetLoading = false,
                            ) }


                        }
                        else -> {}
                    }
                }
            }

            is HomeEvents.GetSubjectsPerExamEvent -> {
                // Loads the subjects for the exam, keeps only the subjects that have chapters,
                // prefetches their books and hands the list to DataHolder.
                viewModelScope.launch(Dispatchers.IO) {
                    _homeUiState.update { state -> state.copy(
                        isSubjectsLoading = true
                    ) }
                    val res = homeRepository.getUserSubjectForExam(
                        event.tenantId,
                        event.subTenant,
                        event.examId,
                        event.status
                    )
                    when (res) {
                        is Resource.Error -> {
                            // On failure the earlier subject list is cleared as well, so the UI
                            // never shows subjects from an older response.
                            _homeUiState.update { state -> state.copy(
                                isSubjectsLoading = false,
                                subjectResponse = null
                            ) }
                        }

                        is Resource.Success -> {
                            // childNodes is replaced on the response object itself before it is
                            // stored, so the state only ever holds the filtered list.
                            _homeUiState.update { state -> state.copy(
                                isSubjectsLoading = false,
                                subjectResponse = res.data?.let {
                                    // The comparison with true counts a null flag as false. For
                                    // nodes A(true), B(null), C(false), only A is kept.
                                    it.data?.childNodes = res.data.data?.childNodes?.filter {
                                        it.isChaptersAvailable == true
                                    }?.toArrayList()
                                    it
                                }
                            ) }

                            // The list is already filtered, so this second filter keeps every
                            // node; it selects the same subjects for book prefetching.
                            _homeUiState.value.subjectResponse?.data?.childNodes?.filter {
                                it.isChaptersAvailable == true
                            }?.forEach { child ->
                                child.nodeId?.let {
                                    // One StoreBooks per subject that has a nodeId, so books are
                                    // usually cached before GetBooks asks for them.
                                    onEvent(
                                        HomeEvents.StoreBooks(subjectId = it)
                                    )
                                }
                            }

                            // Runs after the StoreBooks events are launched and receives the
                            // filtered subject list together with the injected preferences.
                            _homeUiState.value.subjectResponse?.data?.childNodes?.let { subjectChildNodes ->
                                DataHolder.setSubjectList(
                                    sharedPreferences,
                                    subjectChildNodes
                                )
                            }
                        }
                    }
                }
            }


            is HomeEvents.GetIsGoalApplicable -> {
                // Only a response whose status is true replaces getIsGoalApplicable. Errors and
                // false statuses keep whatever value was there before.
                viewModelScope.launch(Dispatchers.IO) {
                    val res = homeRepository.isGoalApplicable(
                        examId = event.examId,
                        gradeId = event.gradeId
                    )
                    when (res) {
                        is Resource.Error -> {

                        }

                        is Resource.Success -> {
                            if (res.data?.status == true) {
                                _homeUiState.update { state -> state.copy(
                                    getIsGoalApplicable = res.data
                                ) }
                            }
                        }
                    }
                }
            }


            is HomeEvents.GetVideosFromPlaylist -> {
                // Fetches one playlist widget's videos and stores them under that widget's
                // orderId.
                viewModelScope.launch(Dispatchers.IO) {
                    val res = homeRepository.getVideosFromPlaylistV2(
                        examId = event.examId,
                        playlistTypeId = event.playlistTypeId,
                        subtenantId = event.subtenantId
                    )
                    when (res) {
                        is Resource.Error -> {

                        }

                        is Resource.Success -> {
                            if (res.data?.status == true) {

                                // Merge the videos of every playlist entry into the first entry.

                                val orders = res.data.data?.toMutableList()
                                // toMutableList copies the list but not its elements, so the merge
                                // adds videos to the first entry's own list object, the same
                                // object that res.data holds.
                                orders?.mergeVideosIntoFirst()
                                // The cast works because toMutableList produces an ArrayList. A
                                // null data field gives a null list.
                                val videoPlaylist = res.data.copy(data = orders as ArrayList<VideoPlaylistData>?)


                                // A new map is built on each response, so the state holds a new
                                // value. For example, widgets with orders 3 and 5 end up as two
                                // keys, each with its own merged playlist.
                                _homeUiState.update { state -> state.copy(
                                    videoPlaylistTwo = state.videoPlaylistTwo.toMutableMap()
                                        .also {
                                            it[event.orderId] = videoPlaylist
                                        }
                                ) }
                            }
                        }
                    }
                }
            }

            is HomeEvents.GetVideosPlaylistProgress -> {
                // Progress for one playlist widget, keyed by orderId just like videoPlaylistTwo,
                // so a widget finds its contents and its progress under the same key.
                viewModelScope.launch(Dispatchers.IO) {
                    val res = homeRepository.getVideosPlaylistProgress(
                        playlistId = event.playlistId,
                        examId = event.examId,
                        gradeId = event.gradeId
                    )
                    when (res) {
                        is Resource.Error -> {

                        }

                        is Resource.Success -> {
                            if (res.data?.status == true) {
                                _homeUiState.update { state -> state.copy(
                                    videoPlaylistProgress = state.videoPlaylistProgress.toMutableMap()
                                        .also {

                                            it[event.orderId] = res.data
                                        }
                                ) }
                            }
                        }
                    }
                }
            }

            is HomeEvents.GetViewAllVideosPlaylistProgress -> {
                // The view-all screen has a single progress slot, so each successful response
                // replaces the previous one, whichever playlist it belongs to.
                viewModelScope.launch(Dispatchers.IO) {
                    val res = homeRepository.getVideosPlaylistProgress(
                        playlistId = event.playlistId,
                        examId = event.examId,
                        gradeId = event.gradeId
                    )
                    when (res) {
                        is Resource.Error -> {

                        }

                        is Resource.Success -> {

                            if (res.data?.status == true) {
                                _homeUiState.update { state -> state.copy(
                                    videoViewAllPlaylistProgress = res.data
                                ) }
                            }
                        }
                    }
                }
            }

            is HomeEvents.GetViewAllPlaylist -> {
                // Loads the full playlist for the view-all screen, with its own loading flag and
                // an error snackbar.
                viewModelScope.launch(Dispatchers.IO) {
                    _homeUiState.update { state -> state.copy(
                        isViewAllPlaylistLoading = true
                    ) }
                    val res = homeRepository.getVideosFromPlaylistV2(
                        playlistTypeId = event.playlistTypeId,
                        examId = event.examId,
                        subtenantId = event.subtenantId
                    )
                    when (res) {
                        is Resource.Error -> {
                            // The snackbar is emitted before the loading flag clears. Because emit
                            // can suspend until collectors take the event, the flag stays up until
                            // then.
                            _eventFlow.emit(
                                HomeUIEvent.ShowSnackbar(
                                    res.uiText ?: UiText.unknownError()
                                )
                            )
                            _homeUiState.update { state -> state.copy(
                                isViewAllPlaylistLoading = false
                            ) }
                        }

                        is Resource.Success -> {
                            // The response is stored first and then merged in place. The update
                            // after the merge makes a new state, so collectors are notified after
                            // the merge as well.
                            _homeUiState.update { state -> state.copy(
                                viewAllPlaylistResponse = res.data
                            ) }
                            _homeUiState.value.viewAllPlaylistResponse?.data?.mergeVideosIntoFirst()
                            _homeUiState.update { state -> state.copy(
                                isViewAllPlaylistLoading = false
                            ) }
                        }
                    }
                }
            }


            is HomeEvents.GetVideosResumeLearningForHome -> {
                // Only a response with status true replaces resumeLearningForHome; failures keep
                // the last good value.
                viewModelScope.launch(Dispatchers.IO) {
                    val res = homeRepository.getResumeLearningForHome(
                        examId = event.examId,
                        gradeId = event.gradeId
                    )
                    when (res) {
                        is Resource.Error -> {

                        }
                        is Resource.Success -> {
                            if (res.data?.status == true) {
                                _homeUiState.update { state -> state.copy(
                                    resumeLearningForHome = res.data
                                ) }

                            }
                        }
                    }
                }
            }

            is HomeEvents.UamToCmsEvent -> {

                viewModelScope.launch(Dispatchers.IO) {
                    // Exam of the session when a selection exists, otherwise the user's first exam
                    var mExamId = 0L
                    val mExamName: String
                    // With a selected exam, the exam is looked up by its name. For exams A(id 7)
                    // and B(id 9) with "B" selected, this gives 9 and "B". When no exam has that
                    // name, the id stays 0 and the name is "".
                    if (sessionManager.flag) {
                        if (!SLSharedPreference.getUserDto()?.exams.isNullOrEmpty()) {
                            mExamId = SLSharedPreference.getUserDto()?.exams?.find {
                                it?.name == sessionManager.getSelectedExam()
                            }?.examId ?: 0L
                        }
                        mExamName = if (!SLSharedPreference.getUserDto()?.exams.isNullOrEmpty()) {
                            SLSharedPreference.getUserDto()?.exams?.find {
                                it?.name == sessionManager.getSelectedExam()
                            }?.name ?: ""
                        } else {
                            ""
                        }
                    } else {
                        // Without a selection, the first exam is used; in the example above that
                        // gives 7 and "A". The isNullOrEmpty check comes first so that get(0)
                        // always has an element.
                        if (!SLSharedPreference.getUserDto()?.exams.isNullOrEmpty()) {
                            mExamId = SLSharedPreference.getUserDto()?.exams?.get(0)?.examId ?: 0L
                        }
                        mExamName = if (!SLSharedPreference.getUserDto()?.exams.isNullOrEmpty()) {
                            SLSharedPreference.getUserDto()?.exams?.get(0)?.name ?: ""
                        } else {
                            ""
                        }
                    }

                    // A missing grade gives id 0 and name "". The id is widened to Long for the
                    // mapping call.
                    val mGradeId = SLSharedPreference.getUserDto()?.grade?.gradeId ?: 0
                    val mGradeName = SLSharedPreference.getUserDto()?.grade?.name ?: ""
                    // Sends the app's exam and grade to the mapping call and receives the matching
                    // CMS exam and grade values.
                    val res = homeRepository.uamToCmsMapping(mExamId, mExamName, mGradeId.toLong(), mGradeName)
                    when (res) {
                        is Resource.Error -> {

                        }

                        is Resource.Success -> {
                            val examId = res.data?.cmsExamId
                            val examName = res.data?.cmsExamName
                            val gradeId = res.data?.cmsGradeId
                            val gradeName = res.data?.cmsGradeName
                            // The follow-up jobs run only when both CMS ids are present and
                            // non-zero. A missing or zero id ends the handler without any further
                            // work.
                            if (examId != null && examId != 0 && (gradeId != null && gradeId != 0)) {
                                // The job is a child of the IO coroutine. The join makes
                                // putGradeExamJob finish before updateExamMissedJob starts; the
                                // cancel after the join finds the job already complete.
                                val gradeExamJob = launch {
                                    putGradeExamJob(
                                        this@HomeViewModel, examId,
                                        examName ?: "", gradeId, gradeName ?: ""
                                    )
                                }
                                gradeExamJob.join()
                                gradeExamJob.cancel()

                                // This is awaited the same way, so both jobs have finished before
                                // getOrderConfigFeedbackJob is launched.
                                val job = launch {
                                    updateExamMissedJob(this@HomeViewModel, examId, gradeId)
                                }
                                job.join()
                                job.cancel()

                                // Not awaited. The enclosing coroutine still completes only after
                                // this child finishes.
                                launch { getOrderConfigFeedbackJob(this@HomeViewModel) }
                            }
                        }
                    }
                }


            }

            is HomeEvents.GetOrderConfigFeedback -> {
                // Four sibling jobs run at the same time with no order among them. Under a plain
                // parent Job, an exception in one cancels the parent and the other three.
                viewModelScope.launch(Dispatchers.IO) {
                    launch {
                        getOrderJob(this@HomeViewModel)
                    }
                    launch {
                        getFeedbackAssetTypeIdsJob(this@HomeViewModel)
                    }
                    launch {
                        getIsGoalApplicableJob(this@HomeViewModel)
                    }
                    launch {
                        topicScreenConfigurationEventJob(this@HomeViewModel)
                    }
                }

            }

            is HomeEvents.GetFeedbackAssetTypeIds -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Saves the type ids of feedback and report assets into preferences, keyed by
                    // asset name.
                    when (val response = feedbackReportUseCase.getAssetTypeIdsUseCase().getAssetTypeIdsResult) {
                        is Resource.Error -> {

                        }

                        is Resource.Success -> {
                            // Only the five names listed below are saved; any other asset name is
                            // ignored. An entry ("video", 4) saves the Int 4 under the key
                            // "video", and a null id is saved as 0.
                            response.data?.forEach { assetIds ->
                                when (assetIds.assetName) {
                                    "flashcard",
                                    "video",
                                    "questionFeedback",
                                    "videosolution",
                                    "questionReport"
                                    -> {
                                        // Each matching asset gets its own synchronous commit,
                                        // which runs on the IO thread.
                                        val editor = sharedPreferences.edit()
                                        editor.putInt(assetIds.assetName, assetIds.assetTypeId ?: 0)
                                        editor.commit()
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

            is HomeEvents.GetCODFlashcard -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Reads the bookmarked-cards use case from the flashcard use case and calls it
                    // with the event's grade and exam. Only a Success result sets
                    // cODFlashcardState.
                    val getBookMarkedMemoryCards = getMemoryFlashcardUseCase.getBookMarkedMemoryCardsUseCase
                    getBookMarkedMemoryCards(event.gradeId, event.examId).bookMarkedMemoryCardsResult.let { response ->
                        when (response) {
                            is Resource.Error -> {

                            }

                            is Resource.Success -> {
                                _homeUiState.update { state -> state.copy(
                                    cODFlashcardState = response.data
                                ) }

                            }
                            // The result can be null; null leaves the card-of-the-day state
                            // unchanged, just like an error does.
                            null -> {}
                        }
                    }
                }
            }

            is HomeEvents.TopicScreenConfigurationEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val response = homeRepository.getTopicScreenConfiguration()
                    when (response) {

                        is Resource.Error -> {}
                        is Resource.Success -> {
                            // Type ids are turned into strings because SharedPreferences stores
                            // only string sets.
                            response.data?.let { testData ->
                                putMaxNoOfQuestionsAndMaxExerciseCompletionPercentage(
                                    testData.maxNoOfQueExercise,
                                    testData.videoTypes.map { it.toString() }.toSet(),
                                    testData.minVideoCompletePercentage,
                                    testData.reviseVideoTypes.map { it.toString() }.toSet(),
                                    testData.maxExerciseCompletionPercentage
                                )
                            }
                        }
                    }
                }
            }

            is HomeEvents.StoreBooks -> {

                // Prefetches one subject's books into the cache. This handler runs on
                // viewModelScope's default dispatcher rather than Dispatchers.IO.
                viewModelScope.launch {
                    val response = bookUseCase(
                        cmsExamId = event.cmsExamId,
                        subjectId = event.subjectId,
                        subTenant = event.subTenant
                    )

                    when (response.bookResponse) {
                        is Resource.Error -> {

                        }

                        is Resource.Success -> {
                            // The existing map is changed in place and copy passes the same
                            // reference on. When allSubjectBookResponse is null, the safe call
                            // skips put and nothing is cached.
                            _homeUiState.update { state -> state.copy(
                                allSubjectBookResponse = state.allSubjectBookResponse
                                    .also {
                                        response.bookResponse.data?.let { fetchedBooks ->
                                            it?.put(event.subjectId, fetchedBooks)
                                        }
                                    }
                            ) }

                        }
                        else -> {}
                    }
                }
            }

            is HomeEvents.GetBooks -> {
                viewModelScope.launch(Dispatchers.IO) {

                    //update trigger event
                    _homeUiState.value.triggerEvent(
                        subjectName = event.subjectName,
                        subjectId = event.subjectId.toString(),
                        eventName = "sl_subject"
                    )

                    // The previous subject's books are cleared first, so the sheet or chapter
                    // screen cannot show a stale list while this subject loads.
                    _homeUiState.update { state -> state.copy(
                        isBooksLoading = true,
                        bookResponse = null
                    ) }

                    // Looks for books cached by StoreBooks or an earlier GetBooks for this subject
                    // id.
                    val homeSubjectAvailableBook =
                        _homeUiState.value.allSubjectBookResponse?.get(event.subjectId)

                    // Books already cached for this subject
                    if (_homeUiState.value.allSubjectBookResponse != null && homeSubjectAvailableBook != null) {
                        _homeUiState.update { state -> state.copy(
                            bookResponse = homeSubjectAvailableBook
                        ) }
                        functionalityToOpenBookSheetOrNavigateToSubject(
                            bookResponse = homeSubjectAvailableBook
                        )

                        _homeUiState.update { state -> state.copy(
                            isBooksLoading = false
                        ) }

                        // A cache hit returns here, so no network call is made for this subject.
                        return@launch
                    }

                    // Cache miss: the books are fetched in the same way StoreBooks fetches them.
                    val response = bookUseCase(
                        cmsExamId = event.cmsExamId,
                        subjectId = event.subjectId,
                        subTenant = event.subTenant
                    )

                    when (response.bookResponse) {
                        is Resource.Error -> {
                            _homeUiState.update { state -> state.copy(
                                isBooksLoading = false,
                                bookResponse = null
                            ) }
                            //for clearing for selected book on error
                            SLSharedPreference.slSelectedBookId = 0
                            // The chapter screen is opened with false after the selection is
                            // cleared, the same outcome as the empty-book case below.
                            SLSharedPreference.slSelectedBookName = null
                            _eventFlow.emit(HomeUIEvent.NavigationToChapterScreen(false))
                        }

                        is Resource.Success -> {

                            // A successful fetch fills the cache, when the map exists, so a later
                            // GetBooks for the same subject returns early.
                            _homeUiState.update { state -> state.copy(
                                isBooksLoading = false,
                                allSubjectBookResponse = state.allSubjectBookResponse
                                    .also {
                                        response.bookResponse.data?.let { fetchedBooks ->
                                            it?.put(event.subjectId, fetchedBooks)
                                        }
                                    },
                                bookResponse = response.bookResponse.data
                            ) }
                            // Uses the fresh response to decide between preselecting a book and
                            // opening the book sheet.
                            functionalityToOpenBookSheetOrNavigateToSubject(
                                bookResponse = response.bookResponse.data
                            )

                            _homeUiState.update { state -> state.copy(
                                isBooksLoading = false
                            ) }

                        }
                        else -> {}
                    }
                }
            }

            else -> {}
        }

    }

    /**
     * Chooses the navigation from the number of books. With one book, that book is stored as the
     * selection and the chapter screen opens with false. With two or more, the screen opens with
     * true and the selection is left unchanged. With none or a null response, the selection is
     * cleared and the screen opens with false.
     */
    private suspend fun functionalityToOpenBookSheetOrNavigateToSubject(bookResponse: BooksResponse?) {

        val books = bookResponse?.data?.books

        val collectionLength = books?.size ?: 0
        when {
            collectionLength == 1 -> {
                // With a single book, for example id 12 named "Physics", 12 and "Physics" become
                // the selected book. A null id is stored as 0.
                bookResponse?.data?.books?.get(0)?.let {
                    SLSharedPreference.slSelectedBookId = it.id ?: 0
                    SLSharedPreference.slSelectedBookName = it.name
                }
                _eventFlow.emit(HomeUIEvent.NavigationToChapterScreen(false))
            }

            // The range 2..Int.MAX_VALUE is the same as "two or more".
            collectionLength in 2..Int.MAX_VALUE -> {
                _eventFlow.emit(HomeUIEvent.NavigationToChapterScreen(true))
            }

            else -> {
                // Zero books, or a null response, lands here. The stored selection is reset to id
                // 0 and a null name.
                SLSharedPreference.slSelectedBookId = 0
                SLSharedPreference.slSelectedBookName = null
                _eventFlow.emit(HomeUIEvent.NavigationToChapterScreen(false))
            }
        }
    }


    /**
     * Stores the exercise and video thresholds in the injected preferences. Missing numbers fall
     * back to 10 questions, 10 percent minimum video completion and 80 percent exercise
     * completion.
     */
    private fun putMaxNoOfQuestionsAndMaxExerciseCompletionPercentage(
        maxNoOfQueExercise: Int?,
        learnVideoTypeIds: Set<String>,
        minVideoCompletePercentage: Int?,
        reviseVideoTypeIds: Set<String>,
        maxExerciseCompletionPercentage: Int?
    ) {
        val editor = sharedPreferences.edit()
        editor.putInt("max_no_question_exercise", maxNoOfQueExercise ?: 10)
        editor.putStringSet("videoTypes", learnVideoTypeIds)
        editor.putInt("minVideoCompletePercentage", minVideoCompletePercentage ?: 10)
        editor.putStringSet("reviseVideoTypes", reviseVideoTypeIds)
        editor.putInt(
            "max_exercise_completion_percentage",
            maxExerciseCompletionPercentage ?: 80
        )
        // commit writes synchronously; the only caller runs on Dispatchers.IO.
        editor.commit()
    }

    /** Appends the videos of entries 1..n, in order, to entry 0's own list; a null list there takes none. */
    private fun List<VideoPlaylistData>.mergeVideosIntoFirst() {
        // Videos from entries [a,b], [c] and [null] give rest = [c]. An empty receiver gives rest
        // = [].
        val rest = drop(1).flatMap { it.videos.orEmpty() }
        // With entry 0 holding [a,b], the result is [a,b,c]. The later entries keep their own
        // lists, and an empty receiver leaves getOrNull null, so nothing changes.
        getOrNull(0)?.videos?.addAll(rest)
    }

    /**
     * Has no replay and no buffer. emit suspends until every current collector takes the event,
     * and an event emitted while nobody collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<HomeUIEvent>()
    /**
     * Read-only view for the screen to collect navigation and snackbar events.
     */
    val eventFlow = _eventFlow.asSharedFlow()
}
