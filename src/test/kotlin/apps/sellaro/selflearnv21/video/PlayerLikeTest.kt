package apps.sellaro.selflearnv21.video

import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearnWalk
import apps.sellaro.selflearnv21.SelfLearnWalk.click
import apps.sellaro.selflearnv21.webView.WebViewActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * From the start on the stand-in's data (paid set here): Pelro Rex, Physics, the book Physics Part 1, the chapter Light,
 * the Learn tab's "Reflection: introduction", back out of the brain game before it, the player: its thumbs-up stores the
 * like with the video's progress and has the video's likes asked for again for the thumbs and the count (the thumbs did
 * nothing; the stand-in, which computes nothing, answers the likes as before). Own sandbox: the application names its
 * Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp", instrumentedPackages = ["apps.sellaro.selflearnv21.video.like.sandbox"])
class PlayerLikeTest {
    @Test
    fun aLikeIsStoredAndTheLikesAskedForAgain() {
        val book = SelfLearnWalk.toPhysicsBook()
        val log = File(System.getProperty("stubs.backend"), "requests.log")
        try {
            click(book.get().window.decorView, "Light")
            click(book.get().window.decorView, "Reflection: introduction")
            val game = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup()
            game.get().onBackPressed()
            val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(game.get()).nextStartedActivity).setup()
            idleUntil { player.get().binding.likesCount.text == "12" }
            val mark = log.readLines().size
            player.get().binding.thumbsUp.performClick()
            fun sent() = log.readLines().drop(mark)
            fun store() = sent().indexOfFirst { it.startsWith("PUT selfstudy-api.example/api/pelrorex/storeVideoProgress") }
            val likes = "GET selfstudy-api.example/api/pelrorex/getVideoLikesCount/10011"
            idleUntil { store() >= 0 && sent().drop(store()).any { it.startsWith(likes) } }
            val stored = sent().getOrElse(store()) { "" }
            assertTrue(sent().toString(), """"videoId":10011""" in stored && """"isLiked":true""" in stored)
            assertTrue(sent().toString(), sent().drop(store()).any { it.startsWith(likes) })
            player.pause().stop().destroy()
        } finally {
            book.pause().stop().destroy()
        }
    }
}
