/*
 * Checks where TestSyllabusViewModel gets a test's syllabus, given test id 7 in its saved state.
 * If the syllabus table already has rows for the test, they are shown without any request;
 * otherwise the syllabus is fetched from the LMS. Loading starts when the view model is built, and
 * the tests poll its list until it is non-empty. A third test checks that stored chapters are
 * looked up by test id. JUnit makes a new instance for each test, so each test has its own
 * in-memory database.
 */
package apps.sellaro.lms.test

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.TestsDetialRepositoryImp
import apps.sellaro.lms.assessments.domain.entity.ChaptersEntity
import apps.sellaro.lms.assessments.domain.entity.ChaptersId
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestEntity
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestId
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.ui.screens.TestSyllabusViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 22: a test's syllabus comes from the local copy, or from the LMS when there is none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestSyllabusTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * The test id is stored in saved state as an Int and appears in the request path as text.
     */
    private fun viewModel(backend: Backend) = TestSyllabusViewModel(
        SavedStateHandle(mapOf("testId" to 7)), db.syllabusTestDao,
        TestsDetialRepositoryImp(backend.api(LMSApi::class.java), db.testDetailsDao, db.scheduleTestDao,
            db.syllabusTestDao, db.chaptersTestDao, db.testDownloadDao, prefs)
    )

    @Test
    fun syllabusWithNoLocalCopyIsFetched() {
        // One subject with one chapter; the assertions read both back through the view model's
        // list.
        val backend = Backend(json("""{"status":true,"message":"",
            "syllabus":[{"subId":3,"subjectName":"Physics","chapters":[{"chapterId":11,"chapterName":"Optics"}]}]}"""))
        val viewModel = viewModel(backend)
        idleUntil { viewModel.testSyllabusState.value.testSyllabusDataList!!.isNotEmpty() }
        // The id travels as a query parameter, and the path is pinned exactly.
        assertEquals("/v1/test/getTestSyllabus?&testId=7", backend.path())
        val subject = viewModel.testSyllabusState.value.testSyllabusDataList!!.single()
        assertEquals("Physics", subject.syllabusTestEntity.subName)
        assertEquals("Optics", subject.chaters.single().chapterName)
    }

    @Test
    fun localCopyIsShownWithoutAsking() {
        // One subject row for test 7 with no chapters. Its presence alone keeps the view model off
        // the network.
        db.syllabusTestDao.insertAll(SyllabusTestEntity(SyllabusTestId(3, 7), "Chemistry"))
        val backend = Backend()
        val viewModel = viewModel(backend)
        idleUntil { viewModel.testSyllabusState.value.testSyllabusDataList!!.isNotEmpty() }
        assertEquals("Chemistry", viewModel.testSyllabusState.value.testSyllabusDataList!!.single().syllabusTestEntity.subName)
        // Zero requests confirms that the local copy was used by itself.
        assertEquals(0, backend.server.requestCount)
    }

    /** A test's stored chapters are looked up by its test id, not by a chapter id. */
    @Test
    fun chaptersAreFoundByTestId() {
        // Two chapters: chapter 11 of test 7 and chapter 7 of test 9. Chapter 7 shares its number
        // with the queried test id 7, so a lookup by chapter id would return "Motion" rather than
        // "Optics".
        db.chaptersTestDao.insertAll(ChaptersEntity(ChaptersId(11, 3, 7), "Optics"), ChaptersEntity(ChaptersId(7, 3, 9), "Motion"))
        assertEquals(listOf("Optics"), db.chaptersTestDao.findByStudentTestIdAndChapterId(7).map { it.chapterName })
    }
}
