/*
 * Shows one story page in a full-screen WebView, loading its URL only after three signed-access
 * cookies built from the StoryData in the intent are stored. onCreate reads the intent extras,
 * sets orientation from the story type, wipes earlier web data, configures the WebView and then
 * calls setCookies, which loads the page after a delay. The back arrow, the system back key and,
 * for "BrainActivity" pages, a WebSocket message each parse the "VideoData" JSON extra and then
 * open the video player through navigate, open the flash cards screen, or just finish. The socket
 * opened by start is kept in a field so that onDestroy can close it.
 */
package apps.sellaro.selflearnv21.webView

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityWebViewSlBinding
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.ListOfStoryEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.StoryViewModel
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardsActivity
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.toast
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData

import com.google.gson.Gson
import com.pelrorex.ui.subjects.model.StoryCookie
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

/**
 * Marks the activity for Hilt injection, so it extends the Hilt base class rather than
 * AppCompatActivity directly.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WebViewActivity : Hilt_WebViewActivity() {

    private lateinit var binding: ActivityWebViewSlBinding

    /**
     * Read from the "STORY_ID" extra; the UpdateStory event in onCreate takes its id from
     * page.storyId instead.
     */
    var storyId: String? = null


    /**
     * Set by start and closed in onDestroy; stays null for pages that never open a socket.
     */
    private var webSocket: WebSocket? = null

    /**
     * Hidden on "BrainActivity" pages, where a socket message ends the page instead of this arrow.
     */
    private var backForInteractive: AppCompatImageView? = null

    lateinit var storyViewModel: StoryViewModel
    var sharedPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityWebViewSlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FLAG_SECURE blocks screenshots and screen recording unless the remote setting allows
        // screen sharing.
        if (!SLSharedPreference.enableScreenShareFromFirebase()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        sharedPreferences = this.getSharedPreferences("prefs", MODE_PRIVATE)
        storyId = intent.getStringExtra("STORY_ID")
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        backForInteractive =
            findViewById(R.id.back_for_interactive)
        // A missing extra leaves page null, so onCreate skips setup and reaches the toast and
        // finish at its end.
        val page = intent.getParcelableExtra<StoryData>("INTENT_PAGE_LINK")
        // The ignoreCase argument is false, so the match is case-sensitive; a null storyType gives
        // false and portrait.
        if (page?.storyType.equals("Interactive", false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        // Only these pages open the socket, and they open it at once, before the page loads.
        if (page?.type == "BrainActivity") {
            backForInteractive?.visibility = View.GONE
            start()
        } else {
            backForInteractive?.visibility = View.VISIBLE
        }

        if (page != null) {
            // Storage, cookies, cache, form data, history and SSL choices are all cleared, so each
            // story starts with no state left from earlier pages.
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            binding.webView.clearCache(true)
            binding.webView.clearFormData()
            binding.webView.clearHistory()
            binding.webView.clearSslPreferences()
            // JavaScript and DOM storage are on for the page, and file access is off.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.allowContentAccess = true
            binding.webView.settings.allowFileAccess = false
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.databaseEnabled = true
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                }
            }

            // Override shouldOverrideUrlLoading
            binding.webView.webViewClient = object : WebViewClient() {
                // Every link is loaded inside this same WebView, and returning true keeps the
                // system from handing it to another app.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    view?.loadUrl(request?.url.toString())
                    return true
                }
            }

            // The elapsed time is measured from the "TIME" extra in epoch milliseconds, with
            // integer division: a start of 1_000_000 and a current time of 1_095_500 give 95
            // seconds. A missing extra defaults to 0.
            backForInteractive?.setOnClickListener {
                val currTime = System.currentTimeMillis()
                val startTime: Long = intent.getLongExtra("TIME", 0)
                val myTime: Long = (currTime - startTime) / 1000
                storyViewModel.onEvent(
                    ListOfStoryEvents.UpdateStory(
                        storyId = page.storyId?.toLong() ?: 0L, timeTakenInSec = myTime,
                        chapterName = SLSharedPreference.slChapterName,
                        examId = storyViewModel.cmsExamId.toLong(),
                        gradeId = storyViewModel.cmsGradeId.toLong(),
                        subjectId = SLSharedPreference.slSubjectId.toLong(),
                        chapterId = SLSharedPreference.slChapterId.toLong(),
                    )
                )
                // A non-null from sends the user to the video player, which also finishes this
                // activity; otherwise the page just closes.
                val data = Gson().fromJson(
                    intent.getStringExtra("VideoData"),
                    VideoData::class.java
                )
                if (data.from != null) {
                    navigate(data)
                } else {
                    this@WebViewActivity.finish()
                }
            }

            // On ACTION_UP, the back key steps back through WebView history while there is any.
            // Returning false, which includes the ACTION_DOWN event, lets the activity's
            // onBackPressed handle the key.
            binding.webView.setOnKeyListener(object : View.OnKeyListener {

                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() === KeyEvent.ACTION_UP) {
                            if (binding.webView.canGoBack()) {
                                binding.webView.goBack()
                                return true
                            }
                        }
                    }
                    return false
                }
            })
            // The return inside let leaves onCreate, so the toast and finish below run only when
            // page or its storyURL is null.
            page.storyURL?.let {
                val cookieList = createCookieList(page)
                setCookies(it, cookieList)
                return
            }
        }
        toast("Something went wrong")
        finish()
    }

    /**
     * The three cookie names are fixed, and their values come straight from the story's policy,
     * signature and key pair id fields.
     */
    private fun createCookieList(story: StoryData): List<StoryCookie> {
        return mutableListOf<StoryCookie>().apply {
            add(StoryCookie(name = "CloudFront-Policy", value = story.policy))
            add(StoryCookie(name = "CloudFront-Signature", value = story.signature))
            add(StoryCookie(name = "CloudFront-Key-Pair-Id", value = story.keyPairId))
        }
    }

    /**
     * Stores the cookies for url, blanks the WebView, and then loads url after a delay so that the
     * request carries the new cookies.
     */
    fun setCookies(url: String?, cks: List<StoryCookie>) {
        val cm = CookieManager.getInstance()

        cm.acceptCookie()

        // Set each of the specified cookies
        for (ck in cks) {
            // Each cookie is written as a bare name=value, with no path or expiry, scoped to the
            // given url.
            cm.setCookie(url, "${ck.name}=${ck.value}")
        }

        // Allow third-party cookies for this WebView
        cm.setAcceptThirdPartyCookies(binding.webView, true)

        // Clear the WebView
        binding.webView.loadData("<html><body></body></html>", "text/html", "UTF-8")

        // Force the WebView to load a URL after setting the cookies (i.e. cookie values are sourced on request)
        if (cm.hasCookies()) {
            // The load is posted 900 ms later and happens only when the cookie store holds at
            // least one cookie; a null url becomes an empty string.
            Handler().postDelayed({
                binding.webView.loadUrl(url ?: "")
            }, 900)
        }
    }

    /**
     * Routes by the VideoData extra: a non-null from opens the video player, "memory_card" opens
     * the flash cards screen, and every other value just finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val context: Context = applicationContext
        val data = Gson().fromJson(
            intent.getStringExtra("VideoData"),
            VideoData::class.java
        )

        if (data.from != null) {
            navigate(data)
            finish()
        } else {
            if (data.fromWhichPage == "exercise")
                finish()
            else if (data.fromWhichPage == "pyq" || data.fromWhichPage == "exercise")
                finish()
            else if (data.fromWhichPage == "memory_card") {
                val flashCardsIntent = Intent(context, MemoryFlashCardsActivity::class.java)
                startActivity(flashCardsIntent)
                finish()
            } else
                finish()

        }

    }

    /**
     * Copies VideoData fields into the video player's extras with FROM fixed to
     * "SL_RECOMMENDED_VIDEO", uses an empty string when subjectName is null, then finishes this
     * activity.
     */
    fun navigate(videoData: VideoData) {
        val intent = Intent(this, VideoPlayerActivity::class.java)
        this.startActivity(
            intent.putExtra("subject_name", storyViewModel.subjectName ?: "")
                .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                .putExtra("VIDEO_POSITION", videoData.videoPosition)
                .putExtra("SUBJECT_ID", videoData.subjectId)
                .putExtra("CHAPTER_ID", videoData.chapterId).putExtra("TOPIC_ID", videoData.topicId)
                .putExtra("TOPIC_NAME", videoData.topicName)
                .putExtra("CHAPTER_NAME", videoData.chapterName)
                .putExtra("MIN_VIDEO_COMPLETE_PERCENTAGE", videoData.percentage)
                .putParcelableArrayListExtra("VIDEO_LIST", videoData.listOfVideoObj)
        )
        finish()
    }

    /**
     * Each call builds a new OkHttpClient and a new socket, and stores it in webSocket, replacing
     * any earlier reference.
     */
    fun start() {
        val client = OkHttpClient()


        val url = "wss://learning-api.example/websocket"
        val request: Request = Request.Builder()
            .url(url)
            .header("User-Agent", "Android")
            .build()
        // OkHttp calls these listener methods on its own background thread, not on the main
        // thread.
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                println("WebSocket connection opened")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val context: Context = applicationContext
                println("WebSocket connection Received message from server: $text")

                val gson = JsonParser()
                // The message must be a JSON object whose userId, gameId and message fields are
                // read as strings.
                val data = gson.parse(text).asJsonObject

                val userId = data.get("userId").asString
                val gameId = data.get("gameId").asString
                val messageValue = data.get("message").asString

                // userData may be null, and then the compared value is the string "null".
                val userData = storyViewModel.userData


                // Leave the game only when the message is meant for the current user
                if (userId == userData?.userId.toString()) {
                    val data = Gson().fromJson(
                        intent.getStringExtra("VideoData"),
                        VideoData::class.java
                    )

                    if (data.from != null) {
                        navigate(data)
                    } else {
                        // Here only "pyq" and "memory_card" are checked, and every other value
                        // ends in a plain finish.
                        if (data.fromWhichPage == "pyq") {
                            finish()
                        } else if (data.fromWhichPage == "memory_card") {
                            val flashCardsIntent = Intent(
                                context,
                                MemoryFlashCardsActivity::class.java
                            )
                            startActivity(flashCardsIntent)
                            finish()
                        } else finish()
                    }
                }
            }

            // Binary frames are only logged.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // Handle incoming binary message
                println("WebSocket connection Received binary message from server")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // WebSocket connection is closing
                println("WebSocket connection closing: $reason")

            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                // WebSocket connection is closed

                println("WebSocket connection closed: $reason")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // WebSocket connection failed, reconnect

                println("WebSocket connection failure: ${t.message}")
                // While the activity is still open, reconnects at once with a new OkHttpClient,
                // with no delay and no retry limit.
                if (!isFinishing && !isDestroyed) {
                    start()
                }
            }
        })

    }

    /**
     * The socket is closed with code 1000, normal closure, before super.onDestroy, and the field
     * is cleared, so onFailure sees the activity as finishing and does not reconnect.
     */
    override fun onDestroy() {
        webSocket?.close(1000, null)
        webSocket = null
        super.onDestroy()
    }

}
