/*
 * Drives a subject's chapter list through PelroRexChapterViewModel and the screen functions
 * navToNextScreen and redeemCoins. These run on a bare activity and a NavHostController with two
 * empty destinations, so the current route shows where a tap went. Each test builds its own
 * SelfLearn with the answers it needs and gets its view model from chapters(), which stores
 * subject 3 first. A tap is judged by the requests sent, the dialog shown and the route reached.
 * dialogOpen is global state that gates the sheet, so it is reset before every test.
 */
package apps.sellaro.selflearnv21.chapterScreen

import android.app.Application
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSubjectBookWiseSolutionUseCase
import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.presentation.PelroRexChapterViewModel
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterEvents
import apps.sellaro.selflearnv21.chapterScreen.repository.ChapterUnlockRepository
import apps.sellaro.selflearnv21.chapterScreen.repository.RedeemSummaryRepository
import apps.sellaro.selflearnv21.chapterScreen.screen.dialogOpen
import apps.sellaro.selflearnv21.chapterScreen.screen.navToNextScreen
import apps.sellaro.selflearnv21.chapterScreen.screen.redeemCoins
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetBookUseCase
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetChapterWiseProgressUseCase
import apps.sellaro.selflearnv21.chapterScreen.usecase.GetResumeLearningUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepositoryImpl
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopiWiseVideoProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicAndVideoUseCase
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 56: the chapters of a subject with their lock status; a locked chapter opens with a free unlock while the free
 * quota lasts, else the subscription sheet; an unlocked one opens at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterListTest {
    /**
     * The unlock endpoint. Tests that expect no unlock check that no request at all was sent.
     */
    private val unlock = "/api/selflearn/redeemAndUnlockChapterV2"

    /**
     * Subject 3 and the learn flag are committed before the view model is built, so its requests
     * carry subjectId 3.
     */
    private fun chapters(sl: SelfLearn): PelroRexChapterViewModel {
        sl.prefs.edit().putString("subject_id", "3").putBoolean("learn", true).commit()
        // A single topic repository over the CMS and Pelro Rex APIs feeds both topic use cases.
        val topics = TopicAndVideoRepositoryImpl(sl.cms, sl.pelroRex)
        return PelroRexChapterViewModel(sl.app, GetTopicAndVideoUseCase(topics), GetTopiWiseVideoProgressUseCase(topics),
            GetChapterWiseProgressUseCase(sl.chapters), GetBookUseCase(sl.chapters), GetResumeLearningUseCase(sl.chapters),
            ChapterUnlockRepository(sl.pelroRex), RedeemSummaryRepository(sl.myActivity), GetSubjectBookWiseSolutionUseCase(sl.bookSolutions),
            sl.prefs, sl.session)
    }

    /**
     * A fresh activity per test instance. It is passed to the screen functions both as context and
     * as activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Only the compose navigator is added, which is all that composable destinations need.
     */
    private val nav = NavHostController(activity).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        // Starts on chapters. The route reads chapters when a tap stayed on the list, and the
        // learn-practice-revise route when the chapter opened.
        graph = createGraph(startDestination = "chapters") { composable("chapters") {}; composable(Screen.LearnPracticeAnReviseScreen.route) {} }
    }

    /** The sheet shows only while no other is open (a global guard), so each test starts with none. */
    @Before
    fun noSheetOpen() { dialogOpen = 1 }

    /** Taps [chapter] on the chapter list of a subject with [used] of [free] free chapters unlocked; returns where it went. */
    private fun tap(sl: SelfLearn, vm: PelroRexChapterViewModel, chapter: Chapter, used: Int, free: Int): NavHostController {
        // used becomes that many unlocked chapters with ids 100, 101 and so on, counted against
        // free. With free 2, used 1 leaves one free unlock and used 2 leaves none.
        navToNextScreen(false, vm.subjectWiseChapterState.value, chapter, ChapterWithProgressResponse(), activity, nav,
            List(used) { Chapter(chapterId = 100 + it, isUnlockStatus = true) }, free, activity, arrayListOf(7, 8), vm::onEvent)
        // Returns the same controller built above, so callers can read where the tap went.
        return nav
    }

    @Test
    fun chaptersOfTheSubjectAreListedWithTheirLocks() {
        // Chapter 7 is unlocked, chapter 8 has no unlockStatus, and the subject allows 2 free
        // chapters.
        val sl = SelfLearn("/api/selflearn/v2/getChaptersWithProgressAndLockStatus" to
            """{"status":true,"freeChaptersCount":2,"chapters":[{"chapterId":7,"chapterName":"Optics","unlockStatus":true},{"chapterId":8,"chapterName":"Waves"}]}""")
        val vm = chapters(sl)
        vm.onEvent(SubjectWiseChapterEvents.GetChapterWithProgress)
        idleUntil { vm.subjectWiseChapterState.value.chapterWithProgressResponseResponse != null }
        val response = vm.subjectWiseChapterState.value.chapterWithProgressResponseResponse!!
        assertEquals(2, response.freeChaptersCount)
        // A missing unlockStatus parses as null, not as false.
        assertEquals(listOf(true, null), response.chapters.map { it.isUnlockStatus })
        // Only subjectId 3 is set by this test; the other query values come from what SelfLearn
        // sets up.
        assertEquals("/api/selflearn/v2/getChaptersWithProgressAndLockStatus?subjectId=3&examId=4&gradeId=11&bookId=0&subtenantId=7",
            sl.requests().single().path)
    }

    @Test
    fun lockedChapterIsUnlockedFromTheFreeQuota() {
        val sl = SelfLearn(unlock to "true")
        val vm = chapters(sl)
        // One of two free unlocks is used, so chapter 8 should be unlocked from the quota.
        tap(sl, vm, Chapter(chapterId = 8, chapterName = "Waves"), used = 1, free = 2)
        // The unlock request completes after the tap returns, so the test polls for its result.
        idleUntil { vm.subjectWiseChapterState.value.getChapterUnlockData != null }
        assertEquals(true, vm.subjectWiseChapterState.value.getChapterUnlockData)
        val request = sl.requests().single()
        val body = request.body.readUtf8()
        assertEquals(unlock, request.path)
        // coins 0 marks a free unlock. chapterId 8 comes from the tapped chapter and subjectId 3
        // from preferences.
        assertTrue(body, body.contains(""""chapterId":8""") && body.contains(""""coins":0""") && body.contains(""""subjectId":3"""))
    }

    @Test
    fun lockedChapterPastTheFreeQuotaOffersTheSubscription() {
        val sl = SelfLearn(unlock to "true")
        val vm = chapters(sl)
        // Both free unlocks are used (2 of 2), so no free unlock remains.
        val nav = tap(sl, vm, Chapter(chapterId = 8, chapterName = "Waves"), used = 2, free = 2)
        assertNotNull(ShadowDialog.getLatestDialog())
        // The subscription sheet is a dialog and must actually be showing, not just created.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("chapters", nav.currentDestination!!.route)
        // No request at all: the sheet is offered without asking the server.
        assertEquals(emptyList<String>(), sl.requests().map { it.path })
    }

    @Test
    fun unlockedChapterOpensWithNoUnlock() {
        val sl = SelfLearn(unlock to "true")
        val vm = chapters(sl)
        // Already unlocked, so the exhausted quota of 2 of 2 does not matter.
        val nav = tap(sl, vm, Chapter(chapterId = 7, chapterName = "Optics", isUnlockStatus = true), used = 2, free = 2)
        assertEquals(Screen.LearnPracticeAnReviseScreen.route, nav.currentDestination!!.route)
        // The tapped chapter's id is stored as a string.
        assertEquals("7", sl.prefs.getString("chapter_id", null))
        assertEquals(emptyList<String>(), sl.requests().map { it.path })
    }

    @Test
    fun coinsAreRedeemedThenTheChapterIsUnlockedAndTheSheetSaysSo() {
        // Both the redeem and the unlock need an answer, because the unlock follows the saved
        // summary.
        val sl = SelfLearn("/api/redeem/saveRedeemSummary" to """{"message":"saved","success":true}""", unlock to "true")
        val vm = chapters(sl)
        // Starts with 120 coins and redeems 50, so 120 − 50 = 70 should remain.
        SLSharedPreference.slCoins = 120
        redeemCoins(Chapter(chapterId = 8, chapterName = "Waves", redeemCoinsCount = 50), activity, activity, nav, 2, 2,
            arrayListOf(7, 8), vm::onEvent, vm.subjectWiseChapterState.value)
        // Waits for a dialog to show, then checks below that it is the unlock confirmation.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(70, SLSharedPreference.slCoins)
        val requests = sl.requests()
        // Order is checked: the redeem summary is saved before the unlock is sent.
        assertEquals(listOf("/api/redeem/saveRedeemSummary", unlock), requests.map { it.path })
        // The unlock body carries the 50 coins spent, where the free unlock sends 0.
        assertTrue(requests[1].body.readUtf8().contains(""""coins":50"""))
        // The sheet's message view must hold the chapter-unlocked string.
        assertEquals(activity.getString(R.string.chapter_unlock_msg),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.subscription_msg_txt).text.toString())
    }
}
