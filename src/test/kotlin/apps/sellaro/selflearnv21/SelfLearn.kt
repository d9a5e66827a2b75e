/*
 * Gives each self-learn test one local server, preferences set for a known student, and the API
 * clients, repositories and use-case bundles all wired over that one server. A test passes its
 * routes to the constructor, hands the fields it needs to the code under test, and reads the
 * traffic back with requests(). Fields are initialised top to bottom, so the server and
 * preferences exist before anything that uses them. requests() drains the recorded requests, each
 * wait lasting up to 300 ms, so it returns only after 300 ms with no new request, and a second
 * call returns only requests made since the first.
 */
package apps.sellaro.selflearnv21

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.json
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.GoalSettingApis
import apps.sellaro.selflearnv21.api.LearnApis
import apps.sellaro.selflearnv21.api.MyActivityApi
import apps.sellaro.selflearnv21.api.NewQbApi
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.bookWiseSolution.repository.BookWiseSolutionRepositoryImp
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetVideoSolutionUsecase
import apps.sellaro.selflearnv21.chapterScreen.repository.ChaptersRepositoryImpl
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepositoryImpl
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.GetAssetTypeIdsUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.GetFeedbackDetailReportUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.GetLikeByQuesIdUseCase
import apps.sellaro.selflearnv21.feedbackReport.usecase.PostAssetFeedbackReportUseCase
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepositoryImpl
import apps.sellaro.selflearnv21.flashcard.repository.QuestionRepositoryImpl
import apps.sellaro.selflearnv21.flashcard.usecase.FlashCardsUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetFlashCardAndQuestionProgressUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetFlashCardDetailsUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetQuestionUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetQuestionsUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.GetReviseLikeCountUseCase
import apps.sellaro.selflearnv21.flashcard.usecase.PutFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.usecase.PutQuestionProgress
import apps.sellaro.selflearnv21.home.data.HomeRepositoryImpl
import apps.sellaro.selflearnv21.memoryFlashcard.repository.MemoryFlashcardRepositoryImpl
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.GetCODFlashcardUseCase
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.GetMemoryFlashcardUseCase
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase
import apps.sellaro.selflearnv21.memorycard.BookMarkedMemoryCardsUseCase
import apps.sellaro.selflearnv21.memorycard.BookMarkedMemoryCardsUseCaseByChapter
import apps.sellaro.selflearnv21.memorycard.CardOfTheDayProgress
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardProgress
import apps.sellaro.selflearnv21.pyq.repository.PyqRepositoryImpl
import apps.sellaro.selflearnv21.pyq.usecase.PYQGetAttemptedQuestionsUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PYQGetQuestionsCountUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PYQGetQuestionsUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PYQSubmitUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PYQWidgetUseCase
import apps.sellaro.selflearnv21.pyq.usecase.PreviousQuestionsUseCase
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import apps.sellaro.selflearnv21.video.GetLikeByVideoIdUseCase
import apps.sellaro.selflearnv21.video.vsmodel.GetVideoLikeDislikeForVsUseCase
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The self-learn APIs on a local server that answers each path by its first matching prefix in [routes] (404 else),
 * and the repositories and use cases as PelroRexAppModule builds them; the module's preferences hold student 42 of
 * exam 4, grade 11, sub-tenant 7.
 */
