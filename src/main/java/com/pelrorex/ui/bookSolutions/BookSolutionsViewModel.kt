/*
 * Loads book-solution data (book lists, chapter lists, sections with exercises, and exercise
 * questions) from SubjectRepository and submits answered questions back, each call returning a
 * LiveData whose block runs on the IO dispatcher. Each of these calls raises the inherited loader
 * flag, reports any exception message through the error event and clears loader in finally.
 * Requests combine the repository's selected exam, the cached user, the subject read from
 * SharedPreferences and the chapter, section and exercise selection held in DataHolder.
 * getSectionsAndExercises stores its response in DataHolder, and getNextExercise walks that stored
 * response to advance the selection, so it must run first.
 */
package com.pelrorex.ui.bookSolutions

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.model.entity.Question
import apps.sellaro.selflearnv21.video.model.Stories
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.Event
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.utils.DataHolder
import kotlinx.coroutines.Dispatchers

class BookSolutionsViewModel(
    private val repository: SubjectRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    var isDeckBookmarked = false
    var networkListnereTriggered = false
    var questionProgress: MutableLiveData<Int?> = MutableLiveData(-1)
    var questionsPosition: MutableLiveData<Int?> = MutableLiveData(0)
    var isSwipeEnabled: MutableLiveData<Boolean> = MutableLiveData()
    var stories: ArrayList<Stories> = arrayListOf()
    var errorReportedState: MutableList<Boolean> = arrayListOf()
    var questionShownTime: Long? = 0
    /**
     * Read once when the view model is built; every request below takes the grade, user id, phone
     * and tenant from this instance.
     */
    val userDto: UserDto = repository.getUserDto()
    var bookSolutionsResponse = BookSolutionsResponse()
    var exerciseQuestionsResponse = ExerciseQuestionsResponse()
    var sectionsAndExercisesResponse = com.pelrorex.ui.bookSolutions.SectionsAndExercisesResponse()
    var submitBookSolutionQuestionsReq = SubmitBookSolutionQuestions()


    /**
     * The request runs when the returned LiveData gets an active observer; a user without a grade
     * is sent as grade 3, and a missing selected exam sends a null exam id.
     */
    fun getBookSolutionListForSubject(subjectId: Int?) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            bookSolutionsResponse = repository.getBookSolutionsListForSubject(
                repository.selectedExam?.examId?.toInt(),
                userDto.grade?.gradeId?:3,
                subjectId,
                userDto.userId
            )
            // Emitted only on success, so after a failure observers get nothing here and must rely
            // on the error event.
            emit(bookSolutionsResponse)

        } catch (expection: Exception) {
            // A null exception message falls back to a fixed text so the event always carries a
            // string.
            error.postValue(Event(expection.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }


    /**
     * Writes the same bookSolutionsResponse field as the book list call, so the field holds
     * whichever of the two finished last.
     */
    fun getBookSolutionChapterList(bookId: Int?) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            bookSolutionsResponse = repository.getChapterListForBook(
                bookId,
                repository.selectedExam?.examId?.toInt(),
                userDto.grade?.gradeId ?: 3,
                userDto.userId
            )
            emit(bookSolutionsResponse)

        } catch (expection: Exception) {
            error.postValue(Event(expection.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }


    /**
     * The subject is not a parameter; it comes from the selection saved in SharedPreferences, and
     * the repository takes exerciseId before chapterId.
     */
    fun getExerciseQuestions(chapterId :Int? ,exerciseId: Int?, sectionId :Int?) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            exerciseQuestionsResponse = repository.getExerciseQuestions(
                exerciseId ,
                chapterId,
                repository.selectedExam?.examId?.toInt(),
                userDto.grade?.gradeId ?: 3,
                DataHolder.getSelectedSubject(sharedPreferences).subjectId,
                userDto.userId,
                sectionId
            )
            emit(exerciseQuestionsResponse)

        } catch (expection: Exception) {
            error.postValue(Event(expection.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }



    fun getSectionsAndExercises(chapterId: Int?, subjectId:Int?) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            sectionsAndExercisesResponse = repository.getSectionsAndExercises(
                repository.selectedExam?.examId?.toInt(),
                userDto.grade?.gradeId ?: 3,
                subjectId,
                chapterId
            )

            // Cached globally so getNextExercise can step through sections and exercises without
            // fetching again.
            DataHolder.sectionsAndExercisesResponse = sectionsAndExercisesResponse

            emit(sectionsAndExercisesResponse)

        } catch (expection: Exception) {
            error.postValue(Event(expection.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }


    /**
     * With no question, an empty list is sent and the request is flagged daily; with a question,
     * one entry is built from it and the current DataHolder selection.
     */
    fun submitExerciseQuestions(question :Question?=null) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            val exerciseQuestionsList : java.util.ArrayList<ExerciseQuestions> = arrayListOf()
            // For example, a null question gives isDaily 1, which becomes true in the request; any
            // question gives 0 and false.
            val isDaily = if (question==null) 1 else 0

            if (question!=null){
                val exerciseQuestion = ExerciseQuestions(
                    DataHolder.selectedBookSolutionChapter?.chapterId?:0,
                    DataHolder.selectedExercise?.exerciseId?:0,
                    question.difficulty_level,
                    repository.selectedExam?.examId?.toInt(),
                    userDto.grade?.gradeId,
                    question.isBookmarked,
                    question.isCorrect,
                    question.isSkipped,
                    question.question_id,
                    null,
                    DataHolder.getSelectedSubject(sharedPreferences).subjectId,
                    question.timeTaken.toInt(),
                    question.userAnswer,
                )
                exerciseQuestionsList.add(exerciseQuestion)
            }

            // Chapter and exercise ids fall back to 0 when nothing is selected in DataHolder.
            val request = SubmitBookSolutionQuestions(
                DataHolder.selectedBookSolutionChapter?.chapterId?:0,
                DataHolder.selectedExercise?.exerciseId?:0,
                repository.selectedExam?.examId?.toInt(),
                exerciseQuestionsList,
                userDto.grade?.gradeId,
                null,
                isDaily != 0,
                userDto.isdCode,
                userDto.phone,
                null,
                DataHolder.getSelectedSubject(sharedPreferences).subjectId,
                userDto.tenantId,
                userDto.userId
            )

            val response = repository.submitExerciseQuestions(
             request
            )
            emit(response)

        } catch (expection: Exception) {
            error.postValue(Event(expection.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }


    /**
     * Advances the DataHolder selection in place and returns nothing; callers read DataHolder
     * afterwards to find the next exercise, or null when the chapter is finished.
     */
    fun getNextExercise(){
        val selectedExercise = DataHolder.selectedExercise
        val selectedSection = DataHolder.selectedSection

        // A non-empty section list means exercises are grouped by section; otherwise the chapter's
        // flat exercise list is used.
        val SECTIONS_VALID = DataHolder.sectionsAndExercisesResponse?.sectionForChapter?.isNotEmpty()?:false

        if (SECTIONS_VALID){
            // For example, with three exercises in the section and the current one at index 1,
            // lastIndex is 2, so the selection moves to index 2.
            val selectedExerciseIndex = selectedSection?.exercises?.indexOf(selectedExercise)?:0
            val selectedSectionIndex = DataHolder.sectionsAndExercisesResponse?.sectionForChapter?.indexOf(selectedSection)?:0

            /*Checks if current section is the last section or not*/
            val IS_LAST_SECTION = DataHolder.sectionsAndExercisesResponse?.sectionForChapter?.lastIndex == selectedSectionIndex

            /*Checks if current exercise is the last exercise or not*/
            val IS_LAST_EXERCISE = selectedSection?.exercises?.lastIndex == selectedExerciseIndex

            if (!IS_LAST_EXERCISE){
                /*if not last exercise move to the next exercise of the current section*/
                DataHolder.selectedExercise = selectedSection?.exercises?.get(selectedExerciseIndex+1)
            }else if(!IS_LAST_SECTION){
                /*if last exercise, move to the first exercise of the next section*/
                DataHolder.selectedSection = DataHolder.sectionsAndExercisesResponse?.sectionForChapter?.get(selectedSectionIndex+1)
                // Moving to a new section always starts at its first exercise.
                DataHolder.selectedExercise = DataHolder.sectionsAndExercisesResponse?.sectionForChapter?.get(selectedSectionIndex+1)?.exercises?.get(0)
            }else{
                /*it is the last exercise of the last section, so clear the selection*/
                DataHolder.selectedExercise = null
                // Both selections are cleared so callers can tell the last exercise of the last
                // section has been passed.
                DataHolder.selectedSection=null
            }

        }else{
            // For example, with four chapter exercises and the current one at index 3, it equals
            // lastIndex and the selection is cleared.
            val selectedExerciseIndex = DataHolder.sectionsAndExercisesResponse?.chapterExercise?.indexOf(selectedExercise)?:0
            val IS_LAST_EXERCISE = DataHolder.sectionsAndExercisesResponse?.chapterExercise?.lastIndex == selectedExerciseIndex
            if (!IS_LAST_EXERCISE){
                /*if not last exercise move to the next exercise of the chapter*/
                DataHolder.selectedExercise = DataHolder.sectionsAndExercisesResponse?.chapterExercise?.get(selectedExerciseIndex+1)
            }else{
                /*it is the last exercise of the chapter, so clear the selection*/
                DataHolder.selectedExercise = null
                // The section is cleared here too, even though chapter mode never sets it.
                DataHolder.selectedSection=null
            }
        }
    }
}
