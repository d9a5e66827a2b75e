package apps.sellaro.lms.assessments

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.SelfLearnWalk
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The online-test screen tests' set-up: Firebase (the screens' analytics), the downloaded questions (question 1 of Physics,
 * answered B, and [second]) in an in-memory database, and the view model of student test 31 on [backend] and that database.
 */
internal fun downloadedOnlineTest(
    backend: Backend,
    second: QuestionDataEntity = QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), qNo = 2, lastQuestion = true)
): Pair<OnlineAssessmentsViewmodel, AppDatabase> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    FirebaseApp.initializeApp(app)
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    db.testQuestionDataDao.insertAll(listOf(
        QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), isVisited = true, response = "B", qNo = 1), second))
    return onlineAssessmentsViewModel(backend, app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE), db, app) to db
}

/** Lets the screen run (frames, a countdown and the database's LiveData) until [done], at most 30 s. */
internal fun waitFor(nodes: ComposeNodes, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
    }
    assertTrue(nodes.texts().toString(), done())
}

/** From the signed-in home, paid set here as test code sets it, to the tests tab showing ongoing Unit Test 1. */
internal fun toUnitTest1(home: Activity) {
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        .edit().putBoolean("digital_fee_paid", true).commit()
    SignIn.click(home, "Schedule")
    SignIn.click(home, "Tests")
    SignIn.click(home, "View All Tests")
    home.onBackPressed()
    SignIn.settle(3000)
    SignIn.scrollTo(home, "Unit Test 1")
}

/** On a test's instructions: the consent ticked, BEGIN TEST, and once question 1 shows, its countdown ("02 : 59 : 58"). */
internal fun beginTest(activity: Activity): String {
    SignIn.waitFor(activity, "BEGIN TEST")
    ComposeNodes(activity).nodes().last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    SignIn.settle(500)
    SignIn.click(activity, "BEGIN TEST")
    SelfLearnWalk.waitFor(activity.window.decorView, "Question 1")
    val texts = ComposeNodes(activity).texts()
    return texts.drop(texts.indexOf("timer") + 1).take(5).joinToString("")
}
