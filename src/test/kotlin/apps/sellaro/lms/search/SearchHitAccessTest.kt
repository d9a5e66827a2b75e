/*
 * Tests the isCrownVisible flag of video search hits for a signed-in user 42 of tenant 1. The
 * unlock chapters call runs first, and its result decides which hits stay crowned. The video
 * search follows, and each test waits for it to finish. Without a subscription, hits in unlocked
 * chapters lose the crown. If the unlock call fails, every hit keeps it. With the subscription
 * flag set, no hit has one. The mock server answers in request order, so the unlock call must
 * finish before the search starts.
 */
package apps.sellaro.lms.search

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.search.data.SearchAPIHelper
import apps.sellaro.lms.search.data.SearchAPIService
import apps.sellaro.lms.search.data.viemodel.SearchViewModel
import apps.sellaro.lms.search.data.viemodel.SearchViewModelFactory
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.sellaro.common.utils.Resource
import com.sellaro.common.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 12: the search hits of a free (unsubscribed) tenant-1 student carry the crown of locked content, except those of
 * the chapters the unlock endpoint lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHitAccessTest {
    /**
     * Video 1 belongs to chapter 5 and video 2 to chapter 7. With the unlock list [7], video 2
     * shows no crown (false) and video 1 keeps one (true).
     */
    private val videos = json("""{"videos":[{"videoId":1,"title":"Moles","toc":[{"chapterId":5}]},
        {"videoId":2,"title":"Atoms","toc":[{"chapterId":7}]}]}""")

    private fun viewModel(backend: Backend): SearchViewModel {
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
        SessionManagerImpl(prefs).saveLoginData("""{"userDto":{"userId":42,"tenantId":1}}""")
        val helper = SearchAPIHelper(backend.api(SearchAPIService::class.java))
        // The same helper fills all three constructor parameters of the factory.
        return SearchViewModelFactory(helper, helper, helper).create(SearchViewModel::class.java)
    }

    /**
     * observeForever lets the LiveData deliver values without a lifecycle owner. The loop keeps
     * the latest value and waits until it is no longer LOADING.
     */
    private fun <T> last(data: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        data.observeForever { last = it }
        idleUntil { last != null && last!!.status != Status.LOADING }
        return last!!
    }

    @Test
    fun hitsOfChaptersNotUnlockedAreCrowned() {
        val backend = Backend(json("[7]"), videos)
        val vm = viewModel(backend)
        // The arguments map in order to examId 2, gradeId 11, subtenantId 3 and userId 42, as the
        // first checked path shows.
        assertEquals(Status.SUCCESS, last(vm.getAllUnlockChapters(2, 11, 3, 42L)).status)
        val hits = last(vm.getVideosSearch(1, 10, HomeSearchPayload("mole", 11, 2, 42L), "dashboard")).data!!.listOfVideos
        assertEquals(mapOf(1 to true, 2 to false), hits.associate { it.videoId to it.isCrownVisible })
        // The two path checks follow the order of the requests: first the unlock list, then page 1
        // of 10 videos.
        assertEquals("/api/selflearn/v2/getAllUnlockChapters?examId=2&gradeId=11&subtenantId=3&userId=42", backend.path())
        assertEquals("/api/video/videos?pageNumber=1&pageSize=10", backend.path())
    }

    @Test
    fun aFailedUnlockListLeavesEveryHitCrowned() {
        // A 500 reply for the unlock list, then the videos reply for the search.
        val vm = viewModel(Backend(json("{}", code = 500), videos))
        assertEquals(Status.ERROR, last(vm.getAllUnlockChapters(2, 11, 3, 42L)).status)
        val hits = last(vm.getVideosSearch(1, 10, HomeSearchPayload("mole", 11, 2, 42L), "dashboard")).data!!.listOfVideos
        assertEquals(listOf(true, true), hits.map { it.isCrownVisible })
    }

    @Test
    fun aSubscribersHitsCarryNoCrown() {
        // Only the videos reply is queued, because no unlock list is fetched in this case.
        val vm = viewModel(Backend(videos))
        SLSharedPreference.isSubscription = true
        val hits = last(vm.getVideosSearch(1, 10, HomeSearchPayload("mole", 11, 2, 42L), "dashboard")).data!!.listOfVideos
        assertEquals(listOf(false, false), hits.map { it.isCrownVisible })
    }
}
