package apps.sellaro.lms.assessments.model

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import apps.sellaro.lms.assessments.data.NumericalRangeData
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsState
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Assessment state lives here so it survives configuration changes; constructor arguments beyond
 * the DAOs are read once at creation.
 */
class OnlineAssessmentsViewmodel @Inject constructor(
    val internetConnectivityMonitor: InternetConnectivityMonitor,
    private val appDatabase: AppDatabase,
    private val onlineAssessmentsUseCases: OnlineAssessmentsUsecase,
    private val provideNumericalRangeUseCase: NumericalRangeUseCase,
    private val videoSolutionsUsecase: VideoSolutionsUsecase,
    private val getUnixTimeStampUseCase: GetUnixTimeStampUseCase,
    val sharedPreferences: SharedPreferences,
    private val testSectionsDao: TestSectionsDao,
    private val testSubjectsDao: TestSubjectsDao,
    private val testQuestionsDataDao: TestQuestionsDataDao,
    private val testOptionsEntityDao: OptionsEntityDao,
    private val solutionEntityDao: SolutionEntityDao,
    private val correctAnswerEntityDao: CorrectAnswerDao,
    private val updateAnswerDao: UpdateAnswerDao,
    val scheduleTestDao: ScheduleTestDao,
    private val testDownloadDao: TestDownloadDao,
    val testScheduleTestDao: ScheduleTestDao,
    val onGoingTestAttemptedDao: OnGoingTestAttemptedDao,
    savedStateHandle: SavedStateHandle,
    private val ctx: Context
) : ViewModel() {

    /**
     * Both LiveData holders start null and must be assigned before use; readers need safe calls.
     */
    var onlineAssessmentsStateMutableLiveData: MutableLiveData<OnlineAssessmentsState>? =
        null
    private var studentTestEndTime: Long = 0
    var loader: MutableLiveData<Boolean>? = null
    private var downloadedTest: TestDownloadEntity? = null
    var finishExamTriggered: Boolean = false
    var compulsoryQuestions: Int = 0
    var respondedQuestions: Int = 0
    var lastQuestionNumber = 1
    var finishButtonSource: String = ""

    /**
     * Navigation arguments arrive as strings; a missing or non-numeric value becomes -1, so -1
     * means "not supplied" for these Int fields.
     */
    val scheduleId = mutableStateOf(savedStateHandle.get<String>("scheduleId")?.toIntOrNull() ?: -1)
    var spentTime: Int = savedStateHandle.get<String>("spentTime")?.toIntOrNull() ?: -1
    val insertTime = mutableStateOf(savedStateHandle.get<String>("insertTime")?.toIntOrNull() ?: -1)
    val scheduleTotalMarks = mutableStateOf(savedStateHandle.get<String>("totalMarks")?.toIntOrNull() ?: -1)
    val scheduleDurationFromNavArguments = mutableStateOf(savedStateHandle.get<String>("duration")?.toIntOrNull() ?: -1)
    val schedulePaper = mutableStateOf(savedStateHandle.get<String>("paper") ?: "")
    val scheduleTimeTaken = mutableStateOf(savedStateHandle.get<String>("timeTaken")?.toIntOrNull() ?: -1)
    /**
     * Absent key gives 0L, but a present value that is not a valid long makes construction throw
     * NumberFormatException, unlike the toIntOrNull reads above.
     */
    val scheduleAttemptStartTimeInMilli = mutableStateOf(savedStateHandle.get<String>("attemptStartTimeInMilli")?.toLong() ?: 0L)
    /**
     * Starts at 0 and is filled in later, separate from the duration navigation argument above.
     */
    var duration = mutableStateOf(0L)

    /**
     * Missing keys fall back to 1, 0 and null respectively, but a present non-numeric value throws
     * NumberFormatException while the ViewModel is built.
     */
    val instructionId: Int = savedStateHandle.get<String>("instructionId")?.toInt() ?: 1
    val studentTestd: Int = savedStateHandle.get<String>("studentTestId")?.toInt() ?: 0
    val testId: Int? = savedStateHandle.get<String>("testId")?.toInt()
    val testName: String = savedStateHandle.get<String>("testName") ?: ""
    val endTime: Long = savedStateHandle.get<String>("endTime")?.toLong() ?: 0L

    /**
     * Read once when the ViewModel is created; later preference writes are not seen by these vals.
     */
    val examName = sharedPreferences.getString("exam_name", "")
    val gradeName = sharedPreferences.getString("grade_name", "")

    /**
     * Compose reads the read-only State; only this class writes through the mutable backing field.
     */
    private val _submitTestFailureState = mutableStateOf(SubmitFailModel())
    val submitTestFailureState: State<SubmitFailModel> = _submitTestFailureState

    private val _isTestDataAvailable = mutableStateOf(false)
    private val isTestDataAvailable: State<Boolean> = _isTestDataAvailable

    private val _submitApiFailureState = mutableStateOf(false)
    private val submitApiFailureState: State<Boolean> = _submitApiFailureState

    private var isTestOffline = true

    private var isBrowse = mutableStateOf(false)
    private var isAnswerView = mutableStateOf(false)
    private var isPausedClick = mutableStateOf(false)
    private var isClearPressed = mutableStateOf(false)
    private val testCategoryName = mutableStateOf(savedStateHandle.get<String>("testCategoryName") ?: "")
    private val _testFinishMode = mutableStateOf(savedStateHandle.get<String>("testFinishMode") ?: "")

    private val userName: String = sharedPreferences.getString("user_name", "") ?: ""
    private val admNo: String? = sharedPreferences.getString("adm_no", "")
    /**
     * -1 when no user id has been stored.
     */
    private val _userId = sharedPreferences.getInt("user_id", -1)
    private val userRoleType: String? = sharedPreferences.getString("user_role_type", "")
    private val userAdmissionNo: String = sharedPreferences.getString("adm_no", "") ?: " "
    private val mobileNo: String = sharedPreferences.getString("mobile_no", "") ?: " "
    private val feePaid: Boolean = sharedPreferences.getBoolean("digital_fee_paid", false)
    private val sessionId: String = sharedPreferences.getString("session_id", "") ?: " "

    /**
     * Default MutableSharedFlow has no replay or buffer, so an event emitted while nothing
     * collects is dropped rather than delivered later.
     */
    private val _eventFlow = MutableSharedFlow<OnlineAssessmentsUIEvent>()
    private val eventFlow: SharedFlow<OnlineAssessmentsUIEvent> = _eventFlow.asSharedFlow()

    private var attemptType = "ONLINE"

    /**
     * mutableStateListOf makes adds and removes trigger recomposition; rows and columns are plain
     * lists, so changing them alone does not.
     */
    var selectedCells = mutableStateListOf<Pair<String, String>>()
    var rows = ArrayList<String>()
    var columns = ArrayList<String>()

    private val _onlineAssignmentState = mutableStateOf(OnlineAssessmentsState())
    private val onlineAssignmentState: State<OnlineAssessmentsState> = _onlineAssignmentState

    private var isFinishButtonEnable = mutableStateOf(true)
    private var isManualSubmitEnable = mutableStateOf(true)

    private val _isNextLoading = mutableStateOf(OnlineAssessmentsState())
    private var numericalRangeDataMap = HashMap<String, NumericalRangeData>()
    private val nextLoading: State<OnlineAssessmentsState> = _isNextLoading
    private var isNextLoading = mutableStateOf(true)

}
