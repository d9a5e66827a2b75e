/*
 * Opens SubjectDetailsActivity for Physics of exam 5 under Robolectric, with a validated Wi-Fi
 * network reported and Koin wired to a MockWebServer, and checks that its chapter list lays out
 * rows. subjectList does this setup and waits for the rows. The chapter tests then tap the first
 * row to open ChapterDetailActivity and check its network callback and its document tab. The last
 * test binds the topic row adapters directly through rowList.
 */
package com.pelrorex

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.ui.subjects.ChapterDetailActivity
import com.pelrorex.ui.subjects.SubjectDetailsActivity
import com.pelrorex.ui.subjects.adapter.FCDeskParentAdapter
import com.pelrorex.ui.subjects.adapter.VideosParentAdapter
import com.pelrorex.ui.subjects.fragment.LearnChapterFragment
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.DataHolder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CountDownLatch

/**
 * Job 76: on a phone-sized screen (Robolectric's default) the v1 subject screen lists its chapters (the written layout
 * stacked its header above the list, which got no height).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubjectChapterListTest {
    @After
    fun stop() = stopKoin()

    /**
     * Shared by subjectList and the subscription tests, so they all write to the same preferences.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * grade is inserted raw into the stored login JSON, so callers must pass a JSON object.
     * documents holds back the document reply; its default count of zero lets await return at
     * once.
     */
    private fun subjectList(grade: String = """{"gradeId":9}""", documents: CountDownLatch = CountDownLatch(0)): Pair<SubjectDetailsActivity, RecyclerView> {
        // The connectivity shadow reports an internet-capable, validated Wi-Fi network as active,
        // so code that checks connectivity sees the device online.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val backend = Backend()
        backend.server.dispatcher = object : Dispatcher() {
            // Requests are told apart by a path substring. Chapters get two nodes, Motion (7) and
            // Waves (8). The documents reply blocks on the latch until the test counts it down.
            // Anything else gets an empty object.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                "getUserChaptersForExamAndSubject" in request.path!! ->
                    json("""{"data":{"childNodes":[{"nodeId":7,"nodeName":"Motion","orderId":1},{"nodeId":8,"nodeName":"Waves","orderId":2}]}}""")
                "getUserDocumentsAndDetailsforChapter" in request.path!! ->
                    json("""{"data":[{"documentId":1,"title":"Notes"}]}""").also { documents.await() }
                else -> json("{}")
            }
        }
        getSharedPrefs(app).edit().putString("loginData", """{"userDto":{"userId":42,"grade":$grade}}""").commit()
        startScreensKoin(app, backend.server.url("/").toString())
        // The AppDatabase provided by Koin must hold exam 5 as selected, the same exam that the
        // Physics subject carries.
        GlobalContext.get().get<AppDatabase>().getExamDao().add(listOf(UserDto.Exam(examId = 5, name = "JEE", isSelected = true)))
        val physics = Subject(examId = 5, subjectId = 1, subjectName = "Physics")
        val intent = Intent(app, SubjectDetailsActivity::class.java).putExtra("INTENT_SUBJECT", physics).putExtra("color", "#3F51B5")
        val subject = Robolectric.buildActivity(SubjectDetailsActivity::class.java, intent).setup().get()
        val list = subject.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits both for items in the adapter and for laid-out children, because childCount counts
        // only the rows the list has actually laid out, which is what the tests assert.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return subject to list
    }

    @Test
    fun chaptersAreListedOnTheDefaultScreen() = assertEquals(2, subjectList().second.childCount)

    /** A grade name without digits made the screen parse "" as a number on resume and crash. */
    @Test
    fun gradeNameWithoutDigitsStillListsChapters() =
        assertEquals(2, subjectList("""{"gradeId":9,"name":"Nursery"}""").second.childCount)

    /** A device calls onAvailable at registration when a network is up: opening a chapter restarted the app. */
    @Test
    fun openedChapterStaysOnTheNetworkAtRegistration() {
        // Marks the stored user as subscribed before the subject screen opens; both
        // chapter-opening tests do this before tapping a chapter.
        DataHolder.setHasSubscription(getSharedPrefs(app), true)
        val (subject, list) = subjectList()
        list.getChildAt(0).findViewById<View>(R.id.topLayout).performClick()
        val chapter = Robolectric.buildActivity(ChapterDetailActivity::class.java, shadowOf(subject).nextStartedActivity).setup().get()
        val cm = chapter.getSystemService(ConnectivityManager::class.java)
        // Fires onAvailable on every callback the chapter registered, as a device does at
        // registration time when a network is up.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        // Drains every activity the chapter started; if MainActivity is among them, the assertion
        // message lists them all.
        val started = generateSequence { shadowOf(chapter).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.toString(), "apps.sellaro.lms.MainActivity" in started)
    }

    /** Documents that arrive while the document tab shows are listed (the tab kept "No Documents data found"). */
    @Test
    fun documentsArrivingOnTheDocumentTabAreListed() {
        DataHolder.setHasSubscription(getSharedPrefs(app), true)
        // Holds the documents reply back until the tab has been tapped, so the documents arrive
        // while that tab is already showing.
        val documents = CountDownLatch(1)
        val (subject, list) = subjectList(documents = documents)
        list.getChildAt(0).findViewById<View>(R.id.topLayout).performClick()
        val chapter = Robolectric.buildActivity(ChapterDetailActivity::class.java, shadowOf(subject).nextStartedActivity).setup().get()
        val learn = chapter.supportFragmentManager.fragments.filterIsInstance<LearnChapterFragment>().single()
        learn.requireView().findViewById<View>(R.id.documentLayout).performClick()
        documents.countDown()
        idleUntil { learn.documentsList.isNotEmpty() }
        // Runs the main looper again so that UI work queued after the list filled is applied
        // before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, learn.requireView().findViewById<View>(R.id.noContentTextView).visibility)
    }

    /** A topic's row lists its subtopics and its videos (the child adapters were dropped). */
    @Test
    fun topicRowsListTheirSubtopicsAndVideos() {
        // rowList binds row 0 of each adapter: two subtopics should give the inner list two items,
        // and one video should give one.
        assertEquals(2, rowList(FCDeskParentAdapter(listOf(Topic(subtopics = listOf(Subtopic(), Subtopic()))), {}, { _, _ -> }))
            .adapter!!.itemCount)
        assertEquals(1, rowList(VideosParentAdapter(listOf(Topic(videos = mutableListOf(Video(videoId = 5)))),
            object : VideosParentAdapter.OnVideoItemClickListener {
                override fun onItemClick(any: Topic, video: Video) {}
                override fun onItemClick(any: Topic) {}
            })).adapter!!.itemCount)
    }
}
