/*
 * Keeps the shared state of a multi-step test-building flow as Compose state, each value held
 * privately as MutableState and exposed read-only through a State of the same name without the
 * underscore. Step one stores a response whose selected subjects become the step two request of
 * node ids and grade ids. The step two chapter response is then merged back into the subjects of
 * the stored step one response, so stepOne must run before setChapters for the chapters to land
 * anywhere. Step three values, such as question count, duration and question source, are set one
 * by one, and the final validation request is saved last.
 */
package apps.sellaro.lms.cyot.cyotSharedViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import apps.sellaro.lms.auth.data.remote.response.Exam
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.TestLists
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.Subject
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.Chapter
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.SortedSubject
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoResponse
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoSortedResponse

import javax.inject.Inject

@HiltViewModel
class CyotSharedViewModal @Inject constructor(val sessionManager: SessionManager) : ViewModel() {

    /**
     * Each flag starts with a fixed default (homepage true, the test-type flags false) and changes
     * only through its matching setter below.
     */
    private var _isHomepageIsTrue: MutableState<Boolean> = mutableStateOf(true)
    var isHomepageIsTrue: State<Boolean> = _isHomepageIsTrue

    private var _practiceTestIsTrue: MutableState<Boolean> = mutableStateOf(false)
    var practiceTestIsTrue: State<Boolean> = _practiceTestIsTrue

    private var _errorTestIsTrue: MutableState<Boolean> = mutableStateOf(false)
    var errorTestIsTrue: State<Boolean> = _errorTestIsTrue

    private var _similarErrorTestIsTrue: MutableState<Boolean> = mutableStateOf(false)
    var similarErrorTestIsTrue: State<Boolean> = _similarErrorTestIsTrue

    // it is used to store UAMExamId
    private var _selectedUAMExamId = mutableStateOf(0L)
    var selectedUAMExamId: State<Long> = _selectedUAMExamId

    // it is used to store cmsExamId
    private var _selectedCMSExamId = mutableStateOf(0L)
    var selectedCMSExamId: State<Long> = _selectedCMSExamId

    data class Exams(
        val examList: ArrayList<Exam> = ArrayList()
    )
    /**
     * A plain list, not Compose state, so changes to its contents are not observed by readers;
     * listOfExams refills it in place.
     */
    val examList = ArrayList<Exam>()

    private var _isStepOneNextIsTrue = mutableStateOf(true)
    var isStepOneNextIsTrue: State<Boolean> = _isStepOneNextIsTrue

    private var _cyotStepOneResponse = mutableStateOf(CyotStepOneResponse())
    var cyotStepOneResponse: State<CyotStepOneResponse> = _cyotStepOneResponse

    /**
     * Reassigned in setStepTwoRequest, but nodeIdList returns this same instance, so references
     * held elsewhere stay valid.
     */
    var stepTwoRequest = CYOTStepTwoRequest()

    val subjectList = arrayListOf<Subject>()

    private val _cyotStepTwoSortedStateResponse = mutableStateOf(StepTwoSortedResponse())
    val cyotStepTwoSortedStateResponse: State<StepTwoSortedResponse> = _cyotStepTwoSortedStateResponse

    private var _isStepThreeNextIsTrue = mutableStateOf(true)
    var isStepThreeNextIsTrue: State<Boolean> = _isStepThreeNextIsTrue

    private var _questionCount = mutableStateOf(0)
    var questionCount: State<Int> = _questionCount

    private var _duration = mutableStateOf(0)
    var duration: State<Int> = _duration

    // it is used to store the source of question
    private var _sourceOfQuestion = mutableStateOf("GENERIC")
    var sourceOfQuestion: State<String> = _sourceOfQuestion

    private val _validateStudentOwnTestRequest =
        mutableStateOf(ValidateStudentOwnTestRequest())
    val validateStudentOwnTestRequest : State<ValidateStudentOwnTestRequest> = _validateStudentOwnTestRequest

    /**
     * Plain property with no setter method here; callers assign it directly.
     */
    var cyotTestList = TestLists()


    fun setHomepageIsTrue(homepageIsTrue: Boolean){
        _isHomepageIsTrue.value = homepageIsTrue
    }

    fun setPracticeTestIsTrue(practiceTestIsTrue : Boolean){
        _practiceTestIsTrue.value = practiceTestIsTrue
    }

    fun setErrorTestIsTrue(errorTestIsTrue: Boolean){
        _errorTestIsTrue.value = errorTestIsTrue
    }

    fun setSimilarErrorTestIsTrue(similarErrorTestIsTrue: Boolean){
        _similarErrorTestIsTrue.value = similarErrorTestIsTrue
    }

