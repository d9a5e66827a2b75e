package apps.sellaro.lms.assessments.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsState
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Holds one test attempt's screen state and exposes its stored questions, options, sections and
 * answers as LiveData. Nearly every query is filtered by studentTestd.
 */
class OnlineAssessmentsViewmodel(
    ) : ViewModel() {

    private var compulsoryQuestions: Int = 0

    var downloadedTest: TestDownloadEntity? = null
    /**
     * The DAOs are lateinit with no initialiser. Any query method called before they are assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var testSectionsDao: TestSectionsDao
    private lateinit var testSubjectsDao: TestSubjectsDao
    private lateinit var testQuestionsDataDao: TestQuestionsDataDao


    private lateinit var testOptionsEntityDao: OptionsEntityDao
    private lateinit var solutionEntityDao: SolutionEntityDao
    private lateinit var correctAnswerEntityDao: CorrectAnswerDao
    private lateinit var updateAnswerDao: UpdateAnswerDao
    /**
     * The finish mode is "manual" until it is assigned elsewhere.
     */
    private val _testFinishMode = mutableStateOf("manual")
    val testFinishMode: State<String> get() = _testFinishMode



    /**
     * This starts at 0. The query methods read it at call time, so LiveData obtained earlier keeps
     * filtering by the id that was current when it was created.
     */
    private var studentTestd: Int = 0

    /**
     * These lateinit states have no default. Reading one before it is assigned throws instead of
     * yielding false or empty.
     */
    lateinit var isTestDataAvailable: State<Boolean>
        private set

    lateinit var submitApiFailureState: State<Boolean>
        private set

    var isTestOffline: Boolean = false

    var studentTestEndTime: Long = 0L

    lateinit var isBrowse: MutableState<Boolean>

    lateinit var isAnswerView: MutableState<Boolean>

    lateinit var isPausedClick: MutableState<Boolean>

    lateinit var isClearPressed: MutableState<Boolean>

    lateinit var testCategoryName: MutableState<String>
        private set

    private var loader: MutableLiveData<Boolean>? = null

    /**
     * This creates the backing LiveData on first read and returns that same instance afterwards,
     * so every observer shares one stream.
     */
    val loader_2: LiveData<Boolean>
        get() {
            if (loader == null) {
                loader = MutableLiveData()
            }
            return loader!!
        }

    lateinit var userName: String
        private set

    lateinit var admNo: String
        private set

    var _userId : Int = 0
        private set

    lateinit var userRoleType: String
        private set

    lateinit var userAdmissionNo: String
        private set

    lateinit var mobileNo: String
        private set

    var feePaid: Boolean = false
        private set

    lateinit var sessionId: String
        private set

    lateinit var eventFlow: SharedFlow<OnlineAssessmentsUIEvent>
        private set

    var attemptType: String?=null

    lateinit var selectedCells: SnapshotStateList<Pair<String, String>>

    lateinit var rows: ArrayList<String>

    lateinit var columns: ArrayList<String>

    lateinit var onlineAssignmentState: State<OnlineAssessmentsState>
        private set

    lateinit var isFinishButtonEnable: MutableState<Boolean>

    lateinit var isManualSubmitEnable: MutableState<Boolean>

    lateinit var nextLoading: State<OnlineAssessmentsState>
        private set

    lateinit var isNextLoading: MutableState<Boolean>

    private var onlineAssessmentsStateMutableLiveData: MutableLiveData<OnlineAssessmentsState>? =

        null
    /**
     * This is built lazily like loader_2, and all callers receive the same instance.
     */
    val videoSolutions: LiveData<OnlineAssessmentsState>
        get() {
            if (onlineAssessmentsStateMutableLiveData == null)
                onlineAssessmentsStateMutableLiveData = MutableLiveData()
            return onlineAssessmentsStateMutableLiveData!!
        }

    fun getQuestionOption(queId: Int): LiveData<List<OptionsEntity>> {
        return testOptionsEntityDao.getQuestionOption(queId, studentTestd)
    }

    /**
     * Unlike getQuestionOption, this is not filtered by studentTestd. It returns the rows present
     * now rather than an observable.
     */
    fun getQuestionOptionInstantly(queId: Int): List<OptionsEntity> {
        return testOptionsEntityDao.getQuestionOptionInstantly(queId)
    }

    /**
     * The solution and subject-detail lookups take only the question id and are not scoped to the
     * current test.
     */
    fun getQuestionSolution(queId: Int): LiveData<List<SolutionEntity>> {
        return solutionEntityDao.getQuestionSolution(queId)
    }

    fun getQuestionSubjectDetails(queId: Int): LiveData<TestSubjectsDetailsEntity> {
        return testSubjectsDao.getQuestionSubjectDetails(queId)
    }

    /**
     * The LiveData is returned before its value exists. The coroutine sets it later on
     * viewModelScope, and it is never set if the ViewModel is cleared first.
     */
    fun getTestSbQuestionNumber(subjectId: Int): LiveData<Int> {
        val data = MutableLiveData<Int>()

        viewModelScope.launch {
            val testId = getStudentTestd()
            data.value = testQuestionsDataDao.getTestSbQuestionNumber(testId, subjectId)
        }
        return data
    }

    fun testsSectionWiseQuestions(subjectId: Int): LiveData<List<SectionsIDData>> {

        val testId = studentTestd
        // If the DAO yields null, callers get a LiveData that never emits instead of a null. The
        // other query wrappers below follow the same rule.
        return testSectionsDao.getTestSectionWIseQuestionAll(
            testId,
            subjectId
        ) ?: MutableLiveData()

    }

    fun testsSectionsQuestions(): LiveData<List<SectionsData>> {
        val testId = studentTestd  // Retrieve testId
        return testSectionsDao.getTestSectionsQuestionAll(testId) ?: MutableLiveData()
    }


    fun testsSectionsSubQuestions(subjectId: Int, sectionId: Int): LiveData<List<QuestionDataEntity>> {
        val testId = studentTestd
        return testQuestionsDataDao.getTestAllQuestionBySubIdBySecId(testId, subjectId, sectionId)
            ?: MutableLiveData()
    }

    fun testsSubjectQuestions(): LiveData<List<TestSubjectsEntity>> {
        val testId = studentTestd
        return testSubjectsDao.getTestSubjects(testId) ?: MutableLiveData()
    }


    fun testQuestions(): LiveData<List<QuestionDataEntity>> {
        val testId = studentTestd
        return testQuestionsDataDao.getTestQuestion(testId) ?: MutableLiveData()
    }

    fun testQuestionNumber(qNo: Int): LiveData<QuestionDataEntity> {

        val testId = studentTestd
        return testQuestionsDataDao.getTestQuestionNumber(testId, qNo) ?: MutableLiveData()
    }

    fun getTestSection(subId: Int): LiveData<List<TestSectionsEntity>> {

        val testId = studentTestd
        return testSectionsDao.getTestSection(testId, subId) ?: MutableLiveData()
    }

    fun getTestAllRespondedQuestionBySubSecId(subId: Int, sectionId: Int): LiveData<Int> {

        val testId = studentTestd
        return testQuestionsDataDao.getTestAllRespondedQuestionBySubSecId(
            testId,
            subId,
            sectionId
        ) ?: MutableLiveData()
    }

    fun getCompulsoryQuestions(subId: Int, secId: Int): LiveData<List<TestSectionsEntity>> {

        val testId = studentTestd
        return testSectionsDao.getCompulsoryQuestions(testId, subId, secId) ?: MutableLiveData()
    }

    /**
     * The emitted count is nullable, so observers must handle null as well as 0.
     */
    fun getOptinalQuestionCount(): LiveData<Int?> {

        val testId = studentTestd
        return testSectionsDao.getOptionalQuestionsCount(testId) ?: MutableLiveData()
    }

    /**
     * Correct and updated answers are looked up for this question within the current studentTestd
     * only.
     */
    fun getQuestionCorrectAnswer(queId: Int): LiveData<List<CorrectAnswerEntity>> {
        return correctAnswerEntityDao.getQuestionCorrectAnswer(queId, studentTestd)


    }

    fun getQuestionUpdatedAnswer(queId: Int): LiveData<List<UpdateAnswerEntity>> {

        return updateAnswerDao.getQuestionUpdatedAnswer(queId, studentTestd)


    }

    fun getSectionsContainsMmcq(questionDataEntityList: List<QuestionDataEntity>) {
        val groupedSections =
            questionDataEntityList.groupBy { it.qid.sectionId }


    }

}
