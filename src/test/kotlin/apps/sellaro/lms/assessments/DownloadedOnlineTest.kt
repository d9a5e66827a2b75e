package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.db.AppDatabase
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