    fun listOfExams(listOfExams: List<Exam>) {
        // Clearing first means each call replaces the previous exams rather than adding to them;
        // exams whose examId is null are dropped, so two of three inputs with ids yield two
        // entries.
        examList.clear()
        for(i in listOfExams.indices){
            if (listOfExams[i].examId !=null){
                examList.add(listOfExams[i])
            }
        }
    }

    fun setSelectedExamId(examId: Long?) {
        // A null id leaves the previously selected id unchanged.
        examId?.let {
            _selectedUAMExamId.value = examId
        }
    }

    fun setStepOneNextIsTrue(stepOneIsTrue: Boolean) {
        _isStepOneNextIsTrue.value = stepOneIsTrue
    }

    fun stepOne(cyotStepOneResponse: CyotStepOneResponse) {
        // The response is stored whenever status is non-null, whether true or false; a null status
        // keeps the earlier response.
        if(cyotStepOneResponse.status == true || cyotStepOneResponse.status != null) {
            _cyotStepOneResponse.value = cyotStepOneResponse
        }
    }


    fun setStepTwoRequest(cyotStepOneResponse: CyotStepOneResponse) {
        // The id lists are cleared before nodeIdList appends to them, so repeated calls do not
        // pile up ids from earlier selections.
        stepTwoRequest.gradeIds.clear()
        stepTwoRequest.nodeIds.clear()

        subjectList.clear()
        // keep only the subjects the user selected
        subjectList.addAll(
            cyotStepOneResponse.data?.subjects?.groupBy { it.isSubjectSelected }?.get(true).orEmpty()
        )

        stepTwoRequest = nodeIdList(subjectList)
    }


   private fun nodeIdList(subjectList : ArrayList<Subject>): CYOTStepTwoRequest {
        val tempNodeIdList = arrayListOf<Int>()
        val tempGradeIds = arrayListOf<Int>()

        for (element in subjectList.indices) {
            subjectList[element].nodeId?.let {
                tempNodeIdList.add(it)
            }

            subjectList[element].gradeIds?.let {
                tempGradeIds.addAll(it)
            }
        }

        stepTwoRequest.nodeIds.addAll(tempNodeIdList)
        // Grade ids are deduplicated, but node ids are not: subjects with grades [1,2] and [2,3]
        // give grade ids 1, 2, 3.
        stepTwoRequest.gradeIds.addAll(tempGradeIds.toSet())

        return stepTwoRequest
    }

    fun setCyotStepTwoSortedData(tempSubjectList: ArrayList<SortedSubject>) {
        // Replaces the subjects on the object already held in the state instead of putting a new
        // object into the state.
        _cyotStepTwoSortedStateResponse.value.subjects= tempSubjectList
    }

    fun setChapters(cyotStepTwoResponse: StepTwoResponse){

        // chapters grouped by the node id of their subject
        val chaptersWithParentNodeId = cyotStepTwoResponse.chapters.groupBy {
            // Chapters with a null parentNodeId form their own group, which only a subject whose
            // nodeId is also null would match.
            it.parentNodeId
        } as HashMap<Int?, List<Chapter>>

        for (parentNodeId in chaptersWithParentNodeId.keys) {
            _cyotStepOneResponse.value.data?.subjects?.forEachIndexed { _ , subject ->
                if (subject.nodeId == parentNodeId) {
                    // Chapters are appended, not replaced, so calling again with the same response
                    // adds each chapter a second time; a subject with nodeId 5 gets every chapter
                    // whose parentNodeId is 5.
                    subject.chapters.addAll(chaptersWithParentNodeId[parentNodeId] as ArrayList<Chapter>)
                }
            }
        }
    }

    fun setStepThreeNextIsTrue(stepThreeIsTrue: Boolean) {
        _isStepThreeNextIsTrue.value = stepThreeIsTrue
    }
    fun setQuestionCount(questionCount: Int) {
        _questionCount.value = questionCount
    }

    fun setDuration(duration: Int) {
        _duration.value = duration
    }

    /**
     * A true flag gives "INCORRECTTEST"; false resets the source to the default "GENERIC".
     */
    fun setSourceOfQuestion(isIncorrectTestIsTrue: Boolean) {
        if (isIncorrectTestIsTrue) {
            _sourceOfQuestion.value = "INCORRECTTEST"
        }else{
            _sourceOfQuestion.value = "GENERIC"
        }
    }

    fun saveValidateStudentOwnTestRequest(validateStudentOwnTestRequest: ValidateStudentOwnTestRequest) {
        _validateStudentOwnTestRequest.value = validateStudentOwnTestRequest
    }


}
