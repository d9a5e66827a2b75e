/*
 * Fills an in-memory Room database with five tests of different categories and start times, then
 * asks the mock-test and previous-year-paper view models for their lists. The first emission of
 * each list must hold only its own categories, ordered by start time with the latest first.
 */
package apps.sellaro.lms.test

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.PypViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 23 and 24: mock papers and previous-year papers are picked from the stored tests by category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MockAndPreviousPapersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * allowMainThreadQueries lets the inserts and the flow reads run directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    private fun test(id: Int, category: String, start: Long) = TestDetailsEntity("COMPLETED", id, "Paper $id", "ONLINE",
        1, "Main", 1, "JEE", 1, category, start, start + 1, 180, true)

    @Test
    fun eachListHoldsItsOwnCategoryNewestFirst() {
        // Weekly (id 3) fits neither list. "Grand Mocktest" and "Mocktest" both belong to the mock
        // list, and the two "Previous year paper" entries to the other. The start times 10 to 50
        // fix the expected orders [4, 1] and [5, 2].
        db.testDetailsDao.insertAll(listOf(test(1, "Grand Mocktest", 10), test(2, "Previous year paper 2023", 20),
            test(3, "Weekly", 30), test(4, "Mocktest", 40), test(5, "Previous year paper 2024", 50)))
        val session = SessionManagerImpl(prefs)
        val mock = MockTestViewModel(db.testDetailsDao, prefs, session, SavedStateHandle(mapOf("testId" to "4")))
        val pyp = PypViewModel(db.testDetailsDao, session, SavedStateHandle(), prefs)
        runBlocking {
            assertEquals(listOf(4, 1), mock.mockTests().first().map { it.testDetailsEntity.testId })
            assertEquals(listOf(5, 2), pyp.pypList().first().map { it.testDetailsEntity.testId })
        }
    }
}
