/*
 * Holds the state of a flashcard and practice-question session and wraps each repository call in a
 * LiveData builder that runs on the IO dispatcher. Each such call posts true to loader, emits the
 * repository result, posts an error Event if an exception is thrown, and posts false to loader in
 * finally. Several calls read shared fields as inputs, so selectedChapter, subtopic and
 * isDeckBookmarked must be set before submitting or bookmarking a deck. Revise-question navigation
 * is driven by currentIndex, which the next and previous handlers move and publish through
 * questionsPosition.
 */
package com.pelrorex.ui.stories.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.pelrorex.R
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.base.Resource
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.common.model.entity.Question
import apps.sellaro.selflearnv21.video.model.Stories
import com.pelrorex.common.model.entity.SubmitFlashcard
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.Event
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.dashboard.model.PracticeQuestionRequest
import com.pelrorex.ui.stories.model.FeedbackFlashcard
import com.pelrorex.ui.stories.model.FeedbackFlashcardDeck
import com.pelrorex.ui.stories.model.FeedbackIndividualFlashcard
import com.pelrorex.ui.stories.model.FeedbackPracticeDeck
import com.pelrorex.ui.stories.model.ReportErrorPracticeQuestions
import com.pelrorex.ui.stories.model.ReportFlashcard
import com.pelrorex.ui.stories.model.ReportReviseQuestion
import com.pelrorex.ui.stories.model.SubmitPracticeAnswers
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.FlashCardResponse
import com.pelrorex.ui.subjects.model.Flashcard
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.PlayerHelper
import com.pelrorex.utils.Helper
import com.pelrorex.utils.Utilities
import java.io.File
import kotlinx.coroutines.Dispatchers

/**
 * The repository is the only data source; loader and error come from BaseViewModel, and the views
 * observe them for every request made here.
 */
class FlashcardViewModel constructor(private val repository: SubjectRepository) : BaseViewModel() {

    /**
     * Zero-based position in the revise question list. Only the next and previous handlers change
     * it, so the caller must keep it in range of the list it passes to them.
     */
    var currentIndex = 0
    var flashCardResponse: FlashCardResponse? = null
    var isDeckBookmarked = false
    var isBookSolutionDeckBookmarked = false
    var selectedChapter: Chapter? = null
    var subtopic: Subtopic? = null
    var networkListnereTriggered = false
    /**
     * -1 means no question is active; the finish branch of the next handler posts -1 to both of
     * these values.
     */
    var questionProgress = MutableLiveData<Int>(-1)
    var questionsPosition = MutableLiveData<Int>(-1)
    var isSwipeEnabled = MutableLiveData<Boolean>()
    var stories: ArrayList<Stories> = ArrayList()
    var flashcardRatingsArray: ArrayList<FeedbackIndividualFlashcard>? = arrayListOf()
    val userDto = repository.getUserDto()
    val descColor: String = "#1E2A36"
    val solutionBg: String = "#FEF6D3"
    /**
     * Cache of submit entries, replaced on each call to loadFlashcardForSubmit.
     */
    val flashCardsForSubmit = mutableListOf<SubmitFlashcard.Flashcard>()
    var onWebViewTouched = MutableLiveData(false)
    var playerHelper: PlayerHelper? = null
    var isPlaying = false
    var practiceQuestionResponse = MutableLiveData<PracticeQuestionResponse?>(null)
    var dotsStateOfCurrentLevel = mutableListOf<Boolean>()
    var errorReportedState = mutableListOf<Boolean>()
    var isPartialRewardGivenInThisSession = false
    var questionsInCurrentLevel = 0

    /**
     * Builds one submit entry per card, carrying only its id. A null card still gives an entry,
     * with a null id. A null list gives an empty result and empties the cache. For example, three
     * cards give three entries, and the cache then holds the same three.
     */
    fun loadFlashcardForSubmit(flashcards: List<Flashcard?>?): List<SubmitFlashcard.Flashcard> {
        val list = mutableListOf<SubmitFlashcard.Flashcard>()
        flashcards?.forEach { existingFlashcard ->
            val newFlashcard = SubmitFlashcard.Flashcard(flashcardId = existingFlashcard?.flashCardId)
            list.add(newFlashcard)
        }
        flashCardsForSubmit.clear()
        flashCardsForSubmit.addAll(list)
        return list
    }

