/*
 * Gives the app's screens one entry point to the remote API, two local databases and a
 * SharedPreferences store. Most network methods wrap an API call in apiRequest, inherited from
 * SafeApiRequest. The exceptions are saveGoalTime and getGoalTime, which call the API directly.
 * Subjects, chapters and flashcard decks are kept in PelroRexDatabase, and exams in AppDatabase.
 * Login data is kept as JSON under "loginData": setUserDto writes it, and getUserDto and
 * updateExams parse it with Gson and reseed the exam table from it. Many content fetches take the
 * exam id from selectedExam, using 0 when none is selected, and the grade id from the UserDto,
 * using "3" when it is missing.
 */
package com.pelrorex.model.repository

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.sellaro.common.data.model.GetGoalTimeResponse
import com.sellaro.common.data.model.SaveGoalResponse
import com.sellaro.common.data.model.UpdateGoalToServerRequest
import com.sellaro.common.utils.SecureSharedPreference
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.common.model.entity.FlashCardDeckBookmarkReqBody
import com.pelrorex.common.model.entity.OtpResponse
import com.pelrorex.common.model.entity.SubmitFlashcard
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.model.PelroRexDatabase
import com.pelrorex.model.api.PelroRexApi
import com.pelrorex.ui.bookSolutions.SubmitBookSolutionQuestions
import com.pelrorex.ui.dashboard.model.PracticeQuestionRequest
import com.pelrorex.ui.stories.model.FeedbackFlashcardDeck
import com.pelrorex.ui.stories.model.FeedbackIndividualFlashcard
import com.pelrorex.ui.stories.model.FeedbackPracticeDeck
import com.pelrorex.ui.stories.model.ReportErrorPracticeQuestions
import com.pelrorex.ui.stories.model.ReportFlashcard
import com.pelrorex.ui.stories.model.ReportReviseQuestion
import com.pelrorex.ui.stories.model.SubmitPracticeAnswers
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.UpdateChapterUnlockStatusRequest
import com.pelrorex.ui.video.model.BookmarkVideo
import com.pelrorex.ui.video.model.EventStatusUpdateRequest
import com.pelrorex.ui.video.model.FeedbackVideo
import com.pelrorex.ui.video.model.ReportVideo
import com.pelrorex.ui.video.model.StoryStatusUpdateRequest

/**
 * Collaborators are passed in by the caller, so the repository holds no state of its own beyond
 * them and the exam LiveData below.
 */
