/*
 * Checks the daily reminder that TodaysQuestionViewModel sets through AlarmManager. The reminder's
 * time depends on the grade saved in the session. It repeats every day, targets
 * QotdNotificationTriggerBroadcastReceiver, and is removed when scheduleNotification is called
 * with false. The repository given to the view model throws on every method, so the reminder path
 * is shown never to ask it for questions. Robolectric's shadow alarm manager records each alarm so
 * its time and target can be read back.
 */
package apps.sellaro.lms.todaysQuestion

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.broadcastReceivers.QotdNotificationTriggerBroadcastReceiver
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.todaysQuestion.data.TodaysQuestionRepository
import apps.sellaro.lms.todaysQuestion.domain.modal.TodaysQuestionDto
import apps.sellaro.lms.todaysQuestion.domain.usecase.GetTodayQuestionUsecase
import apps.sellaro.lms.todaysQuestion.presentation.TodaysQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * Job 10: the question-of-the-day reminder is a daily alarm to the reminder receiver, at 20:30 for grades above 9 and at
 * 19:30 below, and it can be called off. (The questions themselves come from the Firebase Realtime Database, which
 * has no local server here; the repository is not reached by the reminder.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionOfTheDayReminderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * scheduledAlarms on this shadow lists the alarms currently set, and it becomes empty again
     * after a cancel.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Saves a login carrying the given grade name and exams value before the view model is built.
     * exams defaults to an empty JSON array, and passing "null" puts a JSON null in its place.
     */
    private fun viewModel(grade: String, exams: String = "[]"): TodaysQuestionViewModel {
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val session = SessionManagerImpl(prefs)
        session.saveLoginData("""{"userDto":{"grade":{"gradeId":11,"name":"$grade"},"exams":$exams}}""")
        // Every method throws, so any question fetch during scheduling would fail the test.
        val questions = object : TodaysQuestionRepository {
            override suspend fun getAllQuestions(): Resource<List<TodaysQuestionDto>> = throw UnsupportedOperationException()
            override suspend fun getQuestionByDate(date: String, gradeId: String, examId: String): Resource<TodaysQuestionDto> =
                throw UnsupportedOperationException()
        }
        return TodaysQuestionViewModel(app, GetTodayQuestionUsecase(questions), prefs, session)
    }

    /**
     * Reads the one scheduled alarm and checks its repeat interval, its future trigger time and
     * its target receiver. It then returns the alarm's hour and minute. single() also fails if an
     * earlier alarm was left in place.
     */
    private fun reminderTime(): Pair<Int, Int> {
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        // This holds at any time of day the test runs, so when today's reminder time has already
        // passed, the trigger must fall on a later day.
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis())
        assertEquals(QotdNotificationTriggerBroadcastReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // Hour and minute are read in the default time zone.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        return at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE)
    }

    @Test
    fun dailyReminderIsSetByGradeAndCanBeCalledOff() {
        // "Grade 11" is above 9, so the expected time is 20:30.
        val senior = viewModel("Grade 11")
        senior.scheduleNotification(app, true)
        assertEquals(20 to 30, reminderTime())
        // Passing false cancels the alarm, which leaves the list empty.
        senior.scheduleNotification(app, false)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // "Grade 8" is below 9, so the expected time is 19:30. The earlier alarm was cancelled, so
        // single() sees only this one.
        viewModel("Grade 8").scheduleNotification(app, true)
        assertEquals(19 to 30, reminderTime())
    }

    @Test
    fun reminderIsSetForAUserWithoutExamsOrGradeNumber() {
        // "Dropper" has no grade number and exams is JSON null, yet the reminder is still set, at
        // 19:30, the time used for grades below 9.
        viewModel("Dropper", exams = "null").scheduleNotification(app, true)
        assertEquals(19 to 30, reminderTime())
    }
}