    /**
     * Default arguments are evaluated at call time, outside the try, so subtopic must be non-null
     * before the call. On failure only the error is posted and nothing is emitted, so observers
     * get no value.
     */
    fun submitFlashcard(
        selectedSubject: Subject,
        selectedTopic: Topic,
        flashcards: List<SubmitFlashcard.Flashcard>,
        questions: List<SubmitFlashcard.Flashcardquestion>,
        subTopic: Subtopic = subtopic!!,
        isBookmarked: Boolean = isDeckBookmarked
    ) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(
                repository.submitFlashcard(
                    Helper.getSubmitFlashcardRequest(
                        exam = repository.selectedExam,
                        userDto = repository.getUserDto(),
                        selectedChapter = selectedChapter!!,
                        selectedSubtopic = subTopic,
                        selectedSubject = selectedSubject,
                        selectedTopic = selectedTopic,
                        flashCards = flashcards,
                        isBookmarked = isBookmarked,
                        questions = questions,
                        gradeId = userDto?.grade?.gradeId ?: 3
                    )
                )
            )
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * Sends the current isDeckBookmarked value with the deck identity. On failure it emits null,
     * so observers always receive a value and must handle null.
     */
    fun BookmarkFlashCardDeck(selectedSubject: Subject,selectedTopic:Topic) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(
                repository.bookmarkFlashCardDeck(
                    Helper.getBookmarkDeckReq(
                        exam = repository.selectedExam,
                        userDto = repository.getUserDto(),
                        selectedSubject = selectedSubject,
                        selectedChapter = selectedChapter!!,
                        selectedTopic = selectedTopic,
                        selectedSubtopic = subtopic!!,
                        isDeckBookmarked = isDeckBookmarked
                    )
                )
            )
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
            emit(null)
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * The result is wrapped in Resource.success. On failure nothing is emitted and only the error
     * LiveData fires.
     */
    fun reportReviseQuestion(reportReviseQuestion: ReportReviseQuestion) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(Resource.success(repository.reportReviseQuestion(reportReviseQuestion)))
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * When isOffline is false, the response is parsed from a JSON file on local storage; when it
     * is true, the repository fetches it. Either way it is kept in flashCardResponse, so later
     * code can read it without a new request.
     */
    fun getFlashCard(subtopic1: Subtopic, isOffline: Boolean, path: String? = null) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            flashCardResponse = if (isOffline.not()) {
                // The file path nests grade, exam, subject, chapter, topic and subtopic ids under
                // the given root, for example
                // root/Content/content/3/1/2/4/5/6/getuserflashcardsAndQuestions.json.
                val jsonPath = "${path}/Content/content/" +
                        "${userDto.grade?.gradeId}/" +
                        "${subtopic1.examId}/" +
                        "${subtopic1.subjectId}/" +
                        "${subtopic1.chapterId}/" +
                        "${subtopic1.topicId}/" +
                        "${subtopic1.subtopicId}/" +
                        "getuserflashcardsAndQuestions.json"

                Gson().fromJson(
                    with(Utilities) { File(jsonPath).readJsonFile() },
                    FlashCardResponse::class.java)
            } else {
                repository.getFlashCardAndQuestions(subtopic1, userDto.userId, userDto)
            }