class SubjectRepository(
    private val api: PelroRexApi,
    private val pelroRexDatabase: PelroRexDatabase,
    private val appDatabase: AppDatabase,
    private val preferences: SharedPreferences
) : SafeApiRequest() {


    /**
     * Queries the exam DAO on every access, not once. Callers get null when no exam is selected,
     * and the fetch methods then send exam id 0.
     */
    val selectedExam: UserDto.Exam?
        get() = appDatabase.getExamDao().getSelectedExam()

    /**
     * After the two writes, every exam row is deleted and every preference is cleared. That
     * includes IS_EXAM_ADDED, so the next getUserDto seeds the exam table again.
     */
    fun clearAccessToken(token: String) {
        preferences.edit().putString("ACCESS_TOKEN", token).apply()
        preferences.edit().putBoolean("IS_USER_LOGGED_IN", false).apply()
        appDatabase.getExamDao().deleteAll()
        preferences.edit().clear().apply()
    }


    /**
     * Only the exam id is passed to the DAO, so other fields of the given exam are not saved here.
     * selectedExam reads back through the same DAO.
     */
    fun saveFocusedExam(selected: UserDto.Exam) {
        appDatabase.getExamDao().updateSelected(selected.examId)
    }

    fun getExams(): List<UserDto.Exam>? = appDatabase.getExamDao().getAllExams()
    /**
     * Obtained once when the repository is built. Observers see the DAO's updates through this
     * single LiveData instance.
     */
    val examsLiveData: LiveData<List<UserDto.Exam>> =
        appDatabase.getExamDao().getAllExamsLiveData()

    /**
     * The grade id is turned into a string and replaced by "3" if the user, the grade or the id is
     * null. The user id is passed as-is, even when null.
     */
    suspend fun getSubjects(examId: Long?, userDto: UserDto?) = apiRequest {
        api.getSubjects(
            examId, (userDto?.grade?.gradeId?.toString() ?: "3"), userDto?.userId
        )
    }

    suspend fun getBookmarks(
        examId: String, subject: String, userId: String,
        userDto: UserDto?
    ) = apiRequest {
        api.getBookmarks(
            examId,
            (userDto?.grade?.gradeId?.toString() ?: "3"), subject, userId
        )
    }

    suspend fun upsertSubject(subject: Subject) {
        pelroRexDatabase.getSubjectDao().add(subject)
    }

    val subjectsFromDb: List<Subject>
        get() = pelroRexDatabase.getSubjectDao().getAllSubjects()

    fun addFlashcardDecksIntoLocalDB(flashcarddeck: List<Subtopic>) {
        pelroRexDatabase.getFashcardsdeckDao().add(flashcarddeck)
    }


    suspend fun deleteAllSubjectsFromLocalDb() {
        pelroRexDatabase.getSubjectDao().deleteAll()
    }


    /**
     * subject.subjectId!! throws NullPointerException inside the apiRequest block if the subject
     * has no id. selectedBookIds may be null and is passed through unchanged.
     */
    suspend fun getChaptersOfSubject(
        subject: Subject,
        userDto: UserDto?,
        selectedBookIds: ArrayList<Int>?,
    ) = apiRequest {
        api.getChapters(
            selectedExam?.examId ?: 0,
            (userDto?.grade?.gradeId?.toString() ?: "3"),
            subject.subjectId!!,
            userDto?.userId,
            selectedBookIds
        )
    }


    /**
     * Sends the chapter's own subjectId and chapterId. Exam and grade follow the same fallbacks as
     * getChaptersOfSubject (0 and "3").
     */
    suspend fun getTopicsData(chapter: Chapter, userDto: UserDto?) = apiRequest {
        api.getTopicsData(
            selectedExam?.examId ?: 0,
            (userDto?.grade?.gradeId?.toString() ?: "3"),
            chapter.subjectId,
            chapter.chapterId,
            userDto?.userId
        )
    }

    suspend fun getTopicsAndSubtopics(chapter: Chapter, userDto: UserDto?) = apiRequest {
        api.getTopicsAndSubtopics(
            selectedExam?.examId ?: 0,
            (userDto?.grade?.gradeId?.toString() ?: "3"),
            chapter.subjectId,
            chapter.chapterId,
            userDto?.userId
        )
    }

    suspend fun getTopicsAndVideos(chapter: Chapter, userDto: UserDto?) = apiRequest {
        api.getTopicsAndVideos(
            selectedExam?.examId ?: 0,
            (userDto?.grade?.gradeId?.toString() ?: "3"),
            chapter.subjectId,
            chapter.chapterId,
            userDto?.userId
        )
    }

    /**
     * Unlike the chapter-based fetches, these methods take exam and grade ids as ready strings,
     * with no fallback.
     */
    suspend fun getArticulationData(chapterId: Int, examId: String, gradeId: String) = apiRequest {
        api.getArticulationData(
            chapterId,
            examId,
            gradeId
        )
    }

    suspend fun getDocumentData(chapterId: Int, examId: String, gradeId: String) = apiRequest {
        api.getDocumentsData(
            chapterId,
            examId,
            gradeId
        )
    }

    suspend fun getRecommendVideos(examid: String) = apiRequest {
        api.getRecommendVideos(
            examid
        )
    }

    /**
     * Takes the exam id from the caller rather than from selectedExam, so a null exam id is sent
     * as null, not 0.
     */
    suspend fun getFlashCardDeck(
        examId: Long?,
        subjectId: Int?,
        chapterId: Int?,
        topicId: Int?,
        userDto: UserDto?,
    ) = apiRequest {
        api.getFlashCardDeck(
            examId,
            (userDto?.grade?.gradeId?.toString() ?: "3"),
            subjectId,
            chapterId,
            topicId,
            userDto?.userId
        )
    }

    suspend fun getVideos(
        examId: Long?,
        subjectId: Int?,
        chapterId: Int?,
        topicId: Int?,
        userDto: UserDto?,
    ) = apiRequest {
        api.getVideos(
            examId,
            (userDto?.grade?.gradeId?.toString() ?: "3"),
            subjectId,
            chapterId,
            topicId,
            userDto?.userId
        )
    }


    /**
     * The userId parameter is sent, not userDto.userId. userDto is used only for the grade id,
     * with the usual "3" fallback.
     */
    suspend fun getFlashCardAndQuestions(subtopic: Subtopic, userId: Int?,  userDto: UserDto?) = apiRequest {
        api.getFlashCardAndQuestions(
            selectedExam?.examId ?: 0,
            (userDto?.grade?.gradeId?.toString() ?: "3"),
            subtopic.subjectId,
            subtopic.chapterId,
            subtopic.topicId,
            subtopic.subtopicId,
            userId
        )
    }

    /**
     * The subject row is updated first. Its chapters are then added to the chapter table, and that
     * step is skipped when the list is null or empty.
     */
    suspend fun updateSubject(subject: Subject) {
        pelroRexDatabase.getSubjectDao().updateSubject(subject)
        if (!subject.chapters.isNullOrEmpty())
            pelroRexDatabase.getChapterDao().add(subject.chapters as List<Chapter>)
    }

    /**
     * A null list leaves the exam table untouched. A non-null list, even an empty one, wipes the
     * table before inserting.
     */
    fun updateExams(examsList: List<UserDto.Exam>?) {
        examsList?.let { updatedExams ->
            appDatabase.getExamDao().deleteAll()
            appDatabase.getExamDao().add(updatedExams)
        }
    }

    /**
     * Needs login data to be stored. Gson returns null for a null string, so reading userDto then
     * throws. Unlike getUserDto, this overload reseeds exams on every call.
     */
    fun updateExams(): UserDto {
        val loginData = preferences.getString("loginData", null)
        val userDto = Gson().fromJson(loginData, OtpResponse::class.java).userDto
        userDto.exams?.let {
            appDatabase.getExamDao().deleteAll()
            appDatabase.getExamDao().add(it)
        }
        return userDto
    }

    /**
     * A missing or unparsable "loginData" gives null here, because the exception is caught. The
     * method then returns an empty UserDto instead of failing.
     */
    fun getUserDto(): UserDto {
        val loginData = preferences.getString("loginData", null)
        val userDto = try {
            Gson().fromJson(loginData, OtpResponse::class.java).userDto
        } catch (e: Exception) {
            null
        }
        // The stored exams are copied into the local database only once
        if (!preferences.getBoolean("IS_EXAM_ADDED", false)) {
            userDto?.exams?.let {
                appDatabase.getExamDao().deleteAll()
                appDatabase.getExamDao().add(it)
            }
            // Set whether or not any exams were found, so a later call skips seeding until the
            // preferences are cleared.
            preferences.edit().putBoolean("IS_EXAM_ADDED", true).apply()
        }
        userDto?.let { return it }
        return UserDto()
    }

    /**
     * The raw JSON is stored unchanged. It must parse as an OtpResponse for getUserDto and
     * updateExams to recover the user.
     */
    fun setUserDto(loginData: String) {
        preferences.edit().putString("loginData", loginData).apply()
    }

    /**
     * Reads from SecureSharedPreference, not from the "loginData" preference used above. The
     * result is null when no grade is stored there.
     */
    fun getGradeId() = SecureSharedPreference.getLoginData()?.userDto?.grade?.gradeId

    suspend fun submitAndGetPracticeQuestion(practiceQuestionRequest: PracticeQuestionRequest) =
        apiRequest {
            api.submitAndGetPracticeQuestion(practiceQuestionRequest)
        }

    suspend fun reportFlashcard(flashcard: ReportFlashcard) = apiRequest {
        api.reportFlashcard(flashcard)
    }

    suspend fun reportReviseQuestion(question: ReportReviseQuestion) = apiRequest {
        api.reportReviseQuestion(question)
    }

    suspend fun feedbackFlashcard(list: ArrayList<FeedbackIndividualFlashcard>) = apiRequest {
        api.feedbackFlashcard(list)
    }

    suspend fun feedbackFlashcardDeck(deck: FeedbackFlashcardDeck) = apiRequest {
        api.feedbackFlashcardDeck(deck)
    }

    suspend fun feedbackPracticeDeck(deck: FeedbackPracticeDeck) = apiRequest {
        api.feedbackPracticeDeck(deck)
    }

    /**
     * An overload of the name above that takes the practice-question error type and calls the
     * separate reportPracticeQuestion endpoint.
     */
    suspend fun reportReviseQuestion(data: ReportErrorPracticeQuestions) = apiRequest {
        api.reportPracticeQuestion(data)
    }

    suspend fun reportVideo(video: ReportVideo) = apiRequest {
        api.reportVideo(video)
    }

    suspend fun feedbackVideo(video: FeedbackVideo) = apiRequest {
        api.feedbackVideo(video)
    }

    suspend fun submitVideo(video: BookmarkVideo) = apiRequest {
        api.submitVideo(video)
    }

    suspend fun kyuBoxSubmitVideo(video: BookmarkVideo) = apiRequest {
        api.kyuBoxSubmitVideo(video)
    }

    suspend fun submitRecommendationsVideo(bookmarkVideo: BookmarkVideo) = apiRequest {
        api.submitRecommendationsVideo(bookmarkVideo)
    }

    suspend fun submitPracticeAnswers(data: SubmitPracticeAnswers) = apiRequest {
        api.submitPracticeAnswers(data)
    }

    suspend fun submitFlashcard(data: SubmitFlashcard) = apiRequest {
        api.submitFlashcard(data)
    }


    /**
     * The platform argument is fixed, so callers pass only their version string.
     */
    suspend fun getAppUpdate(appVersion: String) = apiRequest {
        api.getAppUpdate(appVersion, "android")
    }

    suspend fun bookmarkFlashCardDeck(data: FlashCardDeckBookmarkReqBody) = apiRequest {
        api.bookmarkFlashCardDeck(data)
    }

    /**
     * Writes only to the local chapter table. Server-side unlock state goes through
     * updateChapterUnlockStatus instead.
     */
    suspend fun updateChapterInLocalDB(chapter: Chapter) {
        pelroRexDatabase.getChapterDao().updateChapter(chapter)
    }

    //Api calls for goal time
    suspend fun saveGoalTime(
        saveGoal: UpdateGoalToServerRequest,
        authorizationToken: String
    ): SaveGoalResponse {
        return api.saveGoalTime(saveGoal, authorizationToken, "exampleco")
    }

    /**
     * The user id may be null. Like saveGoalTime, it sends the same fixed third argument and
     * returns the typed response directly.
     */
    suspend fun getGoalTime(userId: Long?, token: String): GetGoalTimeResponse {
        return api.getGoalTime(userId, token, "exampleco")
    }

    /**
     * Event and story status share the same pattern: the read takes user and event type, and the
     * writes send a request object.
     */
    suspend fun getEventStatus(userId: Int, eventType: String) = apiRequest {
        api.getEventStatus(userId, eventType)
    }

    suspend fun updateEventStatus(eventStatusUpdateRequest: EventStatusUpdateRequest) = apiRequest {
        api.updateEventStatus(eventStatusUpdateRequest)
    }

    suspend fun updateStoryStatus(storyStatusUpdateRequest: StoryStatusUpdateRequest) = apiRequest {
        api.updateStoryStatus(storyStatusUpdateRequest)
    }

    suspend fun updateChapterUnlockStatus(updateChapterUnlockStatusRequest: UpdateChapterUnlockStatusRequest) =
        apiRequest {
            api.updateChapterUnlockStatus(updateChapterUnlockStatusRequest)
        }

    /**
     * The book-solution methods take numeric exam and grade ids straight from the caller, with
     * none of the "3" or 0 fallbacks used elsewhere.
     */
    suspend fun getBookSolutionsListForSubject(
        examId: Int?,
        gradeId: Int?,
        subjectId: Int?,
        userId: Int?
    ) = apiRequest {
        api.getBookSolutionsListForSubject(examId, gradeId, subjectId, userId)
    }

    suspend fun getChapterListForBook(
        bookId: Int?,
        examId: Int?,
        gradeId: Int?,
        userId: Int?
    ) = apiRequest {
        api.getChaptersForBookSolution(bookId, examId, gradeId, userId)
    }

    /**
     * Arguments go to the API in the same order they are declared: exercise, chapter, exam, grade,
     * subject, user, section.
     */
    suspend fun getExerciseQuestions(
        exerciseId: Int?, chapterId: Int?, examId: Int?, gradeId: Int?,
        subjectId: Int?, userId: Int?, sectionId: Int?
    ) = apiRequest {
        api.getExerciseQuestions(
            exerciseId, chapterId, examId, gradeId, subjectId, userId, sectionId
        )
    }

    suspend fun getSectionsAndExercises(
        examId: Int?,
        gradeId: Int?,
        subjectId: Int?,
        chapterId: Int?
    ) = apiRequest {
        api.getSectionsAndExercises(
            examId, gradeId, subjectId, chapterId
        )
    }

    /**
     * Submits the answers for a book-solution exercise in one request and returns the apiRequest
     * result to the caller.
     */
    suspend fun submitExerciseQuestions(submitBookSolutionQuestions: SubmitBookSolutionQuestions) =
        apiRequest {
            api.submitExerciseQuestions(submitBookSolutionQuestions)
        }

}
