/*
 * Drives the games quiz screens against MockWebServer dispatchers, pointing ApiConstant's static
 * URL fields at the server before any activity is built. online() prepares the application each
 * screen expects. The matching tests launch HomeAvatarActivity and step the main looper in 100 ms
 * steps with short real sleeps, so replies delivered on OkHttp threads can land, until a started
 * activity appears. The last two tests drive HomeQuizOptionsActivity, once on the file backend
 * named by the stubs.backend property and once on a dispatcher that checks the bot's score. The
 * ApiConstant fields are global and mutable; only the last test restores the ones it changes.
 */
package com.meldaro.infinity_games_quiz

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import apps.sellaro.lms.idleUntil
import com.meldaro.infinity_games_quiz.Application.Foreground
import com.meldaro.infinity_games_quiz.activity.AnswarKeyGameActivity
import com.meldaro.infinity_games_quiz.activity.GameResultActivity
import com.meldaro.infinity_games_quiz.activity.HomeAvatarActivity
import com.meldaro.infinity_games_quiz.activity.HomeQuestionsNumberActivity
import com.meldaro.infinity_games_quiz.activity.HomeQuizOptionsActivity
import com.meldaro.infinity_games_quiz.activity.PreviousGamesHistoryActivity
import com.meldaro.infinity_games_quiz.constant.ApiConstant
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StandInBackend
import java.io.File
import java.time.Duration