            // If parsing yields null, this throws inside the try, and the failure is posted as an
            // error.
            emit(flashCardResponse!!)
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * Emits the repository result as it is, with no Resource wrapper. On failure nothing is
     * emitted. The three feedback calls below follow the same pattern.
     */
    fun reportFlashcard(reportFlashcard: ReportFlashcard) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(repository.reportFlashcard(reportFlashcard))
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    fun feedbackFlashcard(feedbackFlashcard: ArrayList<FeedbackIndividualFlashcard>) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(repository.feedbackFlashcard(feedbackFlashcard))
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    fun feedbackFlashcardDeck(feedbackFlashcardDeck: FeedbackFlashcardDeck) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(repository.feedbackFlashcardDeck(feedbackFlashcardDeck))
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    fun feedbackPracticeDeck(feedbackFlashcardDeck: FeedbackPracticeDeck) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(repository.feedbackPracticeDeck(feedbackFlashcardDeck))
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * Goes through the same repository method as reportReviseQuestion, with a practice-question
     * payload.
     */
    fun reportPracticeQuestion(data: ReportErrorPracticeQuestions) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(Resource.success(repository.reportReviseQuestion(data)))
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }


    fun submitPracticeAnswers(data: SubmitPracticeAnswers) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(Resource.success(repository.submitPracticeAnswers(data)))
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    fun getOrSubmitQuestionsNew(practiceQuestionRequest: PracticeQuestionRequest)  = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            // Logs the request serialized as JSON before sending it.
            Log.d("ajshdysgfydf","${Gson().toJson(practiceQuestionRequest)}")
            emit(Resource.success(repository.submitAndGetPracticeQuestion(practiceQuestionRequest)))
        } catch (e: Exception) {
            e.printStackTrace()
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * Converts the card id to a string and sends the rating as the level-one rating, tagged with
     * the current user's tenant and user ids.
     */
    fun getFeedbackFlashcard(flashcard: Flashcard, ratingLeve: String): FeedbackFlashcard {
        // SET FLASHCARD LEVEL
        return FeedbackFlashcard(
            flashCardId = flashcard.flashCardId.toString(),
            level1Rating = ratingLeve,
            tenantId = userDto.tenantId,
            userId = userDto.userId
        )
    }

    fun FeedbackIndividualFlashcard(flashcard: Flashcard, ratingLeve: String): FeedbackIndividualFlashcard {
        // The fully qualified name is needed because this method has the same name as the model
        // class. Without it, the call would resolve to this method and recurse.
        return com.pelrorex.ui.stories.model.FeedbackIndividualFlashcard(
            flashCardId = flashcard.flashCardId.toString(),
            rating = ratingLeve,
            userId = userDto.userId
        )
    }

    fun getUserDtoFromPref() = userDto
    fun getSelectedExam(): UserDto.Exam {
        Log.d("selecetdff","${repository.selectedExam}")
        // Throws if no exam has been selected in the repository.
        return repository.selectedExam!!
    }


    /**
     * Creates the player once and reuses it afterwards. Later calls ignore their context, and the
     * context from the first call is kept.
     */
    fun initializePlayer(requireContext: Context): PlayerHelper? {
      if (playerHelper == null){
          playerHelper = PlayerHelper(requireContext)
      }
        return playerHelper
    }
    /**
     * Dispatches on the button label. Submit marks the current question answered and returns true
     * only when it is the last one; for example, with a size of 5 that means currentIndex 4.
     * Finish resets both progress values to -1 and returns false. Any other label, including null,
     * advances the index.
     */
    fun reviseQuestionsNextButtonTextChange(buttonText:String?,questions: List<Question>?,requireContext:Context):Boolean{
        when(buttonText){
            requireContext.getString(R.string.submit) -> {
                questions?.get(currentIndex)?.isOptionSelected = true
                // If questions is null, the right side is null and the comparison is false.
                if (currentIndex == questions?.size?.minus(1)){
                    return true
                }
            }
            requireContext.getString(R.string.finish) ->{
                questionProgress.postValue(-1)
                questionsPosition.postValue(-1)
            }
            else -> {
                // Returns true when the next question was already answered, so the caller can show
                // its result instead of a fresh question. For example, at index 2 with question 3
                // answered, the index becomes 3 and the method returns true. This branch must not
                // be reached at the last index, because the lookup would be out of range.
                if (questions?.get(currentIndex+1)?.isOptionSelected == true){
                    currentIndex += 1
                    return true
                }
                currentIndex += 1
            }
        }
        return false
    }

    fun reviseQuestionsPreviousButtonTextChange(questions: List<Question>?):Boolean{
        // Reads the answered flag of the previous question before moving back, so the result
        // describes the question being returned to. currentIndex must be above zero.
        val isQuestionRetry = questions?.get(currentIndex-1)?.isOptionSelected == true
        currentIndex -= 1
        questionsPosition.postValue(currentIndex)
        return isQuestionRetry
    }

    /**
     * Maps each bookmark to a Question. The deck's internal id becomes the subtopic id. A question
     * counts as answered when its userAnswers list is non-empty.
     */
    fun convertToQuestionList(bookmarkedQuestions: List<BookmarkResponse.BookmarkQuestion>): ArrayList<Question> {
        return ArrayList(bookmarkedQuestions.map { bookmarkedQuestion ->
            with(bookmarkedQuestion) {
                Question(
                    flashCardId = flashcardId,
                    isCorrect = isCorrectAnswer,
                    question_id = questionId,
                    difficulty_level = difficultyLevel,
                    isSkipped = isSkipped,
                    isBookmarked = isBookmarked,
                    question = this.question,
                    question_type = this.question_type,
                    subjectId = subject.subjectId,
                    chapterId = chapter.chapterId,
                    topicId = topic.topicId,
                    subtopicId = flashcardDeckIdInternal,
                    isOptionSelected = userAnswers.isNullOrEmpty().not(),
                    userAnswer = userAnswers,
                )
            }
        })
    }
}
