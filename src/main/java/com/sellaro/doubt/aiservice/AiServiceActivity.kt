/*
 * Runs an AI chat for one doubt on top of a single list of typed rows, samplelist, which each step
 * edits and then copies into the adapter. onCreate shows the doubt first. It then either creates a
 * conversation and sends the doubt as its first message, or loads an earlier conversation's
 * history. askAI sends each message in one of two ways: as a streamed POST through the shared
 * OkHttp client, or through the view-model's LiveData. readResponseInChunks grows the answer row
 * from the stream off the UI thread and posts each change to it. After an answer, follow-up
 * suggestions, question-bank suggestions and the is-solved prompt are added, and row callbacks
 * send ratings and solved choices back.
 */
package com.sellaro.doubt.aiservice

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.model.AiFeedbackRequest
import com.sellaro.doubt.aiservice.model.createconversation.CreateConversationRequestModel
import com.sellaro.doubt.aiservice.model.createconversation.CreateConversationRequestModelText
import com.sellaro.doubt.aiservice.model.getmessage.GetMessageRequestModel
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.ChatMessage
import com.sellaro.doubt.data.model.doubtbuddy.SetDoubtBuddyRequest
import com.sellaro.doubt.data.model.drs.DRSRagRequestBody
import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew
import com.sellaro.doubt.data.model.drs.DRSResponseBodyRag
import com.sellaro.doubt.data.model.drs.DrsRequestBody
import com.sellaro.doubt.databinding.ActivityAiServiceBinding
import com.sellaro.doubt.databinding.ItemAiDisclaimerDialogBinding
import com.sellaro.doubt.presentation.aiservice.adapter.DoubtsAIAdapter
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel
import com.sellaro.doubt.presentation.aiservice.data.viewmodelfactory.AIViewModelFactory
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel
import com.sellaro.doubt.presentation.aiservice.model.GetFollowUpResponse
import com.sellaro.doubt.presentation.aiservice.model.GetFollowupmessageRequest
import com.sellaro.doubt.ui.base.DoubtsQBViewModelFactory
import com.sellaro.doubt.ui.dashboard.QBanswerViewer
import com.sellaro.doubt.ui.viewmodel.DoubtsQBViewModel
import com.google.gson.Gson
import com.sellaro.doubt.aiservice.model.getmessage.GetMessageResponse
import com.sellaro.doubt.utils.FirebaseUtils
import com.sellaro.doubt.utils.IS_DRS_ENABLED
import com.sellaro.doubt.utils.IS_RAG_ENABLED
import com.sellaro.doubt.utils.IS_STREAMING_ENABLED
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.session.DoubtSessionManager
import java.io.InputStream
import java.sql.Timestamp
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The AI chat of one doubt. A new doubt (IS_NEW_DOUBT) opens a conversation with the AI service
 * and shows its answer; an existing one reloads its conversation (HL_CONVERSATION_ID). The student
 * can ask follow-up questions, pick suggested ones, rate the answers and say whether the doubt is
 * solved.
 */
