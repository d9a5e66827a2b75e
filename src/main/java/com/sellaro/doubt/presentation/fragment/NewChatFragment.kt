/*
 * Runs the chat screen for one doubt session, whose messages live as fields of a single Firestore
 * document in the "chats" collection, keyed by chatSessionId. init copies the fragment arguments
 * into companion state. It then either fetches the document once or attaches a snapshot listener,
 * and each snapshot reruns getMessageList. That method marks unread messages as read, rebuilds the
 * displayed list in three view types, and uses the last message's flags to show or hide input,
 * open a rating dialog, start a tutor handover or build suggestion chips. New messages are merged
 * into the document as new fields. Rating choices flow through acceptSolutionObserver, then
 * setUpRatingObservers, then sendRatingMessage. Companion fields are shared process-wide and
 * onDestroy resets them.
 */
package com.sellaro.doubt.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.sellaro.doubt.R
import com.sellaro.doubt.data.ParseFirebaseData
import com.sellaro.doubt.data.SettingsAPI
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.AcceptSolutionRequest
import com.sellaro.doubt.data.model.AutomatedMessage
import com.sellaro.doubt.data.model.ChatMessage
import com.sellaro.doubt.data.model.EndSessionRequest
import com.sellaro.doubt.data.model.GetAutomatedMessagesResponse
import com.sellaro.doubt.data.model.MessageData
import com.sellaro.doubt.data.model.RatingRequest
import com.sellaro.doubt.data.model.Value
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.data.viewmodels.SubscriptionViewModel
import com.sellaro.doubt.databinding.FragmentNewChatFragmentBinding
import com.sellaro.doubt.presentation.activity.CameraActivity
import com.sellaro.doubt.presentation.activity.CaptureImageActivity
import com.sellaro.doubt.presentation.activity.ChatActivity
import com.sellaro.doubt.presentation.adapter.NewChatAdapter
import com.sellaro.doubt.ui.base.SubscriptionViewModelFactory
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.TempData
import com.sellaro.doubt.utils.getDeviceID
import com.sellaro.doubt.utils.hideKeyboard
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.noInternetDialog
import com.sellaro.doubt.utils.showToast
import com.sellaro.doubt.utils.visible
import com.sellaro.doubt.utils.permission.Permission
import com.sellaro.doubt.utils.permission.createCameraPermission
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.UserInfo
import java.io.IOException
import kotlin.random.Random

/**
 * Handles the send and back buttons through onClick and receives the phone rating dialog's
 * callbacks through RatingClickListener; the tablet dialog uses an inline listener in
 * openratingalertdialog instead.
 */
class NewChatFragment : Fragment(), View.OnClickListener, RatingDialogFragment.RatingClickListener {

    val TAG = "NewChatFragment"
    /**
     * Holds the logged-in user's id, or 0 when no user info is stored. Its decimal text is matched
     * against message sender ids and sent as senderId.
     */
    var mUserID: Long = 0
    /**
     * Set to true just before a rating dialog is shown and back to false by the rating callbacks.
     * The back handler and getMessageList read it so they do not open a second dialog.
     */
    var isRatingSessionVisible: Boolean = false
    /**
     * Taken from the arguments in init and overwritten with false by sendRatingMessage once a
     * rating has been stored.
     */
    private var askFeedback = false
    private var ratingDialogFragment: RatingDialogFragment? = null
    /**
     * Used only to store the user id under "myid" during init.
     */
    private lateinit var set: SettingsAPI
    private var userInfo: UserInfo? = null
    /**
     * Recomputed on every getMessageList run; see the comment inside that method.
     */
    var isSolutionAvailable: Boolean = false
    /**
     * Built on first access, and it calls requireActivity, so it can only be touched once the
     * fragment is attached. It serves accept-solution, rating and handover requests.
     */
    private val viewModel: CameraViewModel by lazy {
        ViewModelProvider(this, CameraViewModelFactory(
            ApiHelper(RetrofitBuilder.createDCApiService(requireActivity())), ApiHelper(
                RetrofitBuilder.createUAMApiService(requireActivity())))
        )[CameraViewModel::class.java]
    }
    /**
     * Used only to fetch the automated suggestion messages.
     */
    private val dcViewModel: SubscriptionViewModel by lazy {
        ViewModelProvider(
            this, SubscriptionViewModelFactory(
                ApiHelper(
                    RetrofitBuilder.createDCApiService(
                        requireActivity()
                    )
                )
            )
        )[SubscriptionViewModel::class.java]
    }
    /**
     * Looks up the named FirebaseApp when the fragment is constructed. FirebaseApp.getInstance
     * throws IllegalStateException if no app with that name has been initialised, so that app must
     * exist before the fragment is created.
     */
    var app: FirebaseApp = FirebaseApp.getInstance("doubts")
    /**
     * The Firestore instance bound to the named app; every read and write in this class goes
     * through it.
     */
    private val db = Firebase.firestore(app)
    /**
     * Messages exactly as parsed from the document. Its size is also embedded in new message keys
     * and used by the scroll listener.
     */
    private val mChatList: MutableList<ChatMessage> = ArrayList()
    /**
     * The list handed to the adapter. Each entry is a copy of a parsed message carrying view type
     * 1, 2 or 3.
     */
    private val mChatListModified: MutableList<ChatMessage> = ArrayList()
    /**
     * Assigned in init from the arguments. If the argument is missing, the first Firestore call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chatSessionId: String
    lateinit var chatAdapter: NewChatAdapter
    /**
     * Chips built by the last setMessageSuggestionChips run. They are cleared at the start of each
     * run.
     */
    var autoSuggestionMessages: ArrayList<AutomatedMessage> = ArrayList()
    var mFirstName = ""
    var mLastName = ""
    /**
     * True while the input is blank. In that state the send button opens the camera flow instead
     * of sending text.
     */
    var isCameraClickable = true
    lateinit var mBinding: FragmentNewChatFragmentBinding
    /**
     * Created in init. It is posted with a two-minute delay whenever chips are added or clicked.
     */
    private lateinit var hideChipGroupRunnable: Runnable