internal class SelfLearn(vararg routes: Pair<String, String>) {
    /**
     * The backend is made without a fixed reply, because the dispatcher set here answers every
     * request.
     */
    val backend = Backend().apply {
        server.dispatcher = object : Dispatcher() {
            // request.path includes the query string, and the first route whose prefix matches
            // wins. So "/api/goalSetting/getAims" matches
            // "/api/goalSetting/getAims?examId=4&gradeId=11". With routes "/api/a" then "/api/ab",
            // a request for "/api/abc" gets the "/api/a" body.
            override fun dispatch(request: RecordedRequest): MockResponse =
                routes.firstOrNull { request.path!!.startsWith(it.first) }?.let { json(it.second) } ?: json("{}", 404)
        }
    }
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * clear() comes first so keys left by an earlier fixture or test in the same process are gone,
     * and commit() writes at once so the session and repositories read these values.
     */
    val prefs = app.getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE).apply {
        edit().clear().putInt("cms_exam_id", 4).putInt("cms_grade_id", 11)
            .putString("login_data", """{"userDto":{"userId":42,"tenantId":2,"subTenant":7}}""").commit()
    }
    /**
     * The session reads login_data from these same preferences.
     */
    val session = SessionManagerImpl(prefs)
    /**
     * Every API client is created from the one server, so the request order seen by requests()
     * covers calls from all of them.
     */
    val pelroRex = backend.api(PelroRexApi::class.java)
    val cms = backend.api(CMSApis::class.java)
    val goals = backend.api(GoalSettingApis::class.java)
    val myActivity = backend.api(MyActivityApi::class.java)
    val newQb = backend.api(NewQbApi::class.java)
    /**
     * The learn API client is created here only and is not exposed as a field.
     */
    val home = HomeRepositoryImpl(pelroRex, cms, goals, backend.api(LearnApis::class.java))
    val chapters = ChaptersRepositoryImpl(cms, pelroRex)
    /**
     * This repository is also used by GetVideoSolutionUsecase in previousQuestions, so it must be
     * declared before it.
     */
    val bookSolutions = BookWiseSolutionRepositoryImp(cms, newQb, pelroRex)
    val feedbackRepository = FeedbackReportRepositoryImpl(pelroRex)
    /**
     * All six feedback use cases share one repository.
     */
    val feedback = FeedbackReportUseCase(GetFeedbackDetailReportUseCase(feedbackRepository), PostAssetFeedbackReportUseCase(feedbackRepository),
        GetAssetTypeIdsUseCase(feedbackRepository), GetLikeByQuesIdUseCase(feedbackRepository), GetLikeByVideoIdUseCase(feedbackRepository),
        GetVideoLikeDislikeForVsUseCase(feedbackRepository))
    /**
     * The memory-card repository is built here only, and its four use cases share it.
     */
    val memoryCards = MemoryFlashcardRepositoryImpl(cms, pelroRex).let {
        MemoryFlashcardUseCase(GetMemoryFlashcardUseCase(it), GetCODFlashcardUseCase(it), BookMarkedMemoryCardsUseCase(it), BookMarkedMemoryCardsUseCaseByChapter(it))
    }
    /**
     * This repository is exposed and is shared by seven of the flash-card use cases below.
     */
    val flashCardDetails = FlashCardDetailsRepositoryImpl(cms, pelroRex)
    /**
     * The question repository over the question-bank API feeds only the two question use cases.
     */
    val flashCards = QuestionRepositoryImpl(newQb).let { questions ->
        FlashCardsUseCase(GetFlashCardDetailsUseCase(flashCardDetails), GetFlashCardAndQuestionProgressUseCase(flashCardDetails),
            PutFlashCardProgress(flashCardDetails), MemoryFlashCardProgress(flashCardDetails), CardOfTheDayProgress(flashCardDetails),
            PutQuestionProgress(flashCardDetails), GetQuestionUseCase(questions), GetQuestionsUseCase(questions), GetReviseLikeCountUseCase(flashCardDetails))
    }
    /**
     * The previous-questions repository uses the PelroRex and question-bank clients, and its video
     * use case goes through bookSolutions.
     */
    val previousQuestions = PyqRepositoryImpl(pelroRex, newQb).let {
        PreviousQuestionsUseCase(PYQWidgetUseCase(it), PYQSubmitUseCase(it), PYQGetQuestionsUseCase(it), PYQGetQuestionsCountUseCase(it),
            GetVideoSolutionUsecase(bookSolutions), PYQGetAttemptedQuestionsUseCase(it))
    }

    /** The requests the server got so far, in order. */
    fun requests(): List<RecordedRequest> = generateSequence { backend.server.takeRequest(300, TimeUnit.MILLISECONDS) }.toList()
}