/**
 * Job 87: the games quiz matches the student with a bot, sets the game up and opens its questions; a right answer scores
 * on the stand-in's data; its result, answer-key and history screens open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameMatchTest {
    /** The games module's application set up as ILApplication does it, on a device with internet and media. */
    private fun online(): Application {
        // Every MediaPlayer source reports a duration of 60 000 ms and no preparation delay, so
        // the screens' sounds can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Foreground.get is called with the application before any games screen is built.
        Foreground.get(app)
        // Giving the active network the INTERNET capability makes the screens' connectivity checks
        // pass.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        return app
    }

    @Test
    fun matchedBotAndSetUpGameLeadToTheQuestions() {
        // The dispatcher matches the exact path. The bot list picks bot 7, setup-game returns game
        // g42, and anything else gets 404.
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/bot-list" -> MockResponse().setBody(
                    """{"status_code":"1","select_bot":"7","bot_name":"Robo","bot_avtar_image":"x/bot.png","student_name":"Asha","online_player":"12","botArr":[]}""")
                "/api/v2/setup-game" -> MockResponse().setBody("""{"status_code":"1","game_id":"g42"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // These fields are read when the screen runs, so they must be set before the activity is
        // built.
        ApiConstant.BASEURL = server.url("/").toString()
        ApiConstant.BOT_LIST = server.url("/api/bot-list").toString()
        ApiConstant.SETUP_GMAE = server.url("/api/v2/setup-game").toString()
        val app = online()
        // The user id s9 is expected later in the body of the first recorded request.
        val intent = Intent(app, HomeAvatarActivity::class.java).putExtra("quiz_id", "q1")
            .putExtra("quiz_name", "Maths").putExtra("user_id", "s9").putExtra("user_avatar_id", R.drawable.ic_male)
        Robolectric.buildActivity(HomeAvatarActivity::class.java, intent).setup()
        var next: Intent? = null
        // The loop runs at most 300 rounds, about 30 s of simulated time. It stops at the first
        // started activity, because nextStartedActivity hands each intent out only once.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
        }
        assertEquals(HomeQuestionsNumberActivity::class.java.name, next?.component?.className)
        // The game id and bot id passed on come from the setup and bot-list replies.
        assertEquals("g42", next!!.getStringExtra("game_id"))
        assertEquals("7", next.getStringExtra("bot_id"))
        // The first recorded request must carry the user id s9.
        assertTrue(server.takeRequest().body.readUtf8().contains("s9"))
        // Shutting the server down frees its port for the next test.
        server.shutdown()
    }

    /** A brief switch to another app while the setup call waits, and again in the countdown, still leads to the questions. */
    @Test
    fun pauseAndResumeWhileMatchingStillLeadToTheQuestions() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/bot-list" -> MockResponse().setBody(
                    """{"status_code":"1","select_bot":"7","bot_name":"Robo","bot_avtar_image":"x/bot.png","student_name":"Asha","online_player":"12","botArr":[]}""")
                "/api/v2/setup-game" -> MockResponse().setBody("""{"status_code":"1","game_id":"g42"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        ApiConstant.BASEURL = server.url("/").toString()
        ApiConstant.BOT_LIST = server.url("/api/bot-list").toString()
        ApiConstant.SETUP_GMAE = server.url("/api/v2/setup-game").toString()
        val app = online()
        val intent = Intent(app, HomeAvatarActivity::class.java).putExtra("quiz_id", "q1")
            .putExtra("quiz_name", "Maths").putExtra("user_id", "s9").putExtra("user_avatar_id", R.drawable.ic_male)
        val screen = Robolectric.buildActivity(HomeAvatarActivity::class.java, intent).setup()
        var next: Intent? = null
        // The `next ?:` keeps the first started intent. Without it, a later round would read null
        // and lose it, because nextStartedActivity hands each intent out only once.
        val runUntil = { done: () -> Boolean ->
            for (i in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
                next = next ?: shadowOf(app).nextStartedActivity
                if (done()) break
            }
        }
        runUntil { screen.get().findViewById<View>(R.id.opponent_matched).visibility == View.VISIBLE } // setup call pending
        // Pausing and resuming at once, while the setup call waits, must not stop the flow.
        screen.pause().resume()
        runUntil { screen.get().findViewById<View>(R.id.progress_circular).visibility == View.VISIBLE } // countdown running
        // A second interruption comes during the countdown.
        screen.pause().resume()
        // After both interruptions the loop waits for the questions screen.
        runUntil { next != null }
        assertEquals(HomeQuestionsNumberActivity::class.java.name, next?.component?.className)
        server.shutdown()
    }

    /** Back while the wheel spins sets no game up; a switch to another app then opens no questions until the return. */
    @Test
    fun leavingDuringTheSpinOpensNoQuestionsBehindTheUser() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/bot-list" -> MockResponse().setBody(
                    """{"status_code":"1","select_bot":"7","bot_name":"Robo","bot_avtar_image":"x/bot.png","student_name":"Asha","online_player":"12","botArr":[]}""")
                "/api/v2/setup-game" -> MockResponse().setBody("""{"status_code":"1","game_id":"g42"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        ApiConstant.BASEURL = server.url("/").toString()
        ApiConstant.BOT_LIST = server.url("/api/bot-list").toString()
        ApiConstant.SETUP_GMAE = server.url("/api/v2/setup-game").toString()
        val app = online()
        val intent = Intent(app, HomeAvatarActivity::class.java).putExtra("quiz_id", "q1")
            .putExtra("quiz_name", "Maths").putExtra("user_id", "s9").putExtra("user_avatar_id", R.drawable.ic_male)
        var next: Intent? = null
        val runUntil = { done: () -> Boolean ->
            for (i in 0 until 150) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
                next = next ?: shadowOf(app).nextStartedActivity
                if (done()) break
            }
        }
        val closed = Robolectric.buildActivity(HomeAvatarActivity::class.java, intent).setup()
        runUntil { closed.get().findViewById<View>(R.id.searching_txt).visibility == View.VISIBLE } // the wheel spins
        // Back is pressed while the wheel spins, and the screen is then taken through destroy.
        closed.get().findViewById<View>(R.id.back).performClick()
        closed.pause().stop().destroy()
        // A condition that is never true runs all rounds, giving any delayed work time to fire.
        runUntil { false }
        assertEquals(1, server.requestCount) // the bot list alone
        // A second screen is built with the same intent, for the pause case.
        val paused = Robolectric.buildActivity(HomeAvatarActivity::class.java, intent).setup()
        runUntil { paused.get().findViewById<View>(R.id.searching_txt).visibility == View.VISIBLE }
        // This screen is only paused, not destroyed.
        paused.pause()
        runUntil { false }
        // While the screen is paused no activity is started.
        assertEquals(null, next)
        paused.resume()
        // After the return, the wait is for the questions to open.
        runUntil { next != null }
        assertEquals(HomeQuestionsNumberActivity::class.java.name, next?.component?.className)
        server.shutdown()
    }

    @Test
    fun resultAnswerKeyAndHistoryScreensOpen() {
        val server = MockWebServer()
        // No dispatcher is set. The test only needs each screen to start without finishing.
        ApiConstant.BASEURL = server.url("/").toString()
        ApiConstant.RESULT_QUIZ = server.url("/api/quiz-result").toString()
        ApiConstant.GAME_ANSWER_KEY = server.url("/api/game-answer-key").toString()
        ApiConstant.GAME_HISTORY = server.url("/api/game-history").toString()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each builds the progress dialog, whose message takes the assets' ussa.ttf (missing before: RuntimeException).
        for (screen in listOf(GameResultActivity::class.java, AnswarKeyGameActivity::class.java, PreviousGamesHistoryActivity::class.java)) {
            val intent = Intent(app, screen).putExtra("quiz_id", "q1").putExtra("quiz_name", "Maths")
                .putExtra("student_id", "s9").putExtra("bot_id", "7").putExtra("game_id", "g42").putExtra("history", "")
                .putExtra("onPause", "0").putExtra("student_avator", R.drawable.ic_male)
            // isFinishing is false when the screen has not closed itself during setup.
            assertFalse(screen.simpleName, Robolectric.buildActivity(screen, intent).setup().get().isFinishing)
        }
        server.shutdown()
    }

    /** On the stand-in, the question's right option scores (its records gave letters; the app compares "1".."4"). */
    @Test
    fun rightAnswerOnTheStandInScores() {
        // The backend reads its data from the stubs.backend directory and appends each request it
        // gets to requests.log there.
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        // Each read takes the whole log and keeps only the lines for the save-answer endpoint.
        val saves = { File(System.getProperty("stubs.backend"), "requests.log").readText().split('\n').filter { "api/save-question-answer" in it } }
        // Counting first means only saves made by this test are seen.
        val before = saves().size
        val intent = Intent(online(), HomeQuizOptionsActivity::class.java).putExtra("quiz_id", "1").putExtra("student_id", "1001")
            .putExtra("bot_id", "7").putExtra("quiz_name", "Mental Maths").putExtra("game_id", "g1001").putExtra("student_avator", R.drawable.ic_male)
        val quiz = Robolectric.buildActivity(HomeQuizOptionsActivity::class.java, intent).setup().get()
        // The wait is for the question text to be filled in.
        idleUntil { quiz.findViewById<TextView>(R.id.quistion).text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the options show a second after the question
        // The second option must show 144 before it is tapped.
        assertEquals("144", quiz.findViewById<TextView>(R.id.option_two).text.toString())
        quiz.findViewById<View>(R.id.option_two_rl).performClick()
        // The wait ends on a new save line in the log.
        idleUntil { saves().size > before }
        val saved = saves().last()
        // The score is read from the multipart field named student_question_score: the digits that
        // follow the field name after whitespace. It must be positive.
        assertTrue(saved, Regex("name=\"student_question_score\"\\s+(\\d+)").find(saved)!!.groupValues[1].toInt() > 0)
    }

    /** A bot that answers right scores, like the student, twice the seconds left of the ten (it took 6: 8, not 12). */
    @Test
    fun rightBotAnswerScoresOnTheTimeLeft() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Only get-question gets a question: the right answer is option 2, the bot also
            // answers 2, and it took 6 seconds. Every other path gets status 0 with the message
            // "stop".
            override fun dispatch(request: RecordedRequest) = if (request.path == "/api/get-question") MockResponse().setBody(
                """{"status_code":"1","question_id":"501","question":"What is 12 x 12?","option_a":"124","option_b":"144","option_c":"132",
                "option_d":"154","correct_answer":"2","bot_answer":"2","bot_answer_sectime_taken":"6","bot_avtar_image":"x/robo.png"}""")
            else MockResponse().setBody("""{"status_code":"0","message":"stop"}""")
        }
        // The current URLs are kept so the finally block can put them back for later tests.
        val urls = ApiConstant.GET_QUESTIONS to ApiConstant.SAVE_QUESTIONS_ANSWER
        ApiConstant.GET_QUESTIONS = server.url("/api/get-question").toString()
        ApiConstant.SAVE_QUESTIONS_ANSWER = server.url("/api/save-question-answer").toString()
        try {
            val intent = Intent(online(), HomeQuizOptionsActivity::class.java).putExtra("quiz_id", "1").putExtra("student_id", "1001")
                .putExtra("bot_id", "7").putExtra("game_id", "g1001").putExtra("student_avator", R.drawable.ic_male)
            val quiz = Robolectric.buildActivity(HomeQuizOptionsActivity::class.java, intent).setup().get()
            idleUntil { quiz.findViewById<TextView>(R.id.quistion).text.isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            quiz.findViewById<View>(R.id.option_two_rl).performClick()
            // The count of two covers the question fetch and the answer save.
            idleUntil { server.requestCount >= 2 }
            // The first request, the question fetch, is skipped.
            server.takeRequest()
            val saved = server.takeRequest().body.readUtf8()
            // The digits after the bot_question_score field name must be exactly 8.
            assertEquals(saved, "8", Regex("name=\"bot_question_score\"\\s+(\\d+)").find(saved)!!.groupValues[1])
        } finally {
            // Restoring the URLs keeps later tests from calling this server after it is shut down.
            ApiConstant.GET_QUESTIONS = urls.first; ApiConstant.SAVE_QUESTIONS_ANSWER = urls.second
            server.shutdown()
        }
    }
}
