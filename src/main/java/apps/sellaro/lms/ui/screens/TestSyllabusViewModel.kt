/*
 * Loads the syllabus of one test, named by the "testId" saved-state argument, as soon as the view
 * model is created. The init block starts a coroutine on the IO dispatcher. It sets the loading
 * flag and reads the local DAO, and only asks the repository for the remote syllabus when that
 * read returns no rows. Either path clears the loading flag and, on success, publishes the entries
 * through testSyllabusState.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.assessments.data.TestsDetialRepository
import apps.sellaro.lms.assessments.data.response.test.wrapToTestSyllabusEntity
import apps.sellaro.lms.assessments.domain.dao.SyllabusTestDao
import apps.sellaro.lms.assessments.domain.entity.TestSyllabusData
import apps.sellaro.lms.core.util.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TestSyllabusViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val syllabusTestDao : SyllabusTestDao,
    private val testsDetialRepository: TestsDetialRepository


    ) : ViewModel(){


        /**
         * Holds the last rows read from the DAO, and stays empty when the remote path is taken.
         */
        var testSyllabusData : List<TestSyllabusData> = emptyList()

    /**
     * Read once at construction. Every fetch force-unwraps it, so a missing argument throws inside
     * the coroutine.
     */
    private val testId  = savedStateHandle.get<Int>("testId")
    private val _cmsExamId = mutableStateOf(0)
    val cmsExamId : State<Int> = _cmsExamId


    private  val _testSyllabusState = MutableStateFlow(TestSyllabusState())
    val testSyllabusState : MutableStateFlow<TestSyllabusState>  = _testSyllabusState
    private fun fetchTestSyllabusTest() {
        viewModelScope.launch(Dispatchers.IO) {
            _testSyllabusState.value = _testSyllabusState.value.copy(isTestSyllabusLoading =  true)
            // An empty result, such as a test with no local rows, falls through to the network
            // call below.
            testSyllabusData = syllabusTestDao.findByStudentTestId(testId!!)
            if(testSyllabusData.isEmpty()){
                getTestSyllabus()
            }else{
                _testSyllabusState.value = _testSyllabusState.value.copy(isTestSyllabusLoading =  false, testSyllabusDataList = testSyllabusData)
            }
        }
    }

    private suspend fun getTestSyllabus(){
        val syllabusTest = testsDetialRepository.getTestSyllabus(testId = testId!!)
        when(syllabusTest){
            is Resource.Success -> {
                // Mapped entries are tagged with testId. A Success with null data sets the list to
                // null rather than empty.
                _testSyllabusState.value = _testSyllabusState.value.copy(isTestSyllabusLoading =  false, testSyllabusDataList = syllabusTest.data?.wrapToTestSyllabusEntity(testId = testId))
            }
            is Resource.Error -> {
                // An error only stops the loading indicator, and the previous list is kept.
                _testSyllabusState.value = _testSyllabusState.value.copy(isTestSyllabusLoading =  false)
            }
        }
    }
    init {
        fetchTestSyllabusTest()
    }
}
