/*
 * Builds GuidedLearningViewModel by hand from a guided repository over the fixture's PelroRex and
 * CMS clients, plus the document-progress and activity use cases it also takes, and checks the
 * chapter's topic list. The topics holder is taken from the view model first, and the event then
 * fills it. The test waits until the holder has a value and loading has ended. It also checks that
 * exactly one request went out and how its query was built.
 */
package apps.sellaro.selflearnv21.guidedlearning

import android.app.Application
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.guidedlearning.model.VideoObjectMapper
import apps.sellaro.selflearnv21.guidedlearning.presentation.GuidedLearningEvents
import apps.sellaro.selflearnv21.guidedlearning.repository.GuidedLearningRepositoryImpl
import apps.sellaro.selflearnv21.guidedlearning.usecase.GuidedTopicsUseCase
import apps.sellaro.selflearnv21.guidedlearning.viewmodel.GuidedLearningViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository.DocumentRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.repository.StoryRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 69: guided learning lists the chapter's topics in the order the learner is guided through them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuidedLearningTest {
    @Test
    fun guidedTopicsOfTheChapterAreListed() {
        // Two topics with orderId 1 and 2 and no assets; the expected list keeps that order.
        val sl = SelfLearn("/api/selflearn/v2/getPersonalizedTopics" to
            """{"status":true,"data":[{"topicDetails":{"topicId":77,"topicName":"Lens","orderId":1},"assets":[]},{"topicDetails":{"topicId":78,"topicName":"Mirror","orderId":2},"assets":[]}]}""")
        // subject_id feeds the subjectId in the query.
        sl.prefs.edit().putString("subject_id", "3").putString("chapter_id", "34").putString("subject_name", "Physics").commit()
        val guided = GuidedLearningRepositoryImpl(sl.pelroRex, sl.cms)
        val vm = GuidedLearningViewModel(guided, GuidedTopicsUseCase(guided), PutDocumentProgressUseCase(DocumentRepositoryImp(sl.cms, sl.pelroRex)), sl.prefs,
            sl.session, GetActivityUseCase(StoryRepositoryImp(sl.cms, sl.pelroRex)), VideoObjectMapper())
        // The holder is taken before the event so its value can be polled after the load.
        val topics = vm.getGuidedTopics()
        vm.onEvent(GuidedLearningEvents.GetGuidedTopics(34))
        // Both conditions are awaited so the list is not read while loading is still marked as
        // running.
        idleUntil { topics.value != null && vm.isLoading.value == false }
        assertEquals(listOf("Lens", "Mirror"), topics.value!!.data!!.map { it.topicDetails.topicName })
        val path = sl.requests().single().path!!
        // chapterId 34 is both in prefs and in the event, so this path cannot tell which source is
        // used; pageNumber 0 with pageSize 5 asks for the first page. The value after subjectColor
        // is not checked, which is why only the start and the end of the path are compared.
        assertTrue(path, path.startsWith("/api/selflearn/v2/getPersonalizedTopics?examId=4&gradeId=11&subjectId=3&chapterId=34&pageNumber=0&pageSize=5&subjectColor="))
        assertTrue(path, path.endsWith("&subtenantId=7"))
    }
}