class AiServiceActivity : AppCompatActivity(), DoubtsAIAdapter.OnSuggestItemClickListener,
    DoubtsAIAdapter.OnDoubtsAIItemClickListener {

    val TAG = "AiServiceActivity"

    lateinit var mBinding: ActivityAiServiceBinding
    lateinit var doubtsAIAdapter: DoubtsAIAdapter

    /** The rows of the chat, in order; the adapter is refreshed from it. */
    val samplelist = ArrayList<AIDataModel>()

    var imagepath = ""
    /**
     * Cleared once the student answers the is-solved row either way. While it is false,
     * showisdoubtsolved adds nothing and no answer starts the solved-prompt task.
     */
    var showisdoubtsolvedialog = true
    /**
     * View type sent with every message and follow-up request. It is empty until a suggestion is
     * tapped, then keeps that suggestion's tag for later typed messages too.
     */
    var mTag = ""
    /**
     * When this is non-empty, each finished answer is also saved through FinalSolutionSaver.
     */
    var mDoubtBuddyMessageID: String? = null

    /**
     * Builds a fresh Timestamp on every read, so each row carries the time it was added, not the
     * time of the message it shows.
     */
    val timeStamp: Timestamp get() = Timestamp(System.currentTimeMillis())

    private var mDoubtID = 0
    private var mDoubtText: String? = null
    private var mDoubtImage: String? = null
    private var mImageID = 0
    private var mSubjectName: String? = null
    private var mPersonaId: String? = null
    private var isFromImage = false
    private var isNewDoubt = false
    private var isDrsEnabled = false
    /**
     * Null until createConversation succeeds or the extra supplies it. While it is null, askAI and
     * rate do nothing and the send button ignores taps.
     */
    private var mConversationId: String? = null
    /**
     * True from askAI until an answer ends, and set on whatever thread calls isStreamingStarted.
     * While it is true, sending and suggestion taps are blocked.
     */
    private var isStreaming = false
    private var isDoubtResolved = false
    /**
     * Text of the latest answer, whether loaded, polled or streamed. It is the text
     * getFollowupmessages asks about.
     */
    private var lastAnswer = ""

    /**
     * Created lazily on first use. The factory runs only when no view-model is retained, so a
     * recreated activity keeps the same one.
     */
    private val mAIViewModel: AIViewModel by viewModels {
        AIViewModelFactory(AIApiHelper(AIRetrofitBuilder.createAIApiService(this)))
    }
    /**
     * The RAG flag is read once, when the view-model is first made, and picks the service all its
     * suggestion calls use. getDrsSuggestions reads the flag again to pick the request body.
     */
    private val mDrsViewModel: DoubtsQBViewModel by viewModels {
        DoubtsQBViewModelFactory(ApiHelper(
            if (FirebaseUtils().isFeatureEnable(this, IS_RAG_ENABLED)) RetrofitBuilder.createRAGQBApiServiceDoubts(this)
            else RetrofitBuilder.createQBApiServiceDoubts(this)
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAiServiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mDoubtID = intent.getIntExtra("DOUBT_ID", 0)
        mDoubtText = intent.getStringExtra("DOUBTTEXT")
        mDoubtImage = intent.getStringExtra("DOUBTIMAGE")
        mImageID = intent.getIntExtra("IMAGE_ID", 0)
        mSubjectName = intent.getStringExtra("SUBJECT_NAME")
        mPersonaId = intent.getStringExtra("PERSONA_ID")
        isFromImage = intent.getBooleanExtra("ISFROMIMAGE", false)
        isNewDoubt = intent.getBooleanExtra("IS_NEW_DOUBT", false)
        isDrsEnabled = intent.getBooleanExtra(IS_DRS_ENABLED, false)
        mDoubtBuddyMessageID = intent.getStringExtra("mMessageID")
        mConversationId = intent.getStringExtra("HL_CONVERSATION_ID")
        isDoubtResolved = intent.getBooleanExtra("IS_DOUBT_SOLVED", false)

        // The adapter reports suggestion taps, ratings and the solved choice back to this activity
        // through its listener interfaces.
        doubtsAIAdapter = DoubtsAIAdapter(mBinding.rvChat, this, mSubjectName)
        doubtsAIAdapter.ondoubtsaiitemclicklistener = this
        mBinding.rvChat.layoutManager = InitAdapterLayoutManager(this)
        mBinding.rvChat.adapter = doubtsAIAdapter

        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivSend.setOnClickListener {
            val text = mBinding.etMessage.text.toString().trim()
            // Typed text is sent only when it is non-blank, no answer is streaming and a
            // conversation id exists. Otherwise the text stays in the box.
            if (text.isNotEmpty() && !isStreaming && mConversationId != null) {
                mBinding.etMessage.setText("")
                addSenderRow(text, null)
                askAI(text)
            }
        }

        // The doubt is always the first row, with its image only for image doubts.
        // loadConversation relies on this by skipping the conversation's first message.
        addSenderRow(mDoubtText, if (isFromImage) mDoubtImage else null)
        // A blank or missing conversation id also starts a new conversation, even for an existing
        // doubt.
        if (isNewDoubt || mConversationId.isNullOrEmpty()) {
            createConversation()
        } else {
            loadConversation(mConversationId!!)
        }
        // A doubt already marked solved opens with the input disabled.
        disablechat(isDoubtResolved)
    }

    private fun addSenderRow(text: String?, image: String?) {
        samplelist.add(
            AIDataModel(type = 0, message = text, timestamp = timeStamp, imagePath = image, mSubjectName = mSubjectName)
        )
        refresh()
    }

    /**
     * The adapter gets a copy, so later edits to samplelist reach it only through the next
     * refresh. Scrolling to size - 1 shows the newest row. The list is not empty here, because the
     * doubt row is added first and never removed.
     */
    private fun refresh() {
        doubtsAIAdapter.setData(ArrayList(samplelist))
        mBinding.rvChat.scrollToPosition(samplelist.size - 1)
    }

    private fun addLoadingRow() {
        // Type 13 marks the loading row. removeLoadingRow drops every such row at once, so rows
        // left by overlapping requests all go together.
        samplelist.add(AIDataModel(type = 13, timestamp = timeStamp))
        refresh()
    }

    private fun removeLoadingRow() {
        samplelist.removeAll { it.type == 13 }
        refresh()
    }

    /**
     * Posts the removal to the list's view so background threads can call it. The row disappears
     * only after work already queued on the UI thread.
     */
    fun removeloadingitem() {
        mBinding.rvChat.post { removeLoadingRow() }
    }

    /**
     * The flag changes at once on the calling thread, while the send button follows later on the
     * UI thread.
     */
    fun isStreamingStarted(started: Boolean, from: String) {
        Log.d(TAG, "isStreamingStarted: $started from $from")
        isStreaming = started
        mBinding.rvChat.post { mBinding.ivSend.isEnabled = !started }
    }

    /** Safe from any thread: the stream callback calls it from OkHttp's. */
    fun disablechat(disable: Boolean) = runOnUiThread {
        mBinding.etMessage.isEnabled = !disable
        mBinding.ivSend.isEnabled = !disable
    }

    fun setDoubtResolved(resolved: Boolean) {
        isDoubtResolved = resolved
    }

    /**
     * Opens the AI conversation of the doubt: with its image for an image doubt, with its text
     * otherwise. The first answer is asked for once the conversation exists.
     */
    private fun createConversation() {
        addLoadingRow()
        // Image doubts send the image and its id, while text doubts send neither. Both variants
        // carry the doubt text and subject as replacements, with null sent as empty strings.
        val data = if (isFromImage) {
            mAIViewModel.createConversation(
                CreateConversationRequestModel(
                    doubtType = "IMAGE",
                    imageId = mImageID,
                    doubtImage = mDoubtImage ?: "",
                    personaId = mPersonaId ?: "",
                    replacements = CreateConversationRequestModel.Replacements(
                        mDoubtText ?: "", mSubjectName ?: ""
                    ),
                    doubtText = mDoubtText,
                    doubtId = mDoubtID.toLong()
                )
            )
        } else {
            mAIViewModel.createConversationText(
                CreateConversationRequestModelText(
                    doubtType = "TEXT",
                    personaId = mPersonaId ?: "",
                    replacements = CreateConversationRequestModelText.Replacements(
                        mDoubtText ?: "", mSubjectName ?: ""
                    ),
                    doubtText = mDoubtText,
                    doubtId = mDoubtID.toLong()
                )
            )
        }
        // On success, the loading row goes and the doubt text becomes the conversation's first
        // message. If the response has no id, askAI returns at once and no answer follows. On
        // failure, the error row is added before the posted loading-row removal runs.
        data.observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    removeLoadingRow()
                    mConversationId = resource.data?.conversationId
                    askAI(mDoubtText ?: "")
                }
                Status.ERROR, Status.NETWORK_ERROR -> {
                    removeloadingitem()
                    showError()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the conversation of an earlier doubt: the student's messages on the sender side and
     * the AI's on the receiver side.
     */
    private fun loadConversation(conversationId: String) {
        addLoadingRow()
        mAIViewModel.getConversationDetails(conversationId, mDoubtID).observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // Loading rows are cleared without a refresh; the single refresh after the
                    // loop shows the whole history at once.
                    samplelist.removeAll { it.type == 13 }
                    // Maps each message id to the text the student saw. A user message shows that
                    // text when an entry exists, and its raw content otherwise.
                    val displayed = resource.data?.response?.metadata?.studentDisplayData
                        ?.associate { it.messageId to it.displayMessage } ?: emptyMap()
                    // The first user message is the doubt itself, already shown.
                    resource.data?.response?.chatMessages?.drop(1)?.forEach { message ->
                        if (message.role == "user") {
                            samplelist.add(
                                AIDataModel(type = 0, message = displayed[message.messageId] ?: message.content,
                                    timestamp = timeStamp, mSubjectName = mSubjectName)
                            )
                        } else if (message.role == "assistant") {
                            // Each assistant message overwrites lastAnswer, so after the loop it
                            // holds the last one. For messages [doubt, A1, Q2, A2], the rows added
                            // are A1, Q2 and A2, and lastAnswer becomes A2. Roles other than user
                            // and assistant are dropped.
                            lastAnswer = message.content
                            samplelist.add(
                                AIDataModel(type = 5, message = message.content, timestamp = timeStamp,
                                    messageId = message.messageId, mSubjectName = mSubjectName,
                                    isSteamingCompleted = true)
                            )
                        }
                    }
                    refresh()
                }
                Status.ERROR, Status.NETWORK_ERROR -> {
                    removeloadingitem()
                    showError()
                }
                else -> {}
            }
        }
    }

    /**
     * Sends one message of the student to the conversation and shows the AI's answer, then the
     * suggested follow-up questions and, for the first answer, the "is your doubt solved" row.
     */
    private fun askAI(message: String) {
        // Without a conversation nothing happens: no loading row appears and the streaming flag
        // stays unchanged.
        val conversationId = mConversationId ?: return
        isStreamingStarted(true, "askAI")
        addLoadingRow()
        // The streaming flag is read on each message, so the mode can change between messages.
        if (FirebaseUtils().isFeatureEnable(this, IS_STREAMING_ENABLED)) {
            // The positional arguments match the named ones in the polling branch: the message
            // doubles as the student display text, and mTag is the view type.
            val body = Gson().toJson(GetMessageRequestModel(message, message, mTag))
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // Streamed answers use view type 5, a fresh retry counter at zero and at most three
            // retries. makeRequest returns right after enqueueing, so askAI returns with the
            // loading row still shown.
            makeRequest(
                "${STREAM_BASE_URL}ai/conversations/$conversationId/continue?doubtId=$mDoubtID",
                body, this, 5, message, Ref.IntRef(), 3
            )
            return
        }
        mAIViewModel.getAIMessage(
            conversationId, mDoubtID,
            GetMessageRequestModel(message = message, studentDisplayMessage = message, viewType = mTag)
        ).observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    isStreamingStarted(false, "askAI")
                    samplelist.removeAll { it.type == 13 }
                    // A missing choice or content still produces an answer row, with empty text.
                    val answer = resource.data?.response?.choices?.firstOrNull()?.message?.content ?: ""
                    lastAnswer = answer
                    samplelist.add(
                        AIDataModel(type = 5, message = answer, timestamp = timeStamp,
                            messageId = resource.data?.response?.messageId, mSubjectName = mSubjectName,
                            isSteamingCompleted = true)
                    )
                    refresh()
                    // These post-answer steps mirror the end of readResponseInChunks, except that
                    // a different follow-up task class is started.
                    if (!mDoubtBuddyMessageID.isNullOrEmpty()) {
                        lifecycleScope.launch { FinalSolutionSaver(answer, this@AiServiceActivity).invoke() }
                    }
                    lifecycleScope.launch { GetAiMessageFollowupTask(this@AiServiceActivity).run() }
                    getDrsSuggestions()
                    // The solved prompt is only for new doubts that have not been answered yes or
                    // no and are not resolved.
                    if (isNewDoubt && showisdoubtsolvedialog && !isDoubtResolved) {
                        lifecycleScope.launch { ReadResponseInChunksSolvedTask(this@AiServiceActivity).run() }
                    }
                }
                Status.ERROR, Status.NETWORK_ERROR -> {
                    isStreamingStarted(false, "askAI")
                    removeloadingitem()
                    showError()
                }
                else -> {}
            }
        }
    }

    /**
     * Reads a streamed answer on the caller's thread: each server-sent "data: " line adds its
     * text to one answer row, which is shown as it grows.
     */
    fun readResponseInChunks(inputStream: InputStream, requiredViewType: Int, message: String) {
        // The row is replaced by copies as text arrives, so it is found by identity, not by index.
        // Each replacement runs on the UI thread in posting order, so each one finds the copy the
        // previous one stored.
        var row = AIDataModel(type = requiredViewType, message = "", timestamp = timeStamp, mSubjectName = mSubjectName)
        runOnUiThread {
            samplelist.add(row)
            refresh()
        }
        val answer = StringBuilder()
        var messageId: String? = null
        // Takes the text and id on the reading thread before posting, so each UI update shows the
        // answer as it stood at that line.
        fun show(completed: Boolean) {
            val text = answer.toString()
            val id = messageId
            runOnUiThread {
                // If the row has left the list, the index is -1. The update is then dropped, but
                // the list still refreshes.
                val index = samplelist.indexOfFirst { it === row }
                row = row.copy(message = text, messageId = id, isSteamingCompleted = completed)
                if (index >= 0) samplelist[index] = row
                refresh()
            }
        }
        // forEachLine blocks until the stream ends and closes the reader when done, so this method
        // must not run on the UI thread.
        inputStream.bufferedReader().forEachLine { line ->
            if (!line.startsWith("data: ")) return@forEachLine
            // Only server-sent data lines count. Other lines, such as blank separators, are
            // skipped, and the [DONE] marker adds nothing.
            val data = line.substring("data: ".length).trim()
            if (data == "[DONE]") return@forEachLine
            // When parsing fails or yields null, the raw data text is appended. A parsed chunk
            // adds its first choice's content, or nothing. For chunks carrying "Hel" and then
            // "lo", the row shows "Hel" and then "Hello".
            val chunk = try {
                Gson().fromJson(data, GetMessageResponse::class.java)
            } catch (e: Exception) {
                null
            }
            // The latest non-empty message id wins, and chunks without one keep the earlier id.
            if (!chunk?.response?.messageId.isNullOrEmpty()) messageId = chunk?.response?.messageId
            answer.append(if (chunk == null) data else chunk.response?.choices?.firstOrNull()?.message?.content ?: "")
            show(false)
        }
        // A final update marks the row complete even when no data line arrived, leaving it with
        // empty text.
        show(true)
        // The remaining steps start coroutines, observe LiveData and edit samplelist, so they run
        // on the UI thread.
        runOnUiThread {
            lastAnswer = answer.toString()
            Log.d(TAG, "readResponseInChunks: answer to $message")
            if (!mDoubtBuddyMessageID.isNullOrEmpty()) {
                lifecycleScope.launch { FinalSolutionSaver(lastAnswer, this@AiServiceActivity).invoke() }
            }
            lifecycleScope.launch { ReadResponseInChunksFollowupTask(this@AiServiceActivity).run() }
            getDrsSuggestions()
            if (isNewDoubt && showisdoubtsolvedialog && !isDoubtResolved) {
                lifecycleScope.launch { ReadResponseInChunksSolvedTask(this@AiServiceActivity).run() }
            }
        }
    }

    /**
     * Adds a type 12 row with the retry message, flagged with isErrorStreaming.
     */
    private fun showError() {
        samplelist.add(
            AIDataModel(type = 12, message = getString(R.string.please_try_again_message), timestamp = timeStamp,
                isErrorStreaming = true)
        )
        refresh()
    }

    /**
     * Asks for questions the student may want to ask next about the last answer and shows them
     * as suggestions.
     */
    fun getFollowupmessages(isMoreQuest: Boolean, isError: Boolean = false) {
        // Nothing is requested once the doubt is resolved or when the caller reports an error.
        if (isError || isDoubtResolved) return
        mAIViewModel.getFollowupmessages(GetFollowupmessageRequest(lastAnswer, mTag)).observe(this) { resource ->
            if (resource?.status == Status.SUCCESS) {
                val suggestions = resource.data?.suggestionList
                // With isMoreQuest false the request still runs, but nothing is shown. Each call
                // that passes adds its own row, and earlier suggestion rows stay.
                if (isMoreQuest && !suggestions.isNullOrEmpty()) {
                    samplelist.add(AIDataModel(type = 2, suggestionlist = suggestions, timestamp = timeStamp))
                    refresh()
                }
            }
        }
    }

    /**
     * For the first answer of a new doubt of a subject with question-bank suggestions: shows the
     * question bank's questions like the doubt in one row (the RAG service's when "is_rag_enabled"
     * is on, as the row's adapter reads them), then asks whether the doubt is solved.
     */
    private fun getDrsSuggestions() {
        // A type 7 row already in the list stops later calls. A request still in flight does not
        // count, so two calls made before either answers can each add a row.
        if (!isNewDoubt || !isDrsEnabled || samplelist.any { it.type == 7 }) return
        // The two branches differ in request body, in which list field of the row holds the
        // results, and in the task started afterwards.
        if (FirebaseUtils().isFeatureEnable(this, IS_RAG_ENABLED)) {
            // A grade id that is missing or not numeric is sent as 0.
            val gradeId = DoubtSessionManager.getInstance(this).userInfo?.grade?.gradeId?.toIntOrNull() ?: 0
            mDrsViewModel.getQuerySuggestions(DRSRagRequestBody(gradeId, mDoubtText ?: "")).observe(this) { resource ->
                val list = resource?.data
                if (resource?.status == Status.SUCCESS && !list.isNullOrEmpty()) {
                    samplelist.add(AIDataModel(type = 7, drsRAGQuestionList = list, timestamp = timeStamp))
                    refresh()
                    lifecycleScope.launch { GetDrsSuggestionsSecondTask(this@AiServiceActivity).run() }
                }
            }
        } else {
            mDrsViewModel.getQuerySuggestions(DrsRequestBody(mDoubtText)).observe(this) { resource ->
                val list = resource?.data
                if (resource?.status == Status.SUCCESS && !list.isNullOrEmpty()) {
                    samplelist.add(AIDataModel(type = 7, drsQuestionList = list, timestamp = timeStamp))
                    refresh()
                    lifecycleScope.launch { GetDrsSuggestionsFirstTask(this@AiServiceActivity).run() }
                }
            }
        }
    }

    /**
     * Adds the row that asks whether the doubt is solved, once per screen.
     */
    fun showisdoubtsolved(from: String = "", type: String = "") {
        Log.d(TAG, "showisdoubtsolved: $from $type")
        // The list holds at most one type 6 row from here. from and type go to the log, and type
        // is also stored on the row, where rate later sends it.
        if (!showisdoubtsolvedialog || samplelist.any { it.type == 6 }) return
        samplelist.add(AIDataModel(type = 6, timestamp = timeStamp, mDoubtType = type))
        refresh()
    }

    fun yesmydoubtsolved() {
        // Marking the doubt resolved stops later follow-up requests and solved prompts. The type 9
        // row closes the chat, and the input is disabled.
        setDoubtResolved(true)
        samplelist.add(AIDataModel(type = 9, timestamp = timeStamp))
        refresh()
        disablechat(true)
    }

    fun setDoubtBuddyAnswer(request: SetDoubtBuddyRequest) {
        // Only failures are looked at, and only to log them.
        mAIViewModel.setDoubtBuddyAnswer(request).observe(this) { resource ->
            if (resource?.status == Status.ERROR) Log.d(TAG, "setDoubtBuddyAnswer: ${resource.message}")
        }
    }

    override fun doubtsolvedyes(doubtType: String) {
        // Clearing the flag before SolvedDelayA starts keeps askAI and showisdoubtsolved from
        // adding another prompt.
        showisdoubtsolvedialog = false
        lifecycleScope.launch { SolvedDelayA(this@AiServiceActivity).invoke() }
    }

    override fun doubtsolvedno(doubtType: String) {
        // Declining also ends the prompts, but leaves the chat open and the doubt unresolved.
        showisdoubtsolvedialog = false
    }

    override fun onSuggestionItemClick(suggestion: GetFollowUpResponse.Suggestion) {
        // Taps during an answer are dropped. The tag sticks for later messages. The chat shows the
        // suggestion's label, but the AI gets its prompt description unless that is empty; for a
        // label L with an empty prompt, L is both shown and sent.
        if (isStreaming) return
        mTag = suggestion.tag
        addSenderRow(suggestion.suggestionString, null)
        askAI(suggestion.promptDescription.ifEmpty { suggestion.suggestionString })
    }

    override fun onDoubtBuddySuggestionClick(suggestion: GetFollowUpResponse.Suggestion) {
        onSuggestionItemClick(suggestion)
    }

    /**
     * Opens the question-bank answer for a listed question, passing along the subject, its match
     * score and how the doubt was asked.
     */
    override fun onAnswerViewed(data: DRSResponseBodyNew.DRSResponseBodyNewItem) {
        startActivity(
            Intent(this, QBanswerViewer::class.java)
                .putExtra("QUESTIONID", data.questionId)
                .putExtra("SUBJECTNAME", mSubjectName)
                .putExtra("MATCHPERCENTAGE", data.score)
                .putExtra("ISFROMIMAGE", isFromImage)
                .putExtra("DOUBT_ID", mDoubtID.toLong())
        )
    }

    /**
     * Answers a RAG question locally, with no server call: a student row shows the question, then
     * a type 1 row holds the text from RagQuestionFormatter, marked complete.
     */
    override fun onAnswerViewedRAG(data: DRSResponseBodyRag.DRSResponseBodyRagItem) {
        addSenderRow(data.question, null)
        samplelist.add(
            AIDataModel(type = 1, message = RagQuestionFormatter(data).toString(), timestamp = timeStamp,
                mSubjectName = mSubjectName, isSteamingCompleted = true)
        )
        refresh()
    }

    /**
     * Without a conversation nothing changes. Otherwise like and dislike exclude each other on the
     * row, which is updated in place before the request. The server gets +1 or -1 for the row's
     * message id, with empty strings for a missing id or type, and the result is not used.
     */
    private fun rate(item: AIDataModel, position: Int, liked: Boolean) {
        val conversationId = mConversationId ?: return
        item.isLiked = liked
        item.isDisLiked = !liked
        doubtsAIAdapter.updateItem(position, item)
        mAIViewModel.AiFeedback(
            conversationId,
            AiFeedbackRequest(item.messageId ?: "", if (liked) 1 else -1, item.mDoubtType ?: "", "")
        ).observe(this) { }
    }

    /**
     * All eight rating callbacks share rate, and only the liked flag differs between them.
     */
    override fun onHintLiked(item: AIDataModel, adapterPosition: Int) = rate(item, adapterPosition, true)

    override fun onHintDisLiked(item: AIDataModel, adapterPosition: Int) = rate(item, adapterPosition, false)

    override fun onStepLiked(item: AIDataModel, adapterPosition: Int) = rate(item, adapterPosition, true)

    override fun onStepDisLiked(item: AIDataModel, adapterPosition: Int) = rate(item, adapterPosition, false)

    override fun allStepLiked(item: AIDataModel, adapterPosition: Int) = rate(item, adapterPosition, true)

    override fun allStepDisLiked(item: AIDataModel, adapterPosition: Int) = rate(item, adapterPosition, false)

    override fun onAnswerLiked(item: AIDataModel, adapterPosition: Int) = rate(item, adapterPosition, true)

    override fun onAnswerDisLiked(item: AIDataModel, adapterPosition: Int) = rate(item, adapterPosition, false)

    override fun showDisclaimerDialog() {
        AlertDialog.Builder(this)
            .setView(ItemAiDisclaimerDialogBinding.inflate(layoutInflater).root)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * Base of the streaming endpoint; askAI appends the conversation path and the doubt id to
         * it.
         */
        private const val STREAM_BASE_URL = "https://doubtsai.example/apis/"

        /**
         * One client serves every streamed request in the process and is built on first use.
         * OkHttp applies the 180-second read timeout to each read, so pauses between chunks can be
         * long.
         */
        private val streamClient: OkHttpClient by lazy {
            OkHttpClient.Builder().readTimeout(180, TimeUnit.SECONDS).build()
        }

        /**
         * Sends one streamed message; AiServiceActivityStreamCallback shows the answer and
         * retries a failed call up to maxRetries times.
         */
        fun makeRequest(
            streamUrl: String,
            body: RequestBody,
            activity: AiServiceActivity,
            requiredViewType: Int,
            message: String?,
            currentRetry: Ref.IntRef,
            maxRetries: Int
        ) {
            // Asks for server-sent events. The bearer token is read from AIRetrofitBuilder each
            // time a request is built here.
            val request = Request.Builder()
                .url(streamUrl)
                .post(body)
                .header("Authorization", "Bearer ${AIRetrofitBuilder.mStaticToken}")
                .header("Accept", "text/event-stream")
                .build()
            // enqueue returns at once and the callback runs on an OkHttp thread. The callback gets
            // the URL and body so a retry can resend them, and the shared IntRef keeps the attempt
            // count across retries.
            streamClient.newCall(request).enqueue(
                AiServiceActivityStreamCallback(
                    activity, requiredViewType, message, currentRetry, maxRetries, streamUrl, body
                )
            )
        }

        /** Chat state of the tutor session, refreshed by AiServiceParseFirebaseData. */
        var teacherId = 0
        /**
         * As companion fields, these outlive any one activity and are shared by every instance of
         * it.
         */
        var teacherSessionEndId = 0
        var teacherSessionEndByHandOver = false
        var solutionId = 0
        var solutionCount = 0
        var lastTeacherRated = false
        var lastChatMessage: ChatMessage? = null
        var lastChatAllMessage: ChatMessage? = null
    }
}
