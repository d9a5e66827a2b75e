/*
 * Tests global search in three groups. The first calls SearchViewModel methods against a mock
 * server for suggestions and trending searches. The second starts SearchActivity under
 * Robolectric: choosing a doubt, starting with no assets, tab and paging requests, and hint ticks
 * left after closing. The third covers single parts: Gson parsing of a query item, SearchMathView
 * and reuse of a practice row holder. Activity tests that need Hilt run under HiltApp. searchWith
 * stores a view model built by the factory in the activity before setup, so the activity's own
 * lookup of that class returns it. settle then waits for the requests and the spinner to end.
 */
package apps.sellaro.lms.search

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.DaggerILApplication_HiltComponents_SingletonC
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.ItemSearchPracticeBinding
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.search.adapter.SearchRecyclerViewHolder
import apps.sellaro.lms.search.data.SearchAPIHelper
import apps.sellaro.lms.search.data.SearchAPIService
import apps.sellaro.lms.search.data.viemodel.SearchViewModel
import apps.sellaro.lms.search.data.viemodel.SearchViewModelFactory
import apps.sellaro.lms.search.model.DoubtItem
import apps.sellaro.lms.search.model.GetQueryResponse
import apps.sellaro.lms.search.model.SearchPracticeItem
import apps.sellaro.lms.search.model.SolutionItem
import apps.sellaro.lms.search.utils.SearchMathView
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import com.google.gson.Gson
import com.sellaro.common.utils.Resource
import com.sellaro.common.utils.Status
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 11: global search's suggestions and trending searches, through the view model the activity's factory builds;
 * a chosen doubt opens its answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    /**
     * One helper serves all three factory parameters.
     */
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
        // "mol", grade 11 and exam 2 become queryText=mol, exam_id=2 and grade_id=11, with
        // noOfSuggestions fixed at 10. The from value is sent as a header, not as a query
        // parameter.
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
        // get() without setup() creates the activity but runs no lifecycle. onDoubtSelected is
        // called on it directly, and the started intent is read from its shadow.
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
        // Being attached to a window shows that setup finished without failing.
        assertTrue(search.mBinding.root.isAttachedToWindow)
    }

    @Test
    fun aQueryItemKeepsItsNumericTopicIdAndName() {
        // The reply is parsed as a list, and topicId is kept as the number 1011.
        val items = Gson().fromJson("""[{"name":"Light","topicId":1011,"assetType":"video"}]""", GetQueryResponse::class.java)
        assertEquals(1011, items[0].topicId)
        assertEquals("Light", items[0].name)
    }

    @Test
    fun aMathTitleRunsMathJax() {
        val view = SearchMathView(ApplicationProvider.getApplicationContext())
        view.setDisplayText("<math><mi>x</mi></math>")
        // Setting display text must leave JavaScript turned on in the view's settings.
        assertTrue(view.settings.javaScriptEnabled)
    }

    @Test
    fun aReusedPracticeRowShowsOnlyItsOwnLevels() {
        // The theme wrapper lets the inflated layout resolve the app theme's attributes.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Sellaro)
        val binding = ItemSearchPracticeBinding.inflate(LayoutInflater.from(context))
        val holder = SearchRecyclerViewHolder.PracticeViewHolder(binding)
        // Binding two items on one holder mimics a recycled row. After the second bind, with one
        // level in progress, only levelOne may still show a drawable; levels two to four must be
        // cleared.
        holder.bind(SearchPracticeItem(title = "Moles", levelsInProgress = 4))
        holder.bind(SearchPracticeItem(title = "Atoms", levelsInProgress = 1))
        assertTrue(binding.levelOne.drawable != null)
        assertEquals(listOf(null, null, null), listOf(binding.levelTwo, binding.levelThree, binding.levelFour).map { it.drawable })
    }

    /** Gives Hilt's activities the app's own components, without ILApplication's once-per-process start-up. */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Built lazily on the first generatedComponent call, once per HiltApp instance, with this
         * application as the context module.
         */
        private val component by lazy {
            DaggerILApplication_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(this)).build()
        }
        override fun generatedComponent(): Any = component
    }

    /**
     * After done() holds and the progress bar is GONE, the main looper runs ten more times for 50
     * ms each, with 20 ms of real sleep between. This lets replies served on other threads arrive,
     * so extra requests are counted before any assertion.
     */
    private fun settle(search: SearchActivity, done: () -> Boolean) {
        idleUntil { done() && search.mBinding.mCircluarProgressBar.visibility == View.GONE }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }  // lets late requests arrive
    }

    /**
     * Starts a signed-in search offering videos and one more asset, on the view model its factory builds; the backend
     * answers videos and that asset's route, and each request's path goes into paths.
     */
    private fun searchWith(paths: MutableList<String>, asset: String, route: String, body: String): SearchActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SessionManagerImpl(app.getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)).saveLoginData("""{"userDto":{"userId":42}}""")
        val backend = Backend()
        // Each path is recorded before the reply is chosen. Paths starting with /api/video/ get
        // two videos, paths starting with route get body, and every other path gets an empty JSON
        // list.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = request.path!!.also { paths.add(it) }.let {
                when {
                    it.startsWith("/api/video/") -> json("""{"totalResultsMatchCount":2,"videos":[{"videoId":1,"title":"Moles"},{"videoId":2,"title":"Atoms"}]}""")
                    it.startsWith(route) -> json(body)
                    else -> json("[]")
                }
            }
        }
        // The assets extra offers "videos" and the given asset.
        val controller = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(app, SearchActivity::class.java).putStringArrayListExtra("assets", arrayListOf("videos", asset)))
        val helper = SearchAPIHelper(backend.api(SearchAPIService::class.java))
        // The view model is stored in the activity's ViewModelStore before setup. The activity
        // therefore finds this one, wired to the mock server, when it asks for SearchViewModel.
        ViewModelProvider(controller.get(), SearchViewModelFactory(helper, helper, helper))[SearchViewModel::class.java]
        return controller.setup().get()
    }

    @Test
    @Config(application = HiltApp::class)
    fun aTabTappedAfterTwoSearchesSearchesOnce() {
        // The server's dispatcher thread adds paths while the test reads them, which is why a
        // copy-on-write list is used.
        val paths = CopyOnWriteArrayList<String>()
        val search = searchWith(paths, "practice tests", "/api/practice/", """{"totalResultsMatchCount":2,"topics":[{"title":"Moles"},{"title":"Atoms"}]}""")
        // Only first-page video searches are counted, so page requests do not change the count.
        val videoSearches = { paths.count { it.startsWith("/api/video/videos?pageNumber=1") } }
        search.trendingselected("mole")
        settle(search) { videoSearches() == 1 && search.mBinding.tlSearchItems.tabCount == 3 }  // All, Videos, Practice
        search.recenthistoryselected("mole")
        settle(search) { videoSearches() == 2 }
        // Tab 1 is Videos. Selecting it should raise the count from 2 to exactly 3.
        search.mBinding.tlSearchItems.getTabAt(1)!!.select()
        settle(search) { videoSearches() >= 3 }
        // The settle step above only waits for at least 3, so this check catches any extra search.
        assertEquals(3, videoSearches())
    }

    @Test
    @Config(application = HiltApp::class)
    fun theAllTabScrolledToItsEndAsksForNoMoreMemoryCards() {
        val paths = CopyOnWriteArrayList<String>()
        // A total of 1000 matches with only two cards returned means the count alone leaves more
        // pages to fetch.
        val search = searchWith(paths, "memory cards", "/api/memorycard/", """{"totalResultsMatchCount":1000,"memorycards":[{"fcId":1,"title":"Moles"},{"fcId":2,"title":"Atoms"}]}""")
        val memoryCardSearches = { paths.count { it.startsWith("/api/memorycard/") } }
        search.trendingselected("mole")
        settle(search) { search.mBinding.tlSearchItems.tabCount == 3 }  // All, Videos, Memory Cards
        // Tab 2 is Memory Cards. By the end of this settle, at least the first search and the
        // tab's own search have asked for memory cards.
        search.mBinding.tlSearchItems.getTabAt(2)!!.select()
        settle(search) { memoryCardSearches() >= 2 }
        val before = memoryCardSearches()
        search.mBinding.tlSearchItems.getTabAt(0)!!.select()
        // Scrolls the combined list, shown again under the All tab, by 10,000 px.
        search.mBinding.rcSearch.scrollBy(0, 10_000)  // to the end of the combined list
        settle(search) { true }
        // The count must not rise after scrolling the All tab.
        assertEquals(before, memoryCardSearches())
    }

    @Test
    @Config(application = HiltApp::class)
    fun aClosedSearchLeavesNoHintTickQueued() {
        // Runs the whole lifecycle through to destroy.
        Robolectric.buildActivity(SearchActivity::class.java).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // After 5 s of looper time has run, a next scheduled time of zero means no task is still
        // queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }
}
