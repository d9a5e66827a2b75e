/*
 * Tests the progress report view model, built over its real use case, repository and API on a mock
 * server, with admission number A42 stored in "shared_pref". Building the view model is enough to
 * start loading, with no event sent: it asks for a token first, then for page 1 using that token.
 * Each test waits with idleUntil until the list fills. It may then ask for further pages through
 * onEvent, and it checks the listed months, the loading flags, hasMoreRecords and the recorded
 * requests.
 */
package apps.sellaro.lms.progressReports

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.ScaitsApi
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.progressReports.data.ProgressReportsRepositoryImpl
import apps.sellaro.lms.progressReports.domain.model.ProgressReportRequest
import apps.sellaro.lms.progressReports.useCase.ProgressReportsUsecase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 35: a token is fetched for the student, then the first page of test reports is listed by month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressReportTest {
    /**
     * The admission number is written with commit() before the view model exists, because the
     * first requests already carry it as admNo.
     */
    private fun viewModel(backend: Backend): ProgressReportViewmodel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("adm_no", "A42").commit()
        return ProgressReportViewmodel(ProgressReportsUsecase(ProgressReportsRepositoryImpl(backend.api(ScaitsApi::class.java))),
            prefs, SessionManagerImpl(prefs))
    }

    /**
     * Builds one page reply holding one month, whose single test has the code "T-" plus the month.
     * For example, page("Jan", true) lists month "Jan" with test code "T-Jan" and sets
     * hasMoreRecords to true.
     */
    private fun page(month: String, more: Boolean) =
        json("""{"hasMoreRecords":$more,"data":[{"monthAndYear":"$month","testProgressReportData":[{"testCode":"T-$month"}]}]}""")

    @Test
    fun reportsOfTheStudentAreListedWithTheToken() {
        // The replies follow the request order. First comes the token, as a bare JSON string. Then
        // comes page 1, with one month and hasMoreRecords false.
        val backend = Backend(json("\"jwt-1\""),
            json("""{"hasMoreRecords":false,"data":[{"monthAndYear":"Jan 2026","testProgressReportData":[{"testCode":"T1"}]}]}"""))
        val vm = viewModel(backend)
        idleUntil { vm.progressReportsState.value.progressReportTestResponseList.isNotEmpty() }
        val months = vm.progressReportsState.value.progressReportTestResponseList.single().data!!
        assertEquals("T1", months.single().testProgressReportData.single()!!.testCode)
        assertEquals(false, vm.progressReportsState.value.isProgressReportsLoading)
        assertEquals(false, vm.hasMoreRecords)
        // The first recorded request is the token request, keyed by admNo. The second is page 1,
        // which must send the token as the Authorization header exactly as received, with pageNo 1
        // and pageLimit 15.
        assertEquals("A42", backend.server.takeRequest().requestUrl!!.queryParameter("admNo"))
        val page = backend.server.takeRequest()
        assertEquals("jwt-1", page.getHeader("Authorization"))
        assertEquals("/studentProgressReport/v1/testDetails?admNo=A42&pageNo=1&pageLimit=15", page.path)
    }

    /** The screen asks for the next page at the list's end; a page delivered again is listed once. */
    @Test
    fun aPageDeliveredAgainIsListedOnce() {
        // The replies are, in order: the token, page 1 (Jan, more to come), page 2 repeating Jan,
        // and page 3 (Feb, no more).
        val backend = Backend(json("\"jwt-1\""), page("Jan", true), page("Jan", true), page("Feb", false))
        val vm = viewModel(backend)
        idleUntil { vm.progressReportsState.value.progressReportTestResponseList.isNotEmpty() }
        // The server has seen one token request plus one request per page, so after asking for
        // page n it has seen n + 1 requests; for page 2 that is 3. Waiting for that count and for
        // the spinner to clear makes each reply be handled before the next page is asked.
        for (pageNo in 2..3) {
            vm.onEvent(ProgressReportEvents.GetProgressReportList(ProgressReportRequest("A42", pageNo, 15), vm.authenticationToken))
            idleUntil { backend.server.requestCount == pageNo + 1 && vm.progressReportsState.value.isPaginationLoading == false }
        }
        // The repeated Jan page must not appear twice, so the list is Jan then Feb. The last
        // page's hasMoreRecords false must also be kept.
        val months = vm.progressReportsState.value.progressReportTestResponseList.map { it.data!!.single().monthAndYear }
        assertEquals(listOf("Jan", "Feb"), months)
        assertEquals(false, vm.hasMoreRecords)
    }

    /** A page request that fails clears the pagination spinner, so the screen can ask again. */
    @Test
    fun aFailedPageClearsThePaginationSpinner() {
        // The replies are the token, then page 1 with more records, then a 500 reply for page 2.
        val backend = Backend(json("\"jwt-1\""), page("Jan", true), json("{}", 500))
        val vm = viewModel(backend)
        idleUntil { vm.progressReportsState.value.progressReportTestResponseList.isNotEmpty() }
        vm.onEvent(ProgressReportEvents.GetProgressReportList(ProgressReportRequest("A42", 2, 15), vm.authenticationToken))
        // Three requests means the token, page 1 and the failed page 2 have all been sent.
        idleUntil { backend.server.requestCount == 3 && vm.progressReportsState.value.isPaginationLoading == false }
        assertEquals(false, vm.progressReportsState.value.isPaginationLoading)
    }
}
