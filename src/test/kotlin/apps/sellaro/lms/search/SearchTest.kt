package apps.sellaro.lms.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.search.data.SearchAPIHelper
import apps.sellaro.lms.search.data.SearchAPIService
import apps.sellaro.lms.search.data.viemodel.SearchViewModel
import apps.sellaro.lms.search.data.viemodel.SearchViewModelFactory
import apps.sellaro.lms.search.model.DoubtItem
import apps.sellaro.lms.search.model.GetQueryResponse
import apps.sellaro.lms.search.model.SolutionItem
import apps.sellaro.lms.search.utils.SearchMathView
import com.google.gson.Gson
import com.sellaro.common.utils.Resource
import com.sellaro.common.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 11: global search's suggestions and trending searches, through the view model the activity's factory builds;
 * a chosen doubt opens its answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    private fun viewModel(backend: Backend): SearchViewModel {
        val helper = SearchAPIHelper(backend.api(SearchAPIService::class.java))
        return SearchViewModelFactory(helper, helper, helper).create(SearchViewModel::class.java)
    }

    private fun <T> last(data: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        data.observeForever { last = it }
        idleUntil { last != null && last!!.status != Status.LOADING }
        return last!!
    }

    @Test
    fun suggestionsAskForTheTypedTextWithExamAndGrade() {
        val backend = Backend(json("""["molarity","mole concept"]"""))
        val result = last(viewModel(backend).getQuerySuggestions("mol", gradeId = 11, examId = 2, from = "dashboard"))
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(listOf("molarity", "mole concept"), result.data)
        val request = backend.server.takeRequest()
        assertEquals("/api/analytics/get-n-suggestions?queryText=mol&noOfSuggestions=10&exam_id=2&grade_id=11", request.path)
        assertEquals("dashboard", request.getHeader("from"))
    }

    @Test
    fun aFailedRequestEndsInAnError() {
        val result = last(viewModel(Backend(json("{}", code = 500))).getTrendingSearches(2, 11, 7L, "dashboard"))
        assertEquals(Status.ERROR, result.status)
    }

    @Test
    fun aChosenDoubtOpensItsAnswerUnderItsId() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).get()
        val solution = SolutionItem(1, "", true, "SOLVED", 3, "Chemistry", "TEXT", "6.022e23", null)
        search.onDoubtSelected(DoubtItem(7, 42, "What is a mole?", 3, "Chemistry", true, "SOLVED", "TEXT", false, listOf(solution)))
        // QBanswerViewer reads DOUBT_ID as a Long; an Int extra read back as 0.
        assertEquals(7L, shadowOf(search).nextStartedActivity.getLongExtra("DOUBT_ID", 0))
    }

    @Test
    @Config(application = ILApplication::class)
    fun searchStartedWithoutAssetsOpens() {
        // the home passes its assets; a start without them gives an empty list, which has no hint to show
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertTrue(search.mBinding.root.isAttachedToWindow)
    }

    @Test
    fun aQueryItemKeepsItsNumericTopicIdAndName() {
        val items = Gson().fromJson("""[{"name":"Light","topicId":1011,"assetType":"video"}]""", GetQueryResponse::class.java)
        assertEquals(1011, items[0].topicId)
        assertEquals("Light", items[0].name)
    }

    @Test
    fun aMathTitleRunsMathJax() {
        val view = SearchMathView(ApplicationProvider.getApplicationContext())
        view.setDisplayText("<math><mi>x</mi></math>")
        assertTrue(view.settings.javaScriptEnabled)
    }
}
