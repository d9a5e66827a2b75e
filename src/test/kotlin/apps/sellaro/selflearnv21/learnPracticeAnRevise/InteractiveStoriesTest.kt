/*
 * Sends a GetActivity event to StoryViewModel with a started activity as its context. It then
 * checks the intent that activity started and the one request that was made. The story answer
 * carries a URL, and that URL must reach WebViewActivity inside a StoryData extra. The view model
 * is built on one StoryRepositoryImp shared by all its story use cases.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise

import android.app.Application
import androidx.activity.ComponentActivity
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.ListOfStoryEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.StoryViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetListOfStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.UpdateStoryUseCase
import apps.sellaro.selflearnv21.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 67: an interactive activity of the chapter is fetched for the learner and opened in the web view with its signed link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractiveStoriesTest {
    @Test
    fun activityOpensInTheWebView() {
        // The story 9 answer and its URL are what should be handed on to the web view.
        val sl = SelfLearn("/api/pelrorex/getActivityStoriesForChapter" to """{"data":{"storyId":9,"storyURL":"https://cdn.example/s/9","storyType":"Interactive"}}""")
        // subject_id is the only pref set, and it gives subjectId 3 in the request.
        sl.prefs.edit().putString("subject_id", "3").commit()
        val stories = StoryRepositoryImp(sl.cms, sl.pelroRex)
        val vm = StoryViewModel(sl.app, GetListOfStoryUseCase(stories), GetStoryUseCase(stories), UpdateStoryUseCase(stories), sl.prefs, sl.session,
            GetActivityUseCase(stories), sl.chapters)
        // A real started activity is needed because the event opens the next screen through the
        // given context, and the activity's shadow records what was started.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm.onEvent(ListOfStoryEvents.GetActivity(chapterId = 34, storyId = 9, context = activity, chapterName = "Optics"))
        idleUntil { vm.storyState.value.getStory != null }
        // nextStartedActivity returns the intent the activity launched, which names the target
        // class.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        // The extra is read back as a StoryData parcel, so the URL is checked after its round trip
        // through the intent.
        assertEquals("https://cdn.example/s/9", opened.getParcelableExtra<StoryData>("INTENT_PAGE_LINK")!!.storyURL)
        // single fails if the event made more or fewer than one request.
        val request = sl.requests().single()
        // The method is PUT; chapter 34, story 9 and the name Optics come from the event, and exam
        // 4 and grade 11 come from the SelfLearn setup.
        assertEquals("PUT /api/pelrorex/getActivityStoriesForChapter?examId=4&gradeId=11&subjectId=3&chapterId=34&storyId=9&chapterName=Optics",
            "${request.method} ${request.path}")
    }
}
