package apps.sellaro.selflearnv21.learnPracticeAnRevise

import apps.sellaro.selflearnv21.SelfLearnWalk
import apps.sellaro.selflearnv21.SelfLearnWalk.click
import apps.sellaro.selflearnv21.SelfLearnWalk.waitFor
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryData
import apps.sellaro.selflearnv21.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * From the start on the stand-in's data (paid set here), as the grade-10 sample student SL1002: Pelro Rex, Physics, the
 * book Physics Part 1, the chapter Light, its Revise tab shows the E-Lessons (stories, shown up to grade 10), and a story
 * chosen in its list opens in the web view. Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp", instrumentedPackages = ["apps.sellaro.selflearnv21.learnPracticeAnRevise.stories.sandbox"])
class StoriesTest {
    @Test
    fun aGrade10StudentOpensAStoryFromTheReviseTab() {
        val controller = SelfLearnWalk.toPhysicsBook("SL1002", "Ravi")
        val book = controller.get().window.decorView
        try {
            click(book, "Light")
            // The tabs show before the chapter's content; Revise is tapped once the Learn tab has its topics.
            waitFor(book, "Curriculum")
            click(book, "Revise")
            click(book, "Open E-Lessons")
            // The stories' list is a dialog of its own; a story's name picked there is fetched and opened.
            click(ShadowDialog.getLatestDialog().window!!.decorView, "How a periscope works")
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
            assertEquals(93, opened.getParcelableExtra<StoryData>("INTENT_PAGE_LINK")!!.storyId)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