    /**
     * Static state shared by every instance in the process. It carries the current session's
     * status, teacher, solution and last message between the methods and dialogs, and onDestroy
     * resets it.
     */
    companion object {
        /**
         * Must be set from the arguments before init compares it; reading it while still unset
         * throws UninitializedPropertyAccessException.
         */
        lateinit var doubtStatus: String
        /**
         * getMessageList reads this last message's text and flags to decide input visibility,
         * rating and handover, and chips take their context from it.
         */
        var lastChatMessage: ChatMessage? = null
        var lastChatAllMessage: ChatMessage? = null
        var isLastTeacherRated = false
        var teacherSessionEndId = 0
        var solutionId = 0
        var connectToDifferentTutor = false
        var teacherId = 0
        var teacherCategoryId: Int? = 0
        var teacherSessionEndByHandOver = false

        var KEY_CHAT_SESSION_ID = "chat_session_id"
        var KEY_DOUBTS_ID = "doubts_id"
        var KEY_DOUBTS_STATUS = "doubts_status"
        var KEY_ASK_FEEDBACK = "ask_feedback"
        var KEY_TEACHER_ID = "teacher_ID"
        var KEY_SUBJECT_ID = "subject_ID"
        var KEY_SUBJECT_NAME = "subject_name"
        var KEY_DOUBTS_CARD_STATUS = "doubts_card_status"
        var subjectId = 0
        var solutionCount = 0

        var doubtCardStatus = ""
        var solutionKey = ""
        var solutionData: MessageData? = null
        var doubtsId = "0"
        var subjectName = ""

        /**
         * Packs the session values into arguments for init to read. The subject name, subject id
         * and card status go under ChatActivity's key constants, while init reads them back
         * through this companion's constants of the same names, so both sets must hold the same
         * strings.
         */
        fun newInstance(
            chatSessionId: String, doubtsId: String, status: String,
            askFeedback: Boolean, teacherId: Int, subjectName: String,
            subjectId: Int, doubtCardStatus: String,
        ): NewChatFragment {
            val args = Bundle()
            args.putString(KEY_CHAT_SESSION_ID, chatSessionId)
            args.putString(KEY_DOUBTS_ID, doubtsId)
            args.putString(KEY_DOUBTS_STATUS, status)
            args.putBoolean(KEY_ASK_FEEDBACK, askFeedback)
            args.putInt(KEY_TEACHER_ID, teacherId)
            args.putString(ChatActivity.KEY_SUBJECT_NAME, subjectName)
            args.putInt(ChatActivity.KEY_SUBJECT_ID, subjectId)
            args.putString(ChatActivity.KEY_DOUBTS_CARD_STATUS, doubtCardStatus)
            val fragment = NewChatFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * mBinding is lateinit and is first assigned here, so nothing may touch the views before
     * onCreateView runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        mBinding =
            FragmentNewChatFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    /**
     * Loads the user, starts the loading animation and runs init. It then registers a back handler
     * tied to viewLifecycleOwner, so the handler goes away with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userInfo = DoubtSessionManager.getInstance(requireContext()).userInfo
        mUserID = userInfo?.userId ?: 0
        // A missing first or last name becomes an empty string, so it adds no text to the sender
        // name of outgoing messages.
        mFirstName = userInfo?.firstName?.toString() ?: ""
        mLastName = userInfo?.lastName?.toString() ?: ""
        // Glide plays the raw animation resource inside the progress bar view.
        Glide.with(requireContext()).load(R.raw.progress_loading).into(mBinding.progressBar)
        init()
        Log.d(TAG, "vdvregregreref: " + doubtCardStatus)
        // While the card status is "Feedback Pending", feedback is requested and no dialog is
        // open, back opens a rating dialog instead of leaving. In every other case it leaves for
        // the dashboard.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (doubtCardStatus == "Feedback Pending") {
                        if (askFeedback && !isRatingSessionVisible) {
                            // The first-time flag depends on how many distinct solutions were
                            // seen. With {12} the dialog opens with true, and with {12, 15} it
                            // opens with false. With an empty set neither dialog opens, and the
                            // back press is consumed with no effect.
                            if (mSolutionIDs.size == 1) {
                                // Phones get the RatingDialogFragment and tablets get the
                                // RatingAlertDialogFragment; both show the same choices.
                                if (!DoubtsSharedPreference.getIsTablet()) openSessionRating(true) else {
                                    openratingalertdialog(
                                        true
                                    )
                                }
                                Log.d(TAG, "ask rating: session rating 1")
                            } else if (mSolutionIDs.size > 1) {
                                if (!DoubtsSharedPreference.getIsTablet()) {
                                    openSessionRating(
                                        false
                                    )
                                } else {
                                    openratingalertdialog(
                                        false
                                    )
                                }
                                Log.d(TAG, "ask rating: session rating 2")
                            }
                        } else {
                            try {
                                // The dashboard activity is resolved by class name at runtime. If
                                // the class cannot be loaded, the catch only finishes this
                                // activity.
                                val main =
                                    Intent(
                                        requireContext(),
                                        Class.forName("com.sellaro.learn.mainAppModule.ui.activity.DashboardActivity")
                                    )
                                // These two extras tell the dashboard which section to open.
                                main.putExtra(
                                    "MYACTIVITY",
                                    "MYACTIVITY_DOUBTS"
                                )
                                main.putExtra("MYACTIVITY_BOOL", true)
                                startActivity(main)
                                requireActivity().finish()
                            } catch (e: Exception) {
                                requireActivity().finish()
                            }
                        }
                    } else {
                        // Same navigation as the feedback branch above, used for every other card
                        // status.
                        try {
                            val main =
                                Intent(
                                    requireContext(),
                                    Class.forName("com.sellaro.learn.mainAppModule.ui.activity.DashboardActivity")
                                )
                            main.putExtra(
                                "MYACTIVITY",
                                "MYACTIVITY_DOUBTS"
                            )
                            main.putExtra("MYACTIVITY_BOOL", true)
                            startActivity(main)
                            requireActivity().finish()
                        } catch (e: Exception) {
                            requireActivity().finish()
                        }
                    }
                }
            })
    }

    /**
     * Assigned in init and used to turn the Firestore document into ChatMessage objects.
     */
    private lateinit var pfbd: ParseFirebaseData

    /**
     * The arguments have to be read first, because chatSessionId and doubtStatus are needed by
     * everything after them. getBoolean and getInt return false and 0 when a key is absent.
     */
    private fun init() {
        arguments?.getString(KEY_CHAT_SESSION_ID)?.let { chatSessionId = it }
        arguments?.getString(KEY_DOUBTS_ID)?.let { doubtsId = it }
        arguments?.getString(KEY_DOUBTS_STATUS)?.let { doubtStatus = it }
        arguments?.let { askFeedback = it.getBoolean(KEY_ASK_FEEDBACK) }
        arguments?.let { teacherId = it.getInt(KEY_TEACHER_ID) }
        arguments?.let { subjectId = it.getInt(KEY_SUBJECT_ID) }
        arguments?.getString(KEY_SUBJECT_NAME)?.let { subjectName = it }
        arguments?.getString(KEY_SUBJECT_NAME)?.let { subjectName = it }
        arguments?.getString(KEY_DOUBTS_CARD_STATUS)?.let { doubtCardStatus = it }
        // Both helpers need a Context, so they are created here and not as field initialisers.
        pfbd = ParseFirebaseData(requireContext())
        set = SettingsAPI(requireContext())
        set.addUpdateSettings(
            "myid",
            java.lang.String.valueOf(mUserID)
        )
        // Firestore settings can only be applied before the instance is first used for reads or
        // writes, so this has to come before the fetch or listener below.
        initFirestore()
        iniComponent()

        // Compares case-insensitively against string resources. A resolved, dismissed or
        // not-resolved doubt starts with the input hidden.
        if (doubtStatus.equals(requireContext().resources.getString(R.string.resolved), true) ||
            doubtStatus.equals(requireContext().resources.getString(R.string.dismissed), true) ||
            doubtStatus.equals(requireContext().resources.getString(R.string.not_resolved), true)
        ) {
            disablechat(true)
        } else {
            disablechat(false)
        }
        // A resolved doubt is fetched once. Any other status gets a live listener whose first
        // snapshot and every later change rerun getMessageList.
        if (doubtStatus.equals(mBinding.root.context.resources.getString(R.string.resolved), true)) {
            if (activity != null && isAdded) {
                getMessageList()
                setListeners()
            }
        } else {
            setMessageUpdateListener()
        }
        // Handler() binds to the current thread's looper, which is the main thread here. The chip
        // code uses this handler and runnable from Firestore callbacks, which arrive
        // asynchronously after init has returned.
        handler = Handler()
        hideChipGroupRunnable = Runnable { hideChipGroup() }


    }

    /**
     * Runs two minutes after chips are shown or clicked and clears every chip at once.
     */
    private fun hideChipGroup() {
        // Hide the chip group here
        mBinding.chipGroup.removeAllViews()
    }


    /**
     * Sets the send button's starting icon and click handling. After that, contentWatcher keeps
     * the icon in step with the text.
     */
    private fun iniComponent() {
        mBinding.textContent.addTextChangedListener(contentWatcher)
        // A non-empty starting text only clears the camera flag here; the send icon appears on the
        // next edit, through the watcher.
        if (mBinding.textContent.length() == 0) {
            mBinding.ivBtnSend.setImageResource(R.drawable.ic_chat_camera)
            isCameraClickable = true
        } else {
            isCameraClickable = false
        }
        // Both chat-loading views show the same raw animation. getMessageList decides whether the
        // first one is visible.
        Glide.with(requireContext()).load(R.raw.chatloadinganim)
            .into(mBinding.ivChatLoading)
        Glide.with(requireContext()).load(R.raw.chatloadinganim)
            .into(mBinding.ivChatLoadingFirst)
        mBinding.ivBtnSend.setOnClickListener(this)
        mBinding.ivActionBack.setOnClickListener(this)
        requireActivity().currentFocus?.let { hideKeyboard(requireActivity(), it) }
    }

    /**
     * Turns on Firestore's local persistence, so reads can be served from cache and writes are
     * queued while offline.
     */
    private fun initFirestore() {
        val settings: FirebaseFirestoreSettings = firestoreSettings { isPersistenceEnabled = true }
        db.firestoreSettings = settings
    }

    /**
     * Distinct solution ids of 1 or more, gathered across every reload and never cleared. Its size
     * picks the first-time flag passed to the rating dialogs.
     */
    var mSolutionIDs: HashSet<Int> = HashSet<Int>()

    /**
     * Rebuilds the whole screen from one read of the document. Source.DEFAULT reads from the
     * server and falls back to the local cache when offline. The method marks messages read,
     * classifies them, resets the adapter, and then applies the last-message rules in order. Each
     * rule may show or hide the input, and the last disablechat call wins.
     */
    fun getMessageList() {
        if (activity != null && !requireActivity().isFinishing && context != null) {
            db.collection("chats").document(chatSessionId)
                .get(Source.DEFAULT)
                .addOnSuccessListener { document ->
                    if (document != null) {

                        mBinding.progressBar.visibility = View.GONE
                        // Runs before parsing and may write isRead=true back to the same document.
                        // That write fires the snapshot listener again, but the rewritten messages
                        // are no longer unread, so the second pass writes nothing.
                        readMessage(document)
                        // Both lists are rebuilt from scratch on every call, so stale entries
                        // never survive a reload.
                        mChatList.clear()
                        mChatListModified.clear()
                        mChatList.addAll(pfbd.getMessagesForSingleUser(document, chatSessionId, viewModel))
                        //get solution ids
                        for (chatMessage in mChatList) {
                            if (chatMessage.solutionId >= 1) {
                                mSolutionIDs.add(chatMessage.solutionId)
                            }
                            if (chatMessage.teacherId > 0) {
                                teacherunique.add(chatMessage.teacherId)
                            }
                            // The own-message test is a substring check on senderId, not an
                            // equality check.
                            if (chatMessage.senderId != null && chatMessage.senderId!!.contains(
                                    mUserID.toString()
                                ) && !chatMessage.isadminMsg
                            ) {
                                // own messages without image and with an empty text are skipped
                                if (chatMessage.imagePath.isNullOrEmpty() && chatMessage.message.isNullOrEmpty() && (chatMessage.message != null && chatMessage.message!!.isEmpty())) {
                                    //
                                } else {
                                    // Own messages are copied without their solution field.
                                    mChatListModified.addAll(listOf(ChatMessage(senderId = chatMessage.senderId, senderName = chatMessage.senderName, timestamp = chatMessage.timestamp, imagePath = chatMessage.imagePath, message = chatMessage.message, context = chatMessage.context, isadminMsg = chatMessage.isadminMsg, type = 1)))
                                }
                            } else if (chatMessage.teacherId > 0 && chatMessage.message != null && !(chatMessage.message!!.contains(
                                    "ended"
                                )) && !chatMessage.isadminMsg
                            ) {
                                // A teacher message with an empty text passes the outer test but
                                // fails this one, so it is dropped entirely. A teacher message
                                // with a null text falls through to type 3.
                                if (chatMessage.teacherId > 0) {
                                    if (chatMessage.message != null && chatMessage.message!!.isNotEmpty()) {
                                        mChatListModified.addAll(
                                            listOf(
                                                ChatMessage(
                                                    senderId = chatMessage.senderId,
                                                    senderName = chatMessage.senderName,
                                                    timestamp = chatMessage.timestamp,
                                                    imagePath = chatMessage.imagePath,
                                                    message = chatMessage.message,
                                                    solution = chatMessage.solution,
                                                    context = chatMessage.context,
                                                    isadminMsg = chatMessage.isadminMsg,
                                                    type = 2
                                                )
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Type 3 copies keep only the sender, text, timestamp, context and
                                // admin flag; image and solution are left out.
                                mChatListModified.addAll(
                                    listOf(
                                        ChatMessage(
                                            senderId = chatMessage.senderId,
                                            senderName = chatMessage.senderName,
                                            message = chatMessage.message,
                                            timestamp = chatMessage.timestamp,
                                            context = chatMessage.context,
                                            isadminMsg = chatMessage.isadminMsg,
                                            type = 3
                                        )
                                    )
                                )
                            }
                        }
                        // A fresh layout manager and adapter are attached on every reload. The
                        // adapter receives lastChatMessage along with the rebuilt list.
                        val mManager = LinearLayoutManager(getActivity())
                        mBinding.rvChat.layoutManager = mManager
                        chatAdapter = NewChatAdapter(lastChatMessage)
                        chatAdapter.setData(mChatListModified)
                        mBinding.rvChat.adapter = chatAdapter
                        // Scrolls to the newest entry. With an empty list the index is -1, and
                        // that case stays inside this try.
                        try {
                            chatAdapter.notifyItemInserted(mChatListModified.size - 1)
                            mBinding.rvChat.scrollToPosition(mChatListModified.size - 1)
                        } catch (e: Exception) {
                            Log.d(TAG, "getMessageList: " + e.message)
                        }

                        // Once the last message contains "ended", the input stays open only when
                        // endMsgsFlagForTeacher is 0; any other flag value hides it.
                        if (lastChatMessage?.message?.contains("ended") == true) {
                            if (lastChatMessage != null && lastChatMessage?.endMsgsFlagForTeacher == 0) {
                                disablechat(false)
                            } else {
                                disablechat(true)
                            }
                        } else {
                            disablechat(false)
                        }
                        // This test needs the text to be exactly "ended". With a non-zero flag it
                        // arms the handover, which the loop below disarms if the current teacher
                        // has already sent a solution.
                        if (lastChatMessage?.message == "ended") {
                            if (lastChatMessage != null && lastChatMessage?.endMsgsFlagForTeacher != 0) handovertoexpert =
                                true
                        }
                        // isSolutionAvailable is true when any message in mChatList carries a
                        // solution from the current teacher. Example: a solution from that
                        // teacher, then a plain message, leaves it true.
                        isSolutionAvailable = false
                        for (chatMessage in mChatList) {
                            Log.d(
                                TAG,
                                "ask rating1: " + teacherId + "----" + chatMessage.teacherId + "----" + chatMessage.solutionId + " "
                            )
                            // Matches on the teacherId from the arguments. For example, teacherId
                            // 7 with a message carrying teacherId 7 and solutionId 3 sets the
                            // flag.
                            if (teacherId == chatMessage.teacherId && 0 != chatMessage.solutionId
                            ) {
                                isSolutionAvailable = true
                                handovertoexpert = false
                            }
                        }
                        Log.d(TAG, "ask rating: $doubtCardStatus")
                        // isSolutionAvailable read in this block holds the value computed just
                        // above from the current list.
                        if (doubtCardStatus != "Feedback Pending") {
                            if (doubtCardStatus != "Solved") {
                                Log.d(
                                    TAG,
                                    "ask rating: " + lastChatMessage?.message + "-----" + solutionId + "-----" + isRatingSessionVisible + "------" + isSolutionAvailable
                                )
                                // Opens a rating dialog when the session has ended, a solutionId
                                // is set, no dialog is showing and the current teacher sent a
                                // solution.
                                if (lastChatMessage?.message?.contains("ended") == true &&
                                    solutionId != 0 && !isRatingSessionVisible && isSolutionAvailable) {
                                    if (mSolutionIDs.size == 1) {
                                        if (!DoubtsSharedPreference.getIsTablet()) openSessionRating(true) else openratingalertdialog(
                                            true
                                        )
                                        Log.d(TAG, "ask rating: session rating 3")
                                    } else if (mSolutionIDs.size > 1) {
                                        if (!DoubtsSharedPreference.getIsTablet()) openSessionRating(
                                            false
                                        ) else openratingalertdialog(
                                            false
                                        )
                                        Log.d(TAG, "ask rating: session rating 4")
                                    }
                                } else if (lastChatMessage?.message?.contains("ended") == true && !isSolutionAvailable && handovertoexpert
                                ) {
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        { handovertoexpert() }, 2000
                                    )
                                    handovertoexpert = false
                                }
                            }
                        } else {
                            Log.d(TAG, "getMessageList1111: don't askfeedback")
                        }
                        // When the last message blocks the student, the input is hidden. A rating
                        // dialog also opens when teacherRating is 0 or below; for example, 0.0
                        // with two solution ids opens the dialog with false. A null rating opens
                        // nothing.
                        if (lastChatMessage?.disableChatForStudent != null) {
                            if (lastChatMessage?.disableChatForStudent == true) {
                                disablechat(true)
                                if (lastChatMessage?.teacherRating != null && lastChatMessage?.teacherRating!! <= 0.0f) if (mSolutionIDs.size == 1) {
                                    if (!DoubtsSharedPreference.getIsTablet()) openSessionRating(true) else openratingalertdialog(
                                        true
                                    )
                                    Log.d(TAG, "ask rating: session rating 5")
                                } else if (mSolutionIDs.size > 1) {
                                    if (!DoubtsSharedPreference.getIsTablet()) openSessionRating(
                                        false
                                    ) else openratingalertdialog(
                                        false
                                    )
                                    Log.d(TAG, "ask rating: session rating 6")
                                }
                            } else {
                                disablechat(false)
                            }
                        }
                        // Any of the dismissal texts from the string resources, found anywhere in
                        // the last message, closes the input.
                        if (lastChatMessage?.message?.contains(resources.getString(R.string.dismissed_question_not_in_english)) == true || lastChatMessage?.message?.contains(
                                resources.getString(R.string.dismissed_wrong_subject)
                            ) == true || lastChatMessage?.message?.contains(
                                resources.getString(R.string.dismissed_blurred_image)
                            ) == true || lastChatMessage?.message?.contains(
                                resources.getString(R.string.dismissed_unclear_handwritting)
                            ) == true || lastChatMessage?.message?.contains(
                                resources.getString(R.string.dismissed_more_than_one_question)
                            ) == true || lastChatMessage?.message?.contains(
                                resources.getString(R.string.dismissed_incomplete_question)
                            ) == true || lastChatMessage?.message?.contains(
                                resources.getString(R.string.dismissed_non_academic)
                            ) == true
                        ) {
                            disablechat(true)
                        }
                        // While the waiting text is the last message, the first loading animation
                        // shows and the input is hidden. Any other text hides the animation.
                        if (lastChatMessage?.message?.contains("Please wait while we connect you to a tutor") == true) {
                            mBinding.ivChatLoadingFirst.visible()
                            disablechat(true)
                        } else {
                            mBinding.ivChatLoadingFirst.gone()
                        }
                        // The shorter prefix also catches texts that start the same way but
                        // continue differently.
                        if (lastChatMessage?.message?.contains("Please wait while we connect") == true) {
                            disablechat(true)
                        }
                        // An inactive chat always hides input and clears chips. Only an
                        // "Apologies!" text also records the closed state in mCloseChat.
                        if (lastChatMessage != null && lastChatMessage!!.makeChatInactive) {
                            if (lastChatMessage?.message?.contains("Apologies!") == true) {
                                mCloseChat = "CHAT_CLOSED"
                                disablechat(true)
                            } else {
                                disablechat(true)
                            }
                            mBinding.chipGroup.removeAllViews()
                        }
                        // Chips are dropped while a requested rating dialog is open or when the
                        // overall last message blocks the student. Otherwise they are built from
                        // the TempData cache, or the suggestions are fetched first when that cache
                        // is empty.
                        if (askFeedback && isRatingSessionVisible) {
                            mBinding.chipGroup.removeAllViews()

                        } else {
                            if (lastChatAllMessage?.disableChatForStudent==true){
                                disablechat(true)
                                mBinding.chipGroup.removeAllViews()
                            }else{
                                if (TempData.autoSuggestionMessages.isEmpty()) {
                                    getMessageSuggestionsObservers()
                                } else {
                                    setMessageSuggestionChips()
                                }
                            }
                        }

                    } else {
                        // Both a missing document and a failed read end the same way: the spinner
                        // stops and a toast appears.
                        mBinding.progressBar.visibility = View.GONE
                        Toast.makeText(requireContext(), "Chat Not Found", Toast.LENGTH_LONG).show()
                    }
                }
                .addOnFailureListener { exception ->
                    mBinding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), "Chat Not Found", Toast.LENGTH_LONG).show();
                }
        }
    }

    /**
     * Kept so that repeated setListeners calls replace the old listener instead of stacking
     * another one on each reload.
     */
    private var rvLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * When the list view gets shorter, for example when the keyboard opens, it scrolls after 100
     * ms to a position derived from mChatList. Ten messages scroll to position 9, and an empty
     * list scrolls to 0.
     */
    private fun setListeners() {
        rvLayoutListener?.let { mBinding.rvChat.removeOnLayoutChangeListener(it) }
        val listener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                if (mChatList.isEmpty()) {
                    mBinding.rvChat.postDelayed({
                        mBinding.rvChat.smoothScrollToPosition(
                            mChatList.size
                        )
                    }, 100)
                } else {
                    mBinding.rvChat.postDelayed({
                        mBinding.rvChat.smoothScrollToPosition(
                            mChatList.size - 1
                        )
                    }, 100)
                }
            }
        }
        rvLayoutListener = listener
        mBinding.rvChat.addOnLayoutChangeListener(listener)
    }

    /**
     * Hides the input first, so the chat stays locked even when a dialog is already up and the
     * method returns early. doubtsId must be numeric; otherwise toInt throws, the catch logs it
     * and no dialog is shown.
     */
    private fun openSessionRating(isFirsttimeRating: Boolean) {
        disablechat(true)
        try {
            if (ratingDialogFragment?.dialog != null && ratingDialogFragment?.dialog!!.isShowing && ratingDialogFragment!!.isAdded) {
                return
            }
            // Dismisses a dialog that exists but is not showing before it is replaced.
            ratingDialogFragment?.dialog?.dismiss()
            ratingDialogFragment = RatingDialogFragment(
                chatSessionId,
                doubtsId.toInt(),
                isFirsttimeRating,
                lastChatAllMessage?.disableChatForStudent != true
            )
            // Registers this fragment, so the dialog's choices arrive in positiverating,
            // negativerating, chatwithanothertutor and askanotheradoubt below.
            ratingDialogFragment!!.initratingclick(this)
            if (!ratingDialogFragment!!.isAdded && activity != null && !requireActivity().isFinishing) {
                // Set before show, so a reload that runs while the dialog is opening sees it as
                // visible.
                isRatingSessionVisible = true
                ratingDialogFragment?.show(childFragmentManager, ratingDialogFragment?.tag)
            }
        } catch (e: Exception) {
            AppLogger.debug(e.message)
        }
    }

    /**
     * The tablet rating dialog, kept so a second call can tell whether one is already showing.
     */
    private var ratingAlertDialogFragment: RatingAlertDialogFragment? = null
    /**
     * The tablet version of openSessionRating. It uses the same guard and arguments, but its
     * listener is an inline object.
     */
    private fun openratingalertdialog(isFirsttimeRating: Boolean) {
        disablechat(true)
        try {
            if (ratingAlertDialogFragment?.dialog != null) {
                if (ratingAlertDialogFragment?.dialog!!.isShowing && ratingAlertDialogFragment!!.isAdded) {
                    return
                }
            }
            ratingAlertDialogFragment?.dialog?.dismiss()
            ratingAlertDialogFragment =
                RatingAlertDialogFragment(
                    chatSessionId,
                    doubtsId.toInt(),
                    isFirsttimeRating,
                    lastChatAllMessage?.disableChatForStudent != true, object :
                        RatingAlertDialogFragment.RatingClickListener {
                        // Same as positiverating: clears the visibility flag and accepts the
                        // current solution.
                        override fun onPositiveRating() {
                            isRatingSessionVisible = false
                            acceptSolutionObserver(
                                true,
                                solutionId,
                                chatSessionId,
                                doubtsId
                            )
                        }

                        // Same as negativerating, but rejects the solution.
                        override fun onNegativeRating() {
                            isRatingSessionVisible = false
                            acceptSolutionObserver(
                                false,
                                solutionId,
                                chatSessionId,
                                doubtsId
                            )
                        }

                        // Sends the same handover request as handovertoexpert. This one also
                        // clears isSolutionAvailable before reloading.
                        override fun onChatWithAnotherTutor() {
                            val endSessionRequest = EndSessionRequest(
                                chatSessionId,
                                "",
                                teacherId,
                                teacherCategoryId,
                                solutionId,
                                true,
                                true
                            )
                            viewModel.handoverToExpert(endSessionRequest)
                                .observe(viewLifecycleOwner, Observer {
                                    when (it.status) {
                                        Status.SUCCESS -> {
                                            mBinding.progressBar.visibility = View.GONE
                                            if (it.data != null) {
                                                if (it.data.success) {
                                                    isSolutionAvailable = false
                                                    getMessageList()
                                                } else {
                                                    Toast.makeText(
                                                        requireContext(),
                                                        it.data.errorMessage,
                                                        Toast.LENGTH_LONG
                                                    ).show()
                                                }
                                            }
                                        }

                                        Status.ERROR -> {
                                            mBinding.progressBar.visibility = View.GONE
                                            Toast.makeText(
                                                requireContext(),
                                                it.message,
                                                Toast.LENGTH_LONG
                                            )
                                                .show()
                                        }

                                        Status.LOADING -> {
                                            mBinding.progressBar.visibility = View.VISIBLE
                                        }

                                        Status.NETWORK_ERROR -> {

                                        }
                                    }
                                })
                        }

                        // If the dashboard class cannot be loaded, CameraActivity is started
                        // instead and this activity stays open.
                        override fun onAskAnotherDoubt() {
                            try {
                                val main =
                                    Intent(
                                        requireContext(),
                                        Class.forName("com.sellaro.learn.mainAppModule.ui.activity.DashboardActivity")
                                    )
                                main.putExtra(
                                    "MYACTIVITY",
                                    "MYACTIVITY_DOUBTS"
                                )
                                main.putExtra("MYACTIVITY_BOOL", true)
                                startActivity(main)
                                requireActivity().finish()
                            } catch (e: Exception) {
                                val cameraIntent = Intent(
                                    requireContext(),
                                    CameraActivity::class.java
                                )
                                startActivity(cameraIntent)
                            }
                        }
                    })
            // The show only happens when this dialog is not already added and the activity is
            // alive and not finishing.
            if (!ratingAlertDialogFragment!!.isAdded && activity != null && !requireActivity().isFinishing) {
                isRatingSessionVisible = true
                ratingAlertDialogFragment?.show(
                    childFragmentManager, ratingAlertDialogFragment?.tag
                )
            }
        } catch (e: Exception) {
            AppLogger.debug(e.message)
        }
    }


    /**
     * Round-trips each document field through Gson to turn Firestore's generic map into a Value.
     * An unread message whose senderId equals doubtsId as a number is rewritten with isRead true
     * and the current solutionCount. A non-numeric doubtsId or an unparseable entry throws inside
     * the try, so only that entry is skipped.
     */
    private fun readMessage(dataSnapshot: DocumentSnapshot) {
        dataSnapshot.data?.entries?.forEach { (key, value) ->
            try {
                val json = Gson().toJson(value)
                val valueObject = Gson().fromJson(json, Value::class.java)
                val messageData = MessageData(key, valueObject)
                if (messageData.value.senderId == doubtsId.toLong() && !messageData.value.isRead) {
                    // update replaces the whole message field with this map, so fields left out of
                    // the map are no longer stored for that message.
                    val map = hashMapOf<String, Any?>(
                        "text" to messageData.value.text,
                        "imagePath" to messageData.value.imagePath,
                        "message" to messageData.value.message,
                        "timeStamp" to messageData.value.timeStamp,
                        "receiverId" to messageData.value.receiverId,
                        "receivername" to messageData.value.receivername,
                        "receiverphoto" to messageData.value.receiverphoto,
                        "solution" to messageData.value.solution,
                        "solutionId" to messageData.value.solutionId,
                        "senderId" to messageData.value.senderId,
                        "sendername" to messageData.value.sendername,
                        "senderphoto" to messageData.value.senderphoto,
                        "isRead" to true,
                        "sessionRating" to messageData.value.sessionRating,
                        "teacherRating" to messageData.value.teacherRating,
                        "teacherId" to messageData.value.teacherId,
                        "msgFor" to messageData.value.msgFor,
                        "endMsgsFlagForTeacher" to messageData.value.endMsgsFlagForTeacher,
                        "couponMessage" to messageData.value.couponMessage,
                        "coupon" to messageData.value.coupon,
                        "couponCode" to messageData.value.couponCode,
                        "couponStatus" to messageData.value.couponStatus,
                        "couponDiscount" to messageData.value.couponDiscount,
                        "couponTimer" to messageData.value.couponTimer,
                        "context" to messageData.value.context,
                        "automated_messages_student" to messageData.value.automated_messages_student,
                        "automated_messages_teacher" to messageData.value.automated_messages_teacher,
                        "isAutomatedMsgForStudentUsed" to messageData.value.isAutomatedMsgForStudentUsed,
                        "isAutomatedMsgForTeacherUsed" to messageData.value.isAutomatedMsgForTeacherUsed,
                        "isSolutionAccepted" to messageData.value.isSolutionAccepted,
                        "solutionAttemptNo" to solutionCount,
                        "connectToDifferentTutor" to messageData.value.connectToDifferentTutor,
                        "teacherCategoryId" to messageData.value.teacherCategoryId,
                        "handOverToExpert" to messageData.value.handOverToExpert,
                        "etacontexts" to messageData.value.etacontexts,
                        "disableChatForStudent" to messageData.value.disableChatForStudent,
                        "makeChatInactive" to messageData.value.makeChatInactive
                    )
                    val key = messageData.key
                    // Records where the unread solution message lives, so updateSolutionMessage
                    // can later rewrite it under the same key.
                    if (!messageData.value.solution.isNullOrBlank()) {
                        solutionKey = key
                        solutionData = messageData
                    }
                    val updates = hashMapOf<String, Any?>(
                        key to map
                    )
                    // Each matching message gets its own update call; the calls are not batched.
                    db.collection("chats").document(chatSessionId)
                        .update(updates)
                }
            } catch (e: Exception) {
                AppLogger.debug(e.message)
            }
        }
    }

    /**
     * Held so onDestroyView can stop the listener.
     */
    private var messageListenerRegistration: ListenerRegistration? = null

    /**
     * Every snapshot, including the first one and snapshots caused by this fragment's own writes,
     * triggers a full reload and re-attaches the scroll listener. Errors are only logged.
     */
    private fun setMessageUpdateListener() {
        val docRef = db.collection("chats").document(chatSessionId)
        messageListenerRegistration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                AppLogger.debug(e)
                return@addSnapshotListener
            }
            if (snapshot != null && snapshot.exists()) {
                AppLogger.debug("Current data: " + snapshot.data)
                // Snapshots can arrive after the fragment detaches, so they are ignored unless it
                // is still added.
                if (activity != null && isAdded) {
                    getMessageList()
                    setListeners()
                }
            } else {
                AppLogger.debug("Current data: null")
            }
        }
    }

    /**
     * Writes lastChatMessage back under its own chatKey with isRead true. This is how the chip
     * click's isAutomatedMsgForStudentUsed=true reaches the document, so the same suggestions are
     * filtered out on the next reload.
     */
    private fun updateLastMessage() {
        val map = hashMapOf<String, Any?>(
            "text" to lastChatMessage?.text,
            "imagePath" to lastChatMessage?.imagePath,
            "message" to lastChatMessage?.message,
            "timeStamp" to lastChatMessage?.timestamp,
            "receiverId" to lastChatMessage?.friendId,
            "receivername" to lastChatMessage?.friendName,
            "receiverphoto" to lastChatMessage?.friendPhoto,
            "solution" to lastChatMessage?.solution,
            "solutionId" to lastChatMessage?.solutionId,
            "senderId" to lastChatMessage?.senderId,
            "sendername" to lastChatMessage?.senderName,
            "senderphoto" to lastChatMessage?.senderPhoto,
            "isRead" to true,
            "sessionRating" to lastChatMessage?.sessionRating,
            "teacherRating" to lastChatMessage?.teacherRating,
            "teacherId" to lastChatMessage?.teacherId,
            "msgFor" to lastChatMessage?.msgFor,
            "endMsgsFlagForTeacher" to lastChatMessage?.endMsgsFlagForTeacher,
            "couponMessage" to lastChatMessage?.couponMessage,
            "coupon" to lastChatMessage?.coupon,
            "couponCode" to lastChatMessage?.couponCode,
            "couponStatus" to lastChatMessage?.couponStatus,
            "couponDiscount" to lastChatMessage?.couponDiscount,
            "couponTimer" to lastChatMessage?.couponTimer,
            "context" to lastChatMessage?.context,
            "automated_messages_student" to lastChatMessage?.automated_messages_student,
            "automated_messages_teacher" to lastChatMessage?.automated_messages_teacher,
            "isAutomatedMsgForStudentUsed" to lastChatMessage?.isAutomatedMsgForStudentUsed,
            "isAutomatedMsgForTeacherUsed" to lastChatMessage?.isAutomatedMsgForTeacherUsed,
            "isSolutionAccepted" to lastChatMessage?.isSolutionAccepted,
            "solutionAttemptNo" to solutionCount,
            "connectToDifferentTutor" to lastChatMessage?.connectToDifferentTutor,
            "teacherCategoryId" to lastChatMessage?.teacherCategoryId,
            "handOverToExpert" to lastChatMessage?.handOverToExpert,
            "etacontexts" to lastChatMessage?.etacontexts,
            "disableChatForStudent" to lastChatMessage?.disableChatForStudent,
            "makeChatInactive" to lastChatMessage?.makeChatInactive
        )
        val key = lastChatMessage?.chatKey
        if (!lastChatMessage?.solution.isNullOrBlank()) {
            solutionKey = key!!
        }
        val updates = hashMapOf<String?, Any?>(
            key to map
        )
        db.collection("chats").document(chatSessionId)
            .update(updates as Map<String, Any>)
    }

    /**
     * Rewrites the stored solution message under solutionKey, marking feedbackSent and the
     * student's automated reply as used and recording whether the solution was accepted. If no
     * solution message has been stored, nothing is written.
     */
    private fun updateSolutionMessage(isSolutionAccepted: Boolean) {
        mBinding.progressBar.visibility = View.VISIBLE
        solutionData?.let {
            val map = hashMapOf<String, Any?>(
                "text" to solutionData!!.value.text,
                "imagePath" to solutionData!!.value.imagePath,
                "message" to solutionData!!.value.message,
                "timeStamp" to solutionData!!.value.timeStamp,
                "receiverId" to solutionData!!.value.receiverId,
                "receivername" to solutionData!!.value.receivername,
                "receiverphoto" to solutionData!!.value.receiverphoto,
                "solution" to solutionData!!.value.solution,
                "solutionId" to solutionData!!.value.solutionId,
                "senderId" to solutionData!!.value.senderId,
                "sendername" to solutionData!!.value.sendername,
                "senderphoto" to solutionData!!.value.senderphoto,
                "isRead" to true,
                "feedbackSent" to true,
                "sessionRating" to solutionData!!.value.sessionRating,
                "teacherRating" to solutionData!!.value.teacherRating,
                "teacherId" to solutionData!!.value.teacherId,
                "msgFor" to solutionData!!.value.msgFor,
                "endMsgsFlagForTeacher" to solutionData!!.value.endMsgsFlagForTeacher,
                "couponMessage" to solutionData!!.value.couponMessage,
                "coupon" to solutionData!!.value.coupon,
                "couponCode" to solutionData!!.value.couponCode,
                "couponStatus" to solutionData!!.value.couponStatus,
                "couponDiscount" to solutionData!!.value.couponDiscount,
                "couponTimer" to solutionData!!.value.couponTimer,
                "context" to solutionData!!.value.context,
                "automated_messages_student" to solutionData!!.value.automated_messages_student,
                "automated_messages_teacher" to solutionData!!.value.automated_messages_teacher,
                "isAutomatedMsgForStudentUsed" to true,
                "isAutomatedMsgForTeacherUsed" to solutionData!!.value.isAutomatedMsgForTeacherUsed,
                "isSolutionAccepted" to isSolutionAccepted,
                "solutionAttemptNo" to solutionCount,
                "connectToDifferentTutor" to solutionData!!.value.connectToDifferentTutor,
                "teacherCategoryId" to solutionData!!.value.teacherCategoryId,
                "handOverToExpert" to solutionData!!.value.handOverToExpert,
                "etacontexts" to solutionData!!.value.etacontexts,
                "disableChatForStudent" to solutionData!!.value.disableChatForStudent,
                "makeChatInactive" to solutionData!!.value.makeChatInactive
            )
            val updates = hashMapOf<String, Any?>(
                solutionKey to map
            )
            db.collection("chats").document(chatSessionId)
                .update(updates)
        }
    }

    /**
     * Starts true. getMessageList sets it when the chat ends with exactly "ended" and clears it
     * when a solution is found or a handover is scheduled.
     */
    private var handovertoexpert = true
    /**
     * Toggles only the input container's visibility. Because getMessageList calls it several times
     * in order, the last call decides what the user sees.
     */
    private fun disablechat(isChatDisabled: Boolean) {
        if (isChatDisabled) {
            mBinding.inputTextContainer.visibility = View.GONE
        } else {
            mBinding.inputTextContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Caches the fetched suggestions in TempData and builds the chips on success. Errors and
     * network failures are ignored, so the chips simply do not appear.
     */
    private fun getMessageSuggestionsObservers() {
        dcViewModel.getAutomatedMessages().observe(
            viewLifecycleOwner
        ) { dataResource: Resource<GetAutomatedMessagesResponse?>? ->
            dataResource?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        dataResource.data?.let { result ->
                            if (result.success) {
                                TempData.autoSuggestionMessages = result.automatedMessages
                                setMessageSuggestionChips()
                            }
                        }
                    }

                    Status.ERROR -> {

                    }

                    Status.LOADING -> {

                    }

                    Status.NETWORK_ERROR -> {

                    }
                }
            }
        }
    }

    private lateinit var handler: Handler
    /**
     * Set to "CHAT_CLOSED" when an inactive chat ends with an apology.
     */
    private var mCloseChat = ""
    /**
     * Suggestions are only computed while teacherSessionEndId is 0; otherwise the list stays empty
     * and every chip is removed.
     */
    private fun setMessageSuggestionChips() {
        autoSuggestionMessages.clear()
        if (teacherSessionEndId == 0) {
            // With an empty cache this fetches and returns through getMessageSuggestionsObservers,
            // which calls back here once the data arrives.
            if (TempData.autoSuggestionMessages.isNullOrEmpty()) {
                getMessageSuggestionsObservers()
            } else {
                val userId = "" + mUserID
                autoSuggestionMessages = TempData.autoSuggestionMessages
                    .filter {
                        it.context == lastChatMessage?.context &&
                                !it.autoSuggestionsForStudent.isNullOrBlank() &&
                                !(lastChatMessage?.isAutomatedMsgForStudentUsed ?: false) &&
                                lastChatMessage?.senderId != userId
                    } as ArrayList<AutomatedMessage>
                // Any of the solution contexts reopens the input so the student can answer.
                // Otherwise a closed status keeps it shut.
                if (lastChatMessage?.context == "first_clarify_solution" ||
                    lastChatMessage?.context == "first_solution_attempt" || lastChatMessage?.context == "second_solution_attempt" ||
                    lastChatMessage?.context == "third_solution_attempt" || lastChatMessage?.context == "final_solution_clarification"
                ) {
                    disablechat(false)
                } else {
                    if (doubtStatus.equals(
                            requireContext().resources.getString(R.string.resolved),
                            true
                        ) || doubtStatus.equals(
                            requireContext().resources.getString(R.string.dismissed),
                            true
                        ) ||
                        doubtStatus.equals(
                            requireContext().resources.getString(R.string.not_resolved),
                            true
                        )
                    ) {
                        disablechat(true)
                    }
                }

            }
        }
        // Chips are rebuilt from scratch each time, so repeated reloads do not duplicate them.
        mBinding.chipGroup.removeAllViews()
        for (automatedMessage in autoSuggestionMessages) {
            val chip = Chip(mBinding.chipGroup.context)
            chip.text = automatedMessage.autoSuggestionsForStudent
            chip.isClickable = true
            chip.chipStrokeWidth = 2.0f
            chip.checkedIcon =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_checked)
            chip.chipStrokeColor =
                AppCompatResources.getColorStateList(requireContext(), R.color.grey_medium)
            chip.chipBackgroundColor =
                AppCompatResources.getColorStateList(requireContext(), R.color.white)
            chip.isCheckable = true
            // Marks the suggestion as used and writes that back before sending, so the next
            // snapshot will not offer the same chips again.
            chip.setOnClickListener {
                lastChatMessage?.isAutomatedMsgForStudentUsed = true
                updateLastMessage()
                var context: String? = null
                var isSolutionAccepted: Boolean? = null
                if (lastChatMessage?.context == "first_clarify_solution" ||
                    lastChatMessage?.context == "first_solution_attempt" ||
                    lastChatMessage?.context == "second_solution_attempt" ||
                    lastChatMessage?.context == "third_solution_attempt" ||
                    lastChatMessage?.context == "final_solution_clarification"
                ) {
                    // In a solution context, any chip text containing "yes" in any case counts as
                    // acceptance. "Yes, thanks" gives solution_accepted, and any other text gives
                    // solution_attempt. Outside those contexts both values stay null.
                    if ((it as Chip).text.toString().contains("yes", true)) {
                        context = "solution_accepted"
                        isSolutionAccepted = true
                    } else {
                        context = "solution_attempt"
                        isSolutionAccepted = false
                    }
                }

                // The chip's text goes through the input field because sendTextMessage reads its
                // text from there.
                mBinding.textContent.setText((it as Chip).text.toString())
                sendTextMessage(context, isSolutionAccepted, false)
                // Restarts the two-minute hide timer, even though the chips are cleared right
                // after.
                handler.removeCallbacks(hideChipGroupRunnable)
                handler.postDelayed(hideChipGroupRunnable, 120000) // 120000ms = 2 minutes
                mBinding.chipGroup.removeAllViews()

            }
            mBinding.chipGroup.addView(chip)
            // One hide is posted per chip, so three chips leave three pending runs; each one only
            // clears the chip group.
            handler.postDelayed(hideChipGroupRunnable, 120000)
        }

    }
    /**
     * Distinct teacher ids seen in the parsed messages, kept across reloads.
     */
    var teacherunique: HashSet<Int> = HashSet<Int>()

    private val contentWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
        }

        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
        }

        // Whitespace and control characters count as empty, so "  " keeps the camera icon and
        // camera mode.
        override fun afterTextChanged(etd: Editable) {
            if (etd.toString().trim { it <= ' ' }.isEmpty()) {
                mBinding.ivBtnSend.setImageResource(R.drawable.ic_chat_camera)
                isCameraClickable = true
            } else {
                mBinding.ivBtnSend.setImageResource(R.drawable.ic_chat_send)
                isCameraClickable = false
            }
        }
    }


    private val imageUrl = ""
    /**
     * Builds a new message from the typed text, or from the camera description when isFromCamera
     * is true. The current imagepath is attached in both cases, and the message is merged into the
     * document so other messages stay untouched. doubtsId must be numeric, or toInt throws here.
     */
    private fun sendTextMessage(context: String? = null, isSolutionAccepted: Boolean? = null, isFromCamera: Boolean) {
        val friendName = "$mFirstName $mLastName"
        val friendId = doubtsId.toInt()
        val value = mUserID.toInt()
        val chat=if (!isFromCamera){
            mBinding.textContent.text.toString()
        }else{
            // A null description becomes the text "null", because toString on a null value returns
            // that.
            mCameraDescription.toString()
        }
        mBinding.progressBar.visibility = View.VISIBLE
        val messageFields: HashMap<String, Any?> = HashMap<String, Any?>().apply {
            this["text"] = chat
            this["imagePath"] = imagepath
            this["message"] = chat
            // The timestamp is filled in by the Firestore server, not the device clock.
            this["timeStamp"] = FieldValue.serverTimestamp()
            this["receiverId"] = friendId
            this["receivername"] = ""
            this["receiverphoto"] = ""
            this["solution"] = ""
            this["solutionId"] = solutionId
            this["senderId"] = value
            this["sendername"] = friendName
            this["senderphoto"] = ""
            this["isRead"] = false
            this["teacherId"] = teacherId
            this["context"] = context
            this["isSolutionAccepted"] = isSolutionAccepted
        }
        // Fifteen letters drawn from 52, so two sends in the same list size are unlikely to share
        // a key.
        val chatKey = getRandomString(15)
        // message key: list size, random letters, list size
        val map = hashMapOf<String, Any?>(
            mChatList.size.toString() + chatKey + mChatList.size.toString() to messageFields
        )
        // SetOptions.merge adds the new field without overwriting the rest of the document. The
        // success or failure callbacks then clear the spinner and imagepath.
        db.collection("chats").document(chatSessionId)
            .set(
                map, SetOptions.merge()
            ).addOnSuccessListener {
                mBinding.progressBar.visibility = View.GONE
                imagepath=""
            }.addOnFailureListener {
                mBinding.progressBar.visibility = View.GONE
                imagepath=""
                showToast(requireContext(), "Message not send")
            }
        // The input is cleared right away, without waiting for the write; on failure only a toast
        // remains.
        mBinding.textContent.setText("")
    }

    /**
     * Draws each character from the 26 upper- and 26 lower-case ASCII letters using Kotlin's
     * default Random.
     */
    private fun getRandomString(length: Int): String {
        val allowedChars = ('A'..'Z') + ('a'..'z')
        return (1..length)
            .map { allowedChars.random(Random) }
            .joinToString("")
    }

    /**
     * Resets the companion fields below so the next instance does not inherit this session's
     * teacher, solution or last message. Any other live instance of this fragment loses them too.
     */
    override fun onDestroy() {
        super.onDestroy()
        lastChatMessage = null
        doubtStatus = ""
        teacherId = 0
        teacherSessionEndId = 0
        teacherSessionEndByHandOver = false
        solutionId = 0
        teacherCategoryId = 0
        connectToDifferentTutor = false
        isLastTeacherRated = false
        solutionCount = 0
        lastChatMessage = null
        solutionKey = ""
        solutionData = null
        doubtsId = "0"
        subjectName = ""
        subjectId = 0
    }

    /**
     * Removing the listener stops snapshots from calling getMessageList after the binding's views
     * are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        messageListenerRegistration?.remove()
        messageListenerRegistration = null
    }

    /**
     * The send button either starts the camera flow or sends text, depending on isCameraClickable.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBtnSend -> {
                if (isCameraClickable) {
                    checkCameraPermission()
                } else {
                    sendTextMessage(isFromCamera = false)
                }
            }
            R.id.ivActionBack -> {
                requireActivity().finish()
            }
        }
    }


    /**
     * Created on first use.
     */
    private val camerapermission: Permission by lazy { createCameraPermission() }
    /**
     * Filled from the capture result, sent with the next message of either kind, and reset after
     * that write succeeds or fails.
     */
    var imagepath: String? = ""


    var mCameraDescription: String? = ""
    /**
     * A granted permission opens CaptureImageActivity with request code 11, and a rationale result
     * shows the explanation dialog first.
     */
    fun checkCameraPermission() {
        val result = camerapermission.check(this)
        // 0: granted, 1: rationale needed
        if (result.result == Permission.GRANTED) {
            startActivityForResult(
                Intent(
                    requireContext(),
                    CaptureImageActivity::class.java
                ), 11
            )
        }
        if (result.result == Permission.RATIONALE) {
            showRationaleDialog()
        }
    }

    /**
     * Allow asks for the permission again. The answer arrives in onRequestPermissionsResult, which
     * only handles request code 100.
     */
    private fun showRationaleDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getContext()?.resources?.getString(R.string.lblCameraPermissionTitle))
            .setMessage(getContext()?.resources?.getString(R.string.lblCameraPermissionDescription))
            .setPositiveButton(getContext()?.resources?.getString(R.string.lblCameraPermissionAllow)) { _, _ ->
                camerapermission.request(this)
            }
            .setNegativeButton(getContext()?.resources?.getString(R.string.lblCameraPermissionDeny)) { _, _ ->
            }
            .create()
            .show()
    }

    /**
     * Once the system will no longer prompt, the only route left is the app's details screen in
     * system settings, opened for this package.
     */
    private fun showNeverAskDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getContext()?.resources?.getString(R.string.lblCameraPermissionTitle))
            .setMessage(getContext()?.resources?.getString(R.string.lblCameraPermissionDescription))
            .setPositiveButton(getContext()?.resources?.getString(R.string.lblCameraPermissionAllow)) { _, _ ->
                startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", requireContext().packageName, null)
                })
            }
            .setNegativeButton(getContext()?.resources?.getString(R.string.lblCameraPermissionDeny)) { _, _ ->
            }
            .create()
            .show()
    }

    /**
     * Only request code 100 is handled; any other code stops after the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> onRequestCameraPermissionResult(
                requestCode, grantResults
            )
        }
    }

    /**
     * Lets the permission helper interpret the grant result. A grant opens the capture screen, and
     * a never-ask result points the user to settings.
     */
    private fun onRequestCameraPermissionResult(requestCode: Int, grantResults: IntArray) {
        val result = camerapermission.onRequestPermissionsResult(
            this,
            requestCode, grantResults
        )
        // 0: granted, 2: never ask again
        if (result.result == Permission.GRANTED) {
            startActivityForResult(
                Intent(requireContext(), CaptureImageActivity::class.java), 11)
        }
        if (result.result == Permission.NEVER_ASK) {
            showNeverAskDialog()
        }
    }

    /**
     * Every successful result with data is treated as a capture, whatever the request code. The
     * image URI and description are read from extras and sent immediately. A missing extra becomes
     * the text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            imagepath = data.extras?.get("outputUri").toString()
            mCameraDescription = data.extras?.get("CHAT_DESCRIPTION").toString()
            sendTextMessage(isFromCamera = true)
        }
    }



    /*
    ratingdialogfragment
     */
    override fun positiverating() {

        // The dialog is closing, so the flag is cleared before the acceptance request goes out.
        isRatingSessionVisible = false
        acceptSolutionObserver(true, solutionId, chatSessionId, doubtsId)
    }

    /**
     * Same as positiverating, but records a rejection.
     */
    override fun negativerating() {
        isRatingSessionVisible = false
        acceptSolutionObserver(false, solutionId, chatSessionId, doubtsId)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the keyboard from reopening on the input when the screen resumes.
        mBinding.textContent.clearFocus()
    }

    /**
     * Reached from the phone rating dialog.
     */
    override fun chatwithanothertutor() {
        handovertoexpert()
    }

    /**
     * Asks the server to end this teacher's session and hand the doubt over. On success the
     * document is re-read, and an error from either the response or the request shows as a toast.
     * Network errors leave the screen as it is.
     */
    fun handovertoexpert() {
        val endSessionRequest = EndSessionRequest(chatSessionId, "", teacherId, teacherCategoryId, solutionId, true, true)
        viewModel.handoverToExpert(endSessionRequest).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    mBinding.progressBar.visibility = View.GONE
                    if (it.data != null) {
                        if (it.data.success) {
                            getMessageList()
                        } else {
                            Toast.makeText(requireContext(), it.data.errorMessage, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                Status.ERROR -> {
                    mBinding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }

                Status.LOADING -> {
                    mBinding.progressBar.visibility = View.VISIBLE
                }

                Status.NETWORK_ERROR -> {

                }
            }
        })
    }

    /**
     * Falls back to CameraActivity, without finishing, when the dashboard class cannot be loaded.
     */
    override fun askanotheradoubt() {
        try {

            val main =
                Intent(
                    requireContext(),
                    Class.forName("com.sellaro.learn.mainAppModule.ui.activity.DashboardActivity")
                )
            main.putExtra(
                "MYACTIVITY",
                "MYACTIVITY_DOUBTS"
            )
            main.putExtra("MYACTIVITY_BOOL", true)
            startActivity(main)
            requireActivity().finish()
        } catch (e: Exception) {
            startActivity(
                Intent(
                    requireContext(),
                    CameraActivity::class.java,
                )
            )
        }
    }

    /**
     * Submits the ratings and, only on success, writes the rating message to the chat with
     * askFeedback reset to false. A network error leaves the progress bar showing.
     */
    private fun setUpRatingObservers(ratingRequest: RatingRequest) {
        viewModel.submitRating(ratingRequest).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    mBinding.progressBar.visibility = View.GONE
                    if (it.data != null) {
                        if (it.data.success) {
                            sendRatingMessage(
                                ratingRequest.teacherRating,
                                ratingRequest.sessionRating,
                                false
                            )
                        } else {
                            Toast.makeText(requireContext(), it.data.errorMessage, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }

                Status.ERROR -> {
                    mBinding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG)
                        .show()
                }

                Status.LOADING -> {
                    mBinding.progressBar.visibility = View.VISIBLE
                }

                Status.NETWORK_ERROR -> {
                    mBinding.progressBar.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Sends nothing when no user id is stored. On success, an acceptance hides the input, sets the
     * status to "Resolved" and rates 5.0 and 4.5. A rejection sets "Revised" and rates 5.0 and
     * 2.5.
     */
    private fun acceptSolutionObserver(
        acceptSolution: Boolean, solutionID: Int, chatSessionId: String, doubtsId: String
    ) {
        val userid = userInfo?.userId
        var acceptSolutionRequest: AcceptSolutionRequest? = null
        if (userid != null) {
            acceptSolutionRequest = AcceptSolutionRequest(
                userid,
                acceptSolution,
                solutionID,
                chatSessionId = chatSessionId,
                doubtId = doubtsId.toInt(),
                deviceId = getDeviceID(requireContext())
            )
        }
        acceptSolutionRequest?.let {
            viewModel.acceptSolution(it).observe(
                viewLifecycleOwner
            ) {

                when (it.status) {
                    Status.SUCCESS -> {
                        mBinding.progressBar.visibility = View.GONE
                        val data = it.data!!
                        if (data.success) {
                            if (acceptSolution) {
                                disablechat(true)
                                doubtStatus = "Resolved"
                                setUpRatingObservers(
                                    RatingRequest(
                                        chatSessionId = chatSessionId,
                                        userId = mUserID,
                                        teacherId = teacherId,
                                        teacherRating = 5.0f,
                                        sessionRating = 4.5f,
                                        doubtId = NewChatFragment.doubtsId.toInt()
                                    )
                                )
                            } else {
                                doubtStatus = "Revised"
                                setUpRatingObservers(
                                    RatingRequest(
                                        chatSessionId = chatSessionId,
                                        userId = mUserID,
                                        teacherId = teacherId,
                                        teacherRating = 5.0f,
                                        sessionRating = 2.5f,
                                        doubtId = NewChatFragment.doubtsId.toInt()
                                    )
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        mBinding.progressBar.visibility = View.GONE
                    }

                    Status.LOADING -> {
                        mBinding.progressBar.visibility = View.VISIBLE
                    }

                    Status.NETWORK_ERROR -> {
                        // A network failure only shows the no-internet dialog; the request is not
                        // retried.
                        noInternetDialog(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Set from the first rating message's key and kept for the fragment's lifetime.
     */
    private var sessionRatingChatId: String? = null
    /**
     * Writes an empty-text message carrying both ratings, the teacher and category, and
     * disableChatForStudent and makeChatInactive set to true. getMessageList hides the input and
     * chips on those flags when they are on the last message.
     */
    fun sendRatingMessage(teacherRating: Float, sessionRating: Float, askFeedbackResponse: Boolean) {
        askFeedback = askFeedbackResponse
        val friendName = "$mFirstName $mLastName"
        mBinding.progressBar.visibility = View.VISIBLE
        val friendId = doubtsId.toInt()
        val value = mUserID.toInt()
        val chat = ""
        val messageFields: HashMap<String, Any?> = HashMap<String, Any?>().apply {
            this["text"] = chat
            this["imagePath"] = ""
            this["message"] = chat
            this["timeStamp"] = FieldValue.serverTimestamp()
            this["receiverId"] = friendId
            this["receivername"] = ""
            this["receiverphoto"] = ""
            this["solution"] = ""
            this["solutionId"] = 0
            this["senderId"] = value
            this["sendername"] = friendName
            this["senderphoto"] = ""
            this["isRead"] = false
            this["msgFor"] = "Student"
            this["teacherRating"] = teacherRating
            this["teacherId"] = teacherId
            this["teacherCategoryId"] = teacherCategoryId
            this["connectToDifferentTutor"] = connectToDifferentTutor
            this["sessionRating"] = sessionRating
            this["disableChatForStudent"] = true
            this["makeChatInactive"] = true
        }
        // A fresh key is built on every call, but it is only used the first time.
        val chatKey = getRandomString(15).let {
            mChatList.size.toString() + it + mChatList.size.toString()
        }
        // reuse the key of an earlier rating message so it gets overwritten
        sessionRatingChatId = sessionRatingChatId?.let {
            it
        } ?: chatKey
        val map = hashMapOf<String, Any?>(
            sessionRatingChatId.toString() to messageFields
        )
        // A merge write, so only the rating field changes and the rest of the document is left as
        // it is.
        db.collection("chats").document(chatSessionId)
            .set(
                map, SetOptions.merge()
            ).addOnSuccessListener {
                mBinding.progressBar.visibility = View.GONE
            }.addOnFailureListener {
                mBinding.progressBar.visibility = View.GONE
            }
    }

    @Throws(IOException::class)
    fun removeCharacterFromString(value: String?): Int {
        return if (!value.isNullOrEmpty()) {
            value.filter { it.isDigit() }.toInt()
        } else {
            0
        }
    }


}
