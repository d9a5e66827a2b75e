/*
 * Drives a search screen: with an empty box it rotates hint text and lists trending and recent
 * searches, from three typed characters it fetches query suggestions, and a submitted query runs a
 * home search whose response picks the result sections to show. All results go through one
 * RecyclerView and one shared SearchRecyclerViewAdapter, either as a combined summary or as one
 * section paged ten items at a time, and tabs switch between these views. The paging fields are
 * shared by every section, so each init...RecyclerView method resets them and swaps the scroll
 * listener before loading. Result taps log a SearchEvents event, then open the matching screen.
 */
package apps.sellaro.lms.search

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.ActivitySearchBinding
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.data.SearchAPIHelper
import apps.sellaro.lms.search.data.SearchRetrofitBuilder
import apps.sellaro.lms.search.data.viemodel.SearchViewModel
import apps.sellaro.lms.search.data.viemodel.SearchViewModelFactory
import apps.sellaro.lms.search.model.DoubtItem
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchLiveClassModelItem
import apps.sellaro.lms.search.model.SearchMemoryCardItem
import apps.sellaro.lms.search.model.SearchPracticeItem
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchResponse
import apps.sellaro.lms.search.model.SearchVideoItem
import apps.sellaro.lms.search.utils.SearchUtils
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.google.firebase.analytics.FirebaseAnalytics
import com.sellaro.common.utils.SecureSharedPreference
import com.sellaro.doubt.presentation.activity.TextActivity
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import apps.sellaro.lms.search.utils.EndTypingWatcher
import apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds
import com.sellaro.doubt.presentation.DoubtsMainActivity
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.GradeInfo
import com.sellaro.doubt.utils.session.UserInfo
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellaro.common.utils.Status
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.adapter.ViewType
import kotlin.math.ceil
import androidx.lifecycle.Observer
import androidx.core.view.isVisible
import apps.sellaro.lms.search.model.SolutionItem
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardsActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import java.util.Locale
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.video.model.VideoData
import com.sellaro.doubt.ui.dashboard.QBanswerViewer
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import java.io.Serializable

/**
 * Top-level log tag; the class's companion object declares a private TAG with the same text.
 */
const val TAG = "SearchActivity"

/**
 * Opens VideoPlayerActivity for the given VideoData, with FROM set to SL_RECOMMENDED_VIDEO and the
 * playlist of Video objects passed as a parcelable list; the playlist id extra is always the Int
 * 777, whatever videoData.playlistTypeId holds.
 */
fun navigate(videoData: VideoData, context: Context) {

    // The casts to Serializable? select the putExtra overload that takes a nullable object, so a
    // null position or percentage is passed on as null instead of needing the primitive overloads.
    context.startActivity(
        Intent(context, VideoPlayerActivity::class.java)
            .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
            .putExtra("VIDEO_POSITION", videoData.videoPosition as Serializable?)
            .putExtra("SUBJECT_ID", videoData.subjectId)
            .putExtra("CHAPTER_ID", videoData.chapterId)
            .putExtra("TOPIC_ID", videoData.topicId)
            .putExtra("TOPIC_NAME", videoData.topicName)
            .putExtra("CHAPTER_NAME", videoData.chapterName)
            .putExtra("MIN_VIDEO_COMPLETE_PERCENTAGE", videoData.percentage as Serializable?)
            .putParcelableArrayListExtra("VIDEO_LIST", videoData.listOfVideoObj)
            .putExtra("VIDEO_PLAY_LIST_ID", 777)
    )
}

/**
 * The activity itself is the click listener handed to the suggestion, trending and history, doubt
 * and result adapters, so every tap in those lists ends in one of the override methods near the
 * end of the class.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SearchActivity : Hilt_SearchActivity(),
    QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener, SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {
    /**
     * The view model is created lazily on first access, which happens in onCreate after
     * super.onCreate; the factory gets three SearchAPIHelper instances, each wrapping a different
     * Retrofit service built with this activity as context.
     */
    private val mSearchViewModel: SearchViewModel by viewModels {
        SearchViewModelFactory(
            SearchAPIHelper(SearchRetrofitBuilder.createSearchApiService(this)),
            SearchAPIHelper(SearchRetrofitBuilder.createSearchLiveClassApiService(this)),
            SearchAPIHelper(SearchRetrofitBuilder.createSearchPelrorexApiService(this)),
        )
    }
    /**
     * Assigned in onCreate before searchBarInit, which reads it at once; any access before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySearchBinding
    /**
     * Set to this activity in onCreate; used as the Context for adapters, layout managers, fonts
     * and keyboard hiding.
     */
    lateinit var mContext: Context

    /**
     * Last successful home search response. updateHomeRecyclerViewList rebuilds the combined view
     * only from this object, and the memory card, study material and practice page handlers write
     * their fetched lists back into it.
     */
    private var mSearchResponse: SearchResponse? = null
    private lateinit var querySuggestionAdapter: QuerySuggestionAdapter
    /**
     * Created once by initRecyclerView and reused by every section and by the combined view;
     * internal, so other classes in the module can reach it.
     */
    internal var searchAdapter: SearchRecyclerViewAdapter? = null
    private lateinit var searchDoubtAdapter: SearchDoubtAdapter
    private lateinit var searchHistoryAdapter: SearchTrendingAdapter
    private lateinit var searchTrendingAdapter: SearchTrendingAdapter
    /**
     * Lowercase label of the last tab the listener handled, such as "videos" or "all"; null until
     * a tab is selected.
     */
    var selectedTab: String? = null
    /**
     * Cleared on every home search response; addTypesTabs adds a "Doubt" tab only while it holds
     * items.
     */
    private var doubtItemList: ArrayList<DoubtItem> = arrayListOf()
    /**
     * Dashboard the screen was opened from, matched by constant name in onCreate; null when the
     * extra is missing or matches no constant. Its value, or an empty string when null, goes to
     * every API call and most analytics events.
     */
    private var fromScreen: SearchFromDashboard? = null
    /**
     * Grade and exam ids are read once in onCreate, 0 when the preference holds none; they go into
     * every request payload, and the grade into every analytics event.
     */
    private var cmsGradeId = 0
    private var cmsExamId = 0

    /**
     * Private "shared_pref" file; onResume reads its ongoing_test_status entry.
     */
    private lateinit var lmsSharedPreference: SharedPreferences
    /**
     * Tab labels built by addTypesTabs; each of its branches clears the list before filling it.
     */
    private var mSearchTypes: ArrayList<String> = arrayListOf()
    private var isFreeCountAvailable: Boolean = false

    /**
     * Reads ids and intent extras, logs a screen-open event, inflates the layout, wires the search
     * bar and doubt buttons, then starts the trending, history and unlocked-chapter requests. The
     * requests come last because they need userDto, which is read just before the layout is
     * inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lmsSharedPreference = getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        cmsExamId = SLSharedPreference.cmsExamId() ?: 0
        cmsGradeId = SLSharedPreference.cmsGradeId() ?: 0

        // SearchEvents keeps the analytics instance in a shared object; it is set here only while
        // still null and reused when the screen opens again, and until it is set SearchEvents
        // skips its Firebase half.
        if (SearchEvents.firebaseAnalytics == null) {
            SearchEvents.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }

        // Logs the opening of the screen with no query; nothing is logged when no login data is
        // stored.
        val loginData = SecureSharedPreference.getLoginData()

        loginData?.let {
            SearchEvents.searchEvents(
                it.userDto.userId, it.phoneNumber?.toLongOrNull(), "Android",
                "Learn", cmsGradeId,
                searchDashboard = fromScreen?.value
            )
        }

        // takeIf turns the stored value into null unless it is 0, so asset types are fetched only
        // while "flashcard" is 0 or unset (getInt defaults to 0); a stored 1 skips the fetch, as
        // does a null preference instance.
        val flashCard: Int? =
            SLSharedPreference.getInstance()?.getInt("flashcard", 0)?.takeIf { it == 0 }
        if (flashCard != null) {
            getAssetTypes()
        }

        // The assets extra names the asset types the search covers, for example "videos" and
        // "topic summaries"; the same strings serve as the rotating hints and decide which result
        // sections may appear. Without the extra the list is empty, so no hint rotates and no
        // section qualifies.
        mSearchEventsList = intent.getStringArrayListExtra("assets") ?: arrayListOf()
        isFromLearn = intent.getBooleanExtra("learn", false)
        // Matching is by constant name, so the extra "HomeDashboard" yields HomeDashboard, whose
        // value "homeDashboard" is what the requests send; a missing extra becomes "", which
        // matches nothing and leaves fromScreen null.
        fromScreen =
            SearchFromDashboard.entries.find { searchFromDashboard ->
                searchFromDashboard.name == intent.getStringExtra("search_dashboard").orEmpty()
            }

        // Every request that needs a user id is skipped silently when this user or its userId is
        // null.
        userDto = SLSharedPreference.getUserDto()

        // The binding must exist before searchBarInit and the click listeners below touch its
        // views.
        mBinding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mContext = this@SearchActivity

        searchBarInit()

        // With text in the box the doubt card hands that text to TextActivity and closes the
        // search screen; with an empty box it starts the camera-based doubt flow and stays open.
        // Whitespace-only text counts as text here, since isNotEmpty does not trim.
        mBinding.inDoubts.root.setOnClickListener {
            SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
            if (mBinding.inSearch.etSearch.text.isNotEmpty()) {
                val intent = Intent(this, TextActivity::class.java)
                intent.putExtra("IS_FROM", "LEARN_SEARCH")
                intent.putExtra("SEARCH_TEXT", mBinding.inSearch.etSearch.text.toString())
                startActivity(intent)
                finish()
            } else {
                navigateToDoubts()
            }
        }

        // The ask-now button acts only when the box has text; with an empty box the tap does
        // nothing.
        mBinding.inDoubts.mSearchDoubtAskNow.setOnClickListener {
            if (mBinding.inSearch.etSearch.text.isNotEmpty()) {
                val intent = Intent(this, TextActivity::class.java)
                intent.putExtra("IS_FROM", "LEARN_SEARCH")
                intent.putExtra("SEARCH_TEXT", mBinding.inSearch.etSearch.text.toString())
                startActivity(intent)
                finish()
            }
        }

        // Each of these observes LiveData with this activity as owner, so results are delivered
        // only while the activity is at least started, and the observers are dropped when it is
        // destroyed.
        getTrendingSearch()

        getRecentHistory()

        getAllUnlockChapters()
    }

    /**
     * Runs on every return to the screen, including the return from a practice opened out of the
     * results.
     */
    override fun onResume() {
        super.onResume()
        // navigateToPractice sets this flag before leaving; reloading the practice section with
        // the current text here refreshes its list, and resetting the flag keeps later resumes
        // from reloading again.
        if (SLSharedPreference.isCameBackFromSearchPractice) {
            initPracticeRecyclerView(mBinding.inSearch.etSearch.text.toString())
            SLSharedPreference.isCameBackFromSearchPractice = false
        }
        // Only the exact value "yes" hides the ask-doubt card; a missing entry reads as "" and any
        // other value shows it.
        if (lmsSharedPreference.getString(
                "ongoing_test_status",
                ""
            ) == "yes"
        ) {
            mBinding.inDoubts.askDoubtCv.gone()
        } else {
            mBinding.inDoubts.askDoubtCv.visible()
        }
    }
    private var isClearClicked: Boolean = false
    /**
     * Set true when a search's loading state writes the query into the box. The text watcher's
     * callback then skips one suggestion request and resets the flag, so choosing a query does not
     * reopen the suggestion list over the results.
     */
    internal var isSearchSelected: Boolean = false
    /**
     * Recomputed from each home search response and passed to addTypesTabs: the live-class flag
     * covers live classes, the other covers all remaining sections.
     */
    private var isSelfApiSuccess: Boolean = false
    private var isLiveClassApiSuccess: Boolean = false
    /**
     * Read from the "learn" intent extra, false when the extra is absent.
     */
    var isFromLearn: Boolean = false


    // Trending search list
    private var mTrendingList: ArrayList<String> = arrayListOf()

    // Recent history list
    private var mRecentHistory: ArrayList<String> = arrayListOf()

    // User query suggestions
    private var mQuerySuggestionsList: ArrayList<String> = arrayListOf()

    // Live class list
    internal var mLiveClassList: ArrayList<SearchLiveClassModelItem> = arrayListOf()

    private var mVideoItemsList: ArrayList<SearchVideoItem> = arrayListOf()
    private var mFlashCardList: ArrayList<SearchFlashCardItem> = arrayListOf()
    private var mMemoryCardList: ArrayList<SearchMemoryCardItem> = arrayListOf()
    private var mPracticeList: ArrayList<SearchPracticeItem> = arrayListOf()

    /**
     * True when the box holds only characters up to a space, for example two spaces; kept current
     * by contentWatcher.
     */
    var isSearchTextEmpty = true
    /**
     * Created on first use; null when DoubtsSharedPreference returns no instance, in which case
     * navigateToDoubts skips saving the exam name.
     */
    val doubtssharedPrefs: SharedPreferences? by lazy { DoubtsSharedPreference.getInstance(this) }
    /**
     * Current study material results, replaced by each home search and by each first page of the
     * section, extended by later pages.
     */
    private var mStudyMaterialList: ArrayList<SearchRecyclerViewItem> = arrayListOf()

    /**
     * Runs after every edit, typed or set by code. It shows the hint switcher only over a blank
     * box, shows the clear button only over text, and hides the results container every time; the
     * setText in each loading state therefore hides old results, and only a success handler shows
     * the container again.
     */
    private val contentWatcher: TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun afterTextChanged(etd: Editable) {
                isSearchTextEmpty = etd.toString().trim { it <= ' ' }.isEmpty()
                mBinding.inSearch.mHomeTextSwitcher.visibility =
                    if (isSearchTextEmpty) View.VISIBLE else View.GONE
                mBinding.llResultContainer.visibility = View.GONE
                mBinding.inSearch.mSearchClear.visibility =
                    if (isSearchTextEmpty) View.GONE else View.VISIBLE
            }
        }
    /**
     * Asset type names from the intent, used as hints and as the section filter; see onCreate.
     */
    private var mSearchEventsList: ArrayList<String> = arrayListOf()
    private var userDto: UserDto? = null

    /**
     * Index of the next hint in mSearchEventsList; wraps around in updateTextSwitcher.
     */
    internal var currentIndex: Int = 0
    /**
     * True while a later page is in flight; the memory card scroll listener checks it so it does
     * not ask twice, and each later-page success clears it. An error does not clear it, so that
     * listener requests nothing more until a retried page succeeds.
     */
    internal var isLoading: Boolean = false
    /**
     * Set once the page just shown is the last one, or when the page number already exceeds
     * totalPages; reset by every init call.
     */
    internal var isLastPage: Boolean = false
    /**
     * True while a single section is being paged. Success handlers ignore responses while it is
     * false, and the home search, the combined view and the All tab switch it off.
     */
    internal var isPaginationEnabled: Boolean = false
    /**
     * Page size sent with every section request; totalPages is ceil(total / 10), so 23 results
     * give 3 pages.
     */
    internal val mPageLimit: Int = 10
    private val pageStart = 1
    /**
     * Computed from the first page's total match count; 0 when the response has no count, which
     * makes the first page also the last.
     */
    internal var totalPages: Int = 1
    /**
     * 1-based page number of the current request; the memory card scroll listener increments it
     * before asking for a page, and every init call resets it to 1.
     */
    internal var currentPage: Int = pageStart
    private var dialogOpen: Int? = 1
    /**
     * Main-thread handler that drives the hint rotation; onDestroy clears its queue.
     */
    private val textSwitcherHandler = Handler(Looper.getMainLooper())

    /**
     * Sets up the search box: focus styling, the initial keyboard, the edit watchers, the submit
     * action, the clear and back buttons, and the rotating hint switcher.
     */
    private fun searchBarInit() {

        // Colours the box's outline by focus: the selected stroke while focused, the unselected
        // stroke otherwise.
        mBinding.inSearch.etSearch.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                mBinding.inSearch.searchViewResult.strokeColor =
                    ContextCompat.getColor(this@SearchActivity, R.color.search_selected_stroke)
            } else {
                mBinding.inSearch.searchViewResult.strokeColor =
                    ContextCompat.getColor(this@SearchActivity, R.color.search_un_selected_stroke)
            }

        }

        // Focuses the box and asks for the keyboard right away; any exception is printed and the
        // screen continues without the keyboard.
        try {
            mBinding.inSearch.etSearch.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                mBinding.inSearch.etSearch, InputMethodManager.SHOW_IMPLICIT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.inSearch.etSearch.addTextChangedListener(contentWatcher)

        // Tapping anywhere on the search bar logs an event with the current text, refocuses the
        // box, moves the cursor to the end and forces the keyboard open; failures are only logged.
        mBinding.inSearch.root.setOnClickListener {

            try {

                SecureSharedPreference.getLoginData()?.let { user ->

                    SearchEvents.searchEvents(
                        userID = user.userDto.userId,
                        userLoginPhone = user.phoneNumber?.toLongOrNull(),
                        userPlatform = "Android",
                        applicationTenant = "Learn",
                        grade = cmsGradeId,
                        searchQuery = mBinding.inSearch.etSearch.text.toString(),
                        searchDashboard = fromScreen?.value
                    )

                }

                mBinding.inSearch.etSearch.requestFocus()
                mBinding.inSearch.etSearch.setSelection(mBinding.inSearch.etSearch.text.length)

                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    showSoftInput(
                        mBinding.inSearch.etSearch, InputMethodManager.SHOW_FORCED
                    )
                }

            } catch (e: Exception) {
                Log.d("SearchActivity", "searchBarInit: ${e.message}")
            }

        }

        // Setting empty text fires contentWatcher, which shows the hint and hides the clear
        // button; the spinner is hidden too and recent history is fetched again from the server.
        mBinding.inSearch.mSearchClear.setOnClickListener {

            mBinding.inSearch.etSearch.setText("")
            mBinding.inSearch.mSearchClear.visibility = View.GONE
            mBinding.mCircluarProgressBar.visibility = View.GONE
            getRecentHistory()

        }

        // The keyboard shows a search action; the listener below accepts search, done and go, so
        // any of these submits the query.
        mBinding.inSearch.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mBinding.inSearch.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Hides the keyboard, logs the submitted text and runs the full search; returning
                // true consumes the action, while any other action returns false and keeps its
                // default handling.
                SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

                SecureSharedPreference.getLoginData()?.let { user ->

                    SearchEvents.searchEvents(
                        userID = user.userDto.userId,
                        userLoginPhone = user.phoneNumber?.toLongOrNull(),
                        userPlatform = "Android",
                        applicationTenant = "Learn",
                        grade = cmsGradeId,
                        searchQuery = mBinding.inSearch.etSearch.text.toString(),
                        searchDashboard = fromScreen?.value
                    )

                }

                // The query is the box text as it stands, untrimmed, and an empty box still starts
                // a search.
                initRecyclerView(mBinding.inSearch.etSearch.text.toString())

                return@OnEditorActionListener true

            }

            return@OnEditorActionListener false

        })

        // One-shot listener: after the first layout pass it puts the cursor after any text already
        // present, then removes itself so later layouts leave the cursor where the user placed it.
        mBinding.inSearch.etSearch.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                mBinding.inSearch.etSearch.setSelection(mBinding.inSearch.etSearch.text.length)
                mBinding.inSearch.etSearch.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        mBinding.inSearch.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                mBinding.inSearch.etSearch.setSelection(mBinding.inSearch.etSearch.text.length)
                mBinding.inSearch.etSearch.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        // The callback reads the trimmed text. From three characters it requests suggestions
        // unless isSearchSelected says the text was just set by a search, and it resets that flag
        // either way; below three characters it clears suggestions and restores the history and
        // trending area.
        mBinding.inSearch.etSearch.addTextChangedListener(EndTypingWatcher(400, { fTyping ->

            val mQueryText = mBinding.inSearch.etSearch.text.toString().trim()

            // Worked case: "ph" has two characters and falls to the else branch, while "pho"
            // requests suggestions for "pho"; because of the trim, " ph " also counts as two.
            if (mQueryText.length >= 3) {

                if (!isSearchSelected)
                    getQuerySuggestions(mQueryText)

                isSearchSelected = false

            } else {

                // Below three characters the suggestions are dropped, the ask prompt is swapped
                // back for the ask layout and the no-results text is hidden.
                mQuerySuggestionsList.clear()
                mBinding.rcQuerySuggestions.visibility = View.GONE
                mBinding.llSearchContainer.visibility = View.VISIBLE
                mBinding.tvNoSearchFound.visibility = View.GONE
                mBinding.inDoubts.askLay.visibility = View.VISIBLE
                mBinding.inDoubts.llAskDoubt.visibility = View.GONE

                // Recent history is shown only when at least one entry was loaded.
                if (mRecentHistory.size >= 1)
                    mBinding.llRecentHistory.visibility = View.VISIBLE
                else
                    mBinding.llRecentHistory.visibility = View.GONE

            }

        }))

        // The back arrow hides the keyboard and closes the screen.
        mBinding.inSearch.mSearchBack.setOnClickListener {

            SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

            finish()

        }

        // The factory creates the TextViews the switcher alternates between; each gets the same
        // id, a regular font, the set line spacing and a fixed dark text colour.
        mBinding.inSearch.mHomeTextSwitcher.setFactory {

            TextView(mContext).apply {
                this.id = R.id.tvSearchAnim
                this.gravity = Gravity.CENTER_VERTICAL
                this.typeface =
                    ResourcesCompat.getFont(mContext, R.font.montserrat_regular)

                setLineSpacing(resources.getDimension(R.dimen.text_1sp), 1f)
                setTextColor(Color.parseColor("#14142B"))

                // The size is given in pixels because getDimension already converts the sp
                // resource to pixels; passing it as sp would scale it a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_12sp)
                )

            }

        }

        // Incoming hints slide in from the top and outgoing ones slide out at the bottom.
        val animIn: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_top)
        val animOut: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom)

        mBinding.inSearch.mHomeTextSwitcher.inAnimation = animIn
        mBinding.inSearch.mHomeTextSwitcher.outAnimation = animOut


        updateTextSwitcher()
        startTextSwitcherAnimation()

    }

    private fun startTextSwitcherAnimation() {

        // The next tick is posted before the current hint is shown, so the hint changes every 2000
        // ms on the main thread until onDestroy removes the pending tick.
        textSwitcherHandler.postDelayed({
            startTextSwitcherAnimation()
        }, 2000)

        updateTextSwitcher()

    }

    private fun updateTextSwitcher() {

        // With no assets (a launch without the extra) there is no hint to show.
        if (mSearchEventsList.isEmpty()) return

        // Hints are the raw asset names from the intent, such as "videos".
        mBinding.inSearch.mHomeTextSwitcher.setText(mSearchEventsList[currentIndex])

        // The index wraps with modulo, so with three hints it runs 0, 1, 2, 0.
        currentIndex = (currentIndex + 1) % mSearchEventsList.size

    }

    /**
     * Observes the live data list of [GetAssetTypeIds]
     */
    private fun getAssetTypes() {
        // Each emitted list is handed to SaveAssetTypeIds while the activity is started;
        // observation ends when it is destroyed.
        mSearchViewModel.getAssetTypes().observe(this@SearchActivity) { SaveAssetTypeIds(it) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Removing every pending callback ends the self-posting hint loop; otherwise it would keep
     * running against a destroyed activity and its binding.
     */
    override fun onDestroy() {
        textSwitcherHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Starts the camera-based doubt flow for the logged-in user; nothing happens when no login
     * data is stored.
     */
    fun navigateToDoubts() {

        val otpResponse = SLSharedPreference.getLoginData()

        // Builds the doubt session's user from the login data. A missing grade gives the id text
        // "null" and the number 1, a missing tenant gives 0, and a missing exam list gives the
        // exam text "null".
        otpResponse?.let { OtpResponse->
            val userInfo = UserInfo(
                phoneNumber = otpResponse.phoneNumber,
                isdCode = OtpResponse.isdCode,
                otpResponse.accessToken,
                otpResponse.userDto.userId ?: 0,
                otpResponse.userDto.admissionNumber,
                OtpResponse.userDto.firstName,
                OtpResponse.userDto.lastName,
                GradeInfo(
                    OtpResponse.userDto.grade?.name,
                    OtpResponse.userDto.grade?.gradeId.toString(),
                    OtpResponse.userDto.grade?.gradeId ?: 1
                ),
                tenantId = OtpResponse.userDto.tenantId ?: 0,
                OtpResponse.userDto.exams?.get(index = 0)?.name.toString(),
            )

            // The session user and the exam name are stored before the doubt screen starts; the
            // exam name is skipped when the preference instance is null.
            DoubtSessionManager.getInstance(this).userInfo = userInfo
            doubtssharedPrefs?.let { prefs ->
                DoubtsSharedPreference.set(
                    prefs,
                    "Exam_Name", OtpResponse.userDto.exams?.get(index = 0)?.name
                )
            }
            Log.d("TAG", "AskDoubts3: $userInfo")

            // The stored login data string is handed over under the access token key
            startActivity(
                Intent(this, DoubtsMainActivity::class.java).putExtra(
                    "TYPE",
                    "CAMERA"
                ).putExtra("KEY_ACCESS_TOKEN", SLSharedPreference.getInstance()?.getString("login_data", ""))
            )
        }

    }

    /**
     * Loads trending searches for the user's exam, grade and dashboard, and is skipped without a
     * userId. Each success rebuilds the list and its adapter and hides the section when it is
     * empty; a success with no data leaves the section as it was, errors hide it, and loading
     * changes nothing.
     */
    private fun getTrendingSearch() {
        userDto?.userId?.toLong()?.let {
            mSearchViewModel.getTrendingSearches(cmsExamId, cmsGradeId, it, fromScreen?.value
                    ?: "").observe(this) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { relatedSearch ->
                            mTrendingList.clear()
                            for (rSearch in relatedSearch) {
                                mTrendingList.add(rSearch.searchQuery)
                            }
                            if (mTrendingList.size >= 1) {
                                mBinding.llTrendingSearch.visibility = View.VISIBLE
                            } else {
                                mBinding.llTrendingSearch.visibility = View.GONE
                            }
                            // A new adapter is made on every success and this activity is
                            // registered for its clicks, which land in trendingselected.
                            searchTrendingAdapter = SearchTrendingAdapter(mTrendingList, true)
                            val mLayoutTrending = LinearLayoutManager(mContext)
                            searchTrendingAdapter.initTrendingAdapterClicks(this)
                            mBinding.rcTrendingSearches.layoutManager = mLayoutTrending
                            mBinding.rcTrendingSearches.adapter = searchTrendingAdapter
                        }
                    }
                    Status.LOADING -> {

                    }
                    Status.ERROR -> {
                        mBinding.llTrendingSearch.visibility = View.GONE
                    }
                    Status.NETWORK_ERROR -> {
                        mBinding.llTrendingSearch.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Fills the view model's unlocked chapter list, which the crown checks of the content searches
     * read; without it a free tenant-1 student sees every hit crowned.
     */
    private fun getAllUnlockChapters() {
        userDto?.userId?.toLong()?.let {
            mSearchViewModel.getAllUnlockChapters(cmsExamId, cmsGradeId, SLSharedPreference.slSubTenantId(), it)
                .observe(this) {}
        }
    }

    /**
     * Loads recent searches the same way as trending ones. Unlike trending, a success with no data
     * still rebinds the section from the previous list; the clear button calls this again to
     * refresh it.
     */
    private fun getRecentHistory() {
        userDto?.userId?.toLong()?.let {
            mSearchViewModel.getRecentHistory(it, cmsExamId, cmsGradeId, fromScreen?.value
                    ?: "").observe(this) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { recentSearch ->
                            mRecentHistory.clear()
                            for (rSearch in recentSearch) {
                                mRecentHistory.add(rSearch)
                            }

                        }
                        if (mRecentHistory.size >= 1) {
                            mBinding.llRecentHistory.visibility = View.VISIBLE
                        } else {
                            mBinding.llRecentHistory.visibility = View.GONE
                        }
                        // The same adapter class as trending, with false as its second argument;
                        // its taps land in recenthistoryselected.
                        searchHistoryAdapter = SearchTrendingAdapter(mRecentHistory, false)
                        val mLayoutManager = LinearLayoutManager(mContext)
                        searchHistoryAdapter.initTrendingAdapterClicks(this)
                        mBinding.rcRecentHistory.layoutManager =
                            mLayoutManager
                        mBinding.rcRecentHistory.adapter =
                            searchHistoryAdapter
                    }
                    Status.LOADING -> {

                    }
                    Status.ERROR -> {
                        mBinding.llRecentHistory.visibility = View.GONE
                    }
                    Status.NETWORK_ERROR -> {
                        mBinding.llRecentHistory.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Requests suggestions for the typed text and updates the suggestion, no-results and ask-doubt
     * views from each state the LiveData emits.
     */
    private fun getQuerySuggestions(mQueryText: String) {
        mSearchViewModel.getQuerySuggestions(
            mQueryText,
            cmsGradeId,
            cmsExamId,
            fromScreen?.value ?: ""
        ).observe(
            this
        ) {
            when (it?.status) {
                // On success the ask-doubt question shows the typed text, and the previous
                // suggestions are dropped before the new ones are added.
                Status.SUCCESS -> {
                    val searchQueries = it.data
                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                    mBinding.inDoubts.mSearchDoubtQuestion.text = mQueryText
                    mQuerySuggestionsList.clear()
                    // An empty list shows the no-results text, the history and trending sections
                    // that have entries, and the ask-doubt prompt in place of the ask layout; a
                    // non-empty or null list hides the no-results text and shows the ask layout.
                    if (searchQueries != null && searchQueries.isEmpty()) {
                        mBinding.llSearchContainer.visibility = View.VISIBLE
                        mBinding.tvNoSearchFound.visibility = View.VISIBLE
                        if (mRecentHistory.size >= 1) {
                            mBinding.llRecentHistory.visibility = View.VISIBLE
                        } else {
                            mBinding.llRecentHistory.visibility = View.GONE
                        }
                        if (mTrendingList.size >= 1) {
                            mBinding.llTrendingSearch.visibility = View.VISIBLE
                        } else {
                            mBinding.llTrendingSearch.visibility = View.GONE
                        }
                        mBinding.llResultContainer.visibility = View.GONE
                        mBinding.inDoubts.askLay.visibility = View.GONE
                        mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                    } else {
                        mBinding.tvNoSearchFound.visibility = View.GONE
                        mBinding.inDoubts.askLay.visibility = View.VISIBLE
                        mBinding.inDoubts.llAskDoubt.visibility = View.GONE
                    }
                    mBinding.rcQuerySuggestions.visibility = View.VISIBLE
                    // With data, the new list gets a fresh adapter that is given the typed text
                    // through setFilterText and reports taps to querysuggestionselected.
                    searchQueries?.let {
                        for (rSearch in searchQueries) {
                            mQuerySuggestionsList.add(rSearch)
                        }
                        if (mQuerySuggestionsList.size >= 1) {
                            mBinding.llRecentHistory.visibility = View.VISIBLE
                        } else {
                            mBinding.llRecentHistory.visibility = View.GONE
                        }
                        querySuggestionAdapter = QuerySuggestionAdapter(
                            mQuerySuggestionsList,
                            false,
                            mContext
                        )
                        val mLayoutManager = LinearLayoutManager(mContext)
                        querySuggestionAdapter.setFilterText(mQueryText)
                        querySuggestionAdapter.initQueryAdapterClicks(this)
                        mBinding.rcQuerySuggestions.layoutManager = mLayoutManager
                        mBinding.rcQuerySuggestions.adapter = querySuggestionAdapter
                    }
                }
                // While loading, the small progress indicator replaces the clear button and the
                // history and trending container is hidden.
                Status.LOADING -> {
                    mBinding.llSearchContainer.visibility = View.GONE
                    mBinding.inSearch.mSearchProgress.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchClear.visibility = View.GONE
                }
                // An error or network error shows the no-results text and the ask-doubt prompt
                // with the typed text, hides the progress indicator and restores the clear button.
                Status.ERROR -> {
                    mBinding.inDoubts.mSearchDoubtQuestion.text = mQueryText
                    mBinding.inDoubts.askLay.visibility = View.GONE
                    mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                    mBinding.llSearchContainer.visibility = View.VISIBLE
                    mBinding.tvNoSearchFound.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                }
                Status.NETWORK_ERROR -> {
                    mBinding.inDoubts.mSearchDoubtQuestion.text = mQueryText
                    mBinding.inDoubts.askLay.visibility = View.GONE
                    mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                    mBinding.llSearchContainer.visibility = View.VISIBLE
                    mBinding.tvNoSearchFound.visibility = View.VISIBLE
                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Creates the shared adapter and binds it to rcSearch only on the first search, then resets
     * the page state and starts the home search for the query.
     */
    private fun initRecyclerView(mQuery: String) {
        if (searchAdapter == null) {
            searchAdapter =
                SearchRecyclerViewAdapter(
                    mContext
                )
            searchAdapter?.initSearchSelectedListener(
                this
            )
            // A vertical LinearLayoutManager; the memory card scroll listener needs a
            // LinearLayoutManager and stops paging without one.
            val ll = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val mBinding = mBinding.rcSearch
            mBinding.layoutManager = ll
            mBinding.adapter = searchAdapter
        }
        // Page state from any earlier section is reset so the coming response starts from page 1.
        currentPage = 1
        isLastPage = false
        isLoading = false
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        selectedTab?.lowercase()
        getSearchHome(mQuery)
    }

    // Builds the search payload, observes the search result and updates the lists,
    // tabs and empty-state views from it.
    private fun getSearchHome(mQueryText: String) {
        // Skipped entirely when there is no userId.
        userDto?.userId?.let { userId ->
            mSearchViewModel.getSearchHome(
                HomeSearchPayload(
                    queryText = mQueryText,
                    gradeId = cmsGradeId,
                    examId = cmsExamId,
                    userId = userId.toLong(),
                ),
                mSearchEventsList,
                fromScreen,
                arrayListOf(),
                this,
                mPageLimit,
                fromScreen?.value ?: ""
            ).observe(this) {
                if (it != null) {
                    when (it.status) {
                        // Loading puts the query, after SearchUtils.loadHtml, into the box, marks
                        // isSearchSelected so the watcher skips the suggestion request that
                        // setText would cause, hides suggestions and the history area, and clears
                        // focus.
                        Status.LOADING -> {
                            mBinding.mCircluarProgressBar.visibility = View.VISIBLE
                            mBinding.inSearch.etSearch.setText(
                                SearchUtils.loadHtml(
                                    mQueryText
                                )
                            )
                            isSearchSelected = true
                            mBinding.rcQuerySuggestions.visibility = View.GONE
                            mBinding.llSearchContainer.visibility = View.GONE
                            mBinding.inSearch.etSearch.clearFocus()
                        }

                        // Success stores the response for later All rebuilds, switches paging off
                        // and replaces each section list with the response's list, an empty list
                        // when missing; all tabs are removed first.
                        Status.SUCCESS -> {
                            mSearchResponse = it.data
                            isPaginationEnabled = false
                            isLoading = false
                            mLiveClassList.clear()
                            mVideoItemsList.clear()
                            mFlashCardList.clear()
                            mMemoryCardList.clear()
                            mStudyMaterialList.clear()
                            mPracticeList.clear()
                            doubtItemList.clear()
                            mBinding.tlSearchItems.removeAllTabs()

                            mLiveClassList = it.data?.liveclasses ?: arrayListOf()
                            mVideoItemsList = it.data?.listOfVideos ?: arrayListOf()
                            mFlashCardList = it.data?.listOfFlashcards ?: arrayListOf()
                            mMemoryCardList = it.data?.listOfMemoryCards ?: arrayListOf()
                            mStudyMaterialList = it.data?.listOfStudyMaterial ?: arrayListOf()
                            mPracticeList = it.data?.listOfPractices ?: arrayListOf()

                            // With all six lists empty the no-results text shows, a no-result
                            // event is logged and no tabs are added.
                            if (mLiveClassList.isEmpty() && mVideoItemsList.isEmpty() && mPracticeList.isEmpty() && mFlashCardList.isEmpty() && mMemoryCardList.isEmpty() && mStudyMaterialList.isEmpty()) {
                                mBinding.llSearchContainer.visibility = View.VISIBLE
                                mBinding.tvNoSearchFound.visibility = View.VISIBLE
                                SecureSharedPreference.getLoginData()?.let { login ->
                                    SearchEvents.searchEvents(
                                        userID = login.userDto.userId,
                                        userLoginPhone = login.phoneNumber?.toLongOrNull(),
                                        userPlatform = "Android",
                                        applicationTenant = "Learn",
                                        grade = cmsGradeId,
                                        searchQuery = mBinding.inSearch.etSearch.text.toString(),
                                        searchResult = SearchAssetResult.NoResultFound.value,
                                        searchDashboard = fromScreen?.value
                                    )
                                }
                            } else {
                                // A section counts only when its asset name was passed in and it
                                // has results. "live classes" and "videos" must match an entry
                                // exactly, the other three names need only be contained in an
                                // entry, and study material depends on the home dashboard check
                                // instead.
                                val mIsLiveClassSelected =
                                    (mSearchEventsList.contains("live classes") && mLiveClassList.isNotEmpty())
                                val mIsVideosSelected =
                                    (mSearchEventsList.contains("videos") && mVideoItemsList.isNotEmpty())
                                val mIsFlashCardsSelected =
                                    (mSearchEventsList.any { item -> item.contains("topic summaries") } && mFlashCardList.isNotEmpty())
                                val mIsMemoryCardsSelected =
                                    (mSearchEventsList.any { item -> item.contains("memory cards") } && mMemoryCardList.isNotEmpty())
                                val mIsStudyMaterialSelected =
                                    (fromScreen.isFromHomeScreen() && mStudyMaterialList.isNotEmpty())
                                val mIsPracticeTestsSelected =
                                    (mSearchEventsList.any { item -> item.contains("practice tests") } && mPracticeList.isNotEmpty())

                                // Both flags are recomputed on every response, so an earlier
                                // search's sections never carry over.
                                isLiveClassApiSuccess = mIsLiveClassSelected
                                isSelfApiSuccess = (mIsVideosSelected || mIsFlashCardsSelected
                                    || mIsMemoryCardsSelected || mIsStudyMaterialSelected || mIsPracticeTestsSelected)
                                // If no section counts, the no-results text shows even though some
                                // list had items, for example videos found while the assets name
                                // only "topic summaries".
                                if (!mIsLiveClassSelected && !isSelfApiSuccess) {
                                    mBinding.llSearchContainer.visibility = View.VISIBLE
                                    mBinding.tvNoSearchFound.visibility = View.VISIBLE

                                } else {
                                    // The five non-live flags; selected keeps the true ones.
                                    val list = listOf(
                                        mIsVideosSelected,
                                        mIsPracticeTestsSelected,
                                        mIsFlashCardsSelected,
                                        mIsMemoryCardsSelected,
                                        mIsStudyMaterialSelected
                                    )
                                    val selected = list.filter { it }
                                    // && binds tighter than ||, so this reads (live and any other)
                                    // or two or more others. Live plus videos, or videos plus
                                    // practice, get the combined view; live alone or videos alone
                                    // get that section's paged view.
                                    if (mIsLiveClassSelected && isSelfApiSuccess || selected.size >= 2) {
                                        updateHomeRecyclerViewList()
                                    } else {
                                        // Here exactly one flag is true, either live alone or no
                                        // live and one other, so exactly one section starts
                                        // paging.
                                        if (mIsLiveClassSelected) {
                                            initLiveClassRecyclerView(mBinding.inSearch.etSearch.text.toString())
                                        }
                                        if (mIsVideosSelected) {
                                            initVideosRecyclerView(mBinding.inSearch.etSearch.text.toString())
                                        }
                                        if (mIsPracticeTestsSelected) {
                                            initPracticeRecyclerView(mBinding.inSearch.etSearch.text.toString())
                                        }
                                        if (mIsFlashCardsSelected) {
                                            initFlashcardsRecyclerView(mBinding.inSearch.etSearch.text.toString())
                                        }
                                        if (mIsMemoryCardsSelected) {
                                            initMemoryCardsRecyclerView(mBinding.inSearch.etSearch.text.toString())
                                        }
                                        if (mIsStudyMaterialSelected) {
                                            initStudyMaterialRecyclerView(mBinding.inSearch.etSearch.text.toString())
                                        }
                                    }
                                    mBinding.rcSearch.visibility = View.VISIBLE
                                    mBinding.llResultContainer.visibility = View.VISIBLE
                                }
                                // Tabs are rebuilt from the same flags, then the tab listener is
                                // reinstalled.
                                addTypesTabs(
                                    isSelfApiSuccess = isSelfApiSuccess,
                                    isLiveClassApiSuccess = isLiveClassApiSuccess
                                )
                                tabSelected()
                            }
                            mBinding.mCircluarProgressBar.visibility = View.GONE
                        }

                        // Both error kinds hide the spinner, show no results and log a no-result
                        // event.
                        Status.ERROR, Status.NETWORK_ERROR -> {
                            mBinding.mCircluarProgressBar.visibility = View.GONE
                            mBinding.llSearchContainer.visibility = View.VISIBLE
                            mBinding.tvNoSearchFound.visibility = View.VISIBLE
                            SecureSharedPreference.getLoginData()?.let { login ->
                                SearchEvents.searchEvents(
                                    userID = login.userDto.userId,
                                    userLoginPhone = login.phoneNumber?.toLongOrNull(),
                                    userPlatform = "Android",
                                    applicationTenant = "Learn",
                                    grade = cmsGradeId,
                                    searchQuery = mBinding.inSearch.etSearch.text.toString(),
                                    searchResult = SearchAssetResult.NoResultFound.value,
                                    searchDashboard = fromScreen?.value
                                )
                            }
                        }

                        else -> {

                        }
                    }

                }
            }
        }
    }

    // Builds the home results: a title per non-empty section followed by its first four items
    private fun updateHomeRecyclerViewList() {
        // Home results are a fixed summary, so paging is switched off, the sections' scroll
        // listeners are dropped and any pending load flag is cleared.
        isPaginationEnabled = false
        isLoading = false
        mBinding.rcSearch.clearOnScrollListeners()

        // Each section appears when its exact asset name was passed in and the stored response has
        // items; study material depends on the home dashboard check instead.
        val isContainsLiveClass =
            mSearchEventsList.contains("live classes") && (mSearchResponse?.liveclasses?.isNotEmpty()
                ?: false)
        val isContainsVideos =
            mSearchEventsList.contains("videos") && (mSearchResponse?.listOfVideos?.isNotEmpty()
                ?: false)
        val isContainsPractices =
            mSearchEventsList.contains("practice tests") && (mSearchResponse?.listOfPractices?.isNotEmpty()
                ?: false)
        val isContainsTopicSummaries =
            mSearchEventsList.contains("topic summaries") && (mSearchResponse?.listOfFlashcards?.isNotEmpty()
                ?: false)
        val isContainsMemoryCards =
            mSearchEventsList.contains("memory cards") && (mSearchResponse?.listOfMemoryCards?.isNotEmpty()
                ?: false)
        val isContainsNCERTSolutions =
            fromScreen.isFromHomeScreen() && (mSearchResponse?.listOfStudyMaterial?.isNotEmpty()
                ?: false)

        // Each title's arguments, in order: a number per section (1 classes, 2 videos, 5 practice,
        // 6 study material, 3 topic summaries, 4 memory cards), the response's total match count,
        // a flag true only for the first title in the list, a flag true when the section has five
        // or more items, the label and the section's size. For example, seven videos and no
        // classes give Videos with true and true, followed by four videos.
        val list = arrayListOf<SearchRecyclerViewItem>()
        if (isContainsLiveClass) {
            list.add(
                SearchRecyclerViewItem.Title(
                    1,
                    mSearchResponse?.totalResultsMatchCount
                        ?: 0,
                    isContainsLiveClass,
                    (mSearchResponse?.liveclasses?.size ?: 0) >= 5,
                    "Classes",
                    mSearchResponse?.liveclasses?.size ?: 0
                )
            )
            // take(4) caps each section at four items, whatever its size.
            list.addAll(mSearchResponse?.liveclasses?.take(4) ?: arrayListOf())
        }
        if (isContainsVideos) {
            list.add(
                SearchRecyclerViewItem.Title(
                    2,
                    mSearchResponse?.totalResultsMatchCount
                        ?: 0,
                    !isContainsLiveClass,
                    (mSearchResponse?.listOfVideos?.size ?: 0) >= 5,
                    "Videos",
                    mSearchResponse?.listOfVideos?.size ?: 0
                )
            )
            list.addAll(mSearchResponse?.listOfVideos?.take(4) ?: arrayListOf())
        }

        if (isContainsPractices) {
            list.add(
                SearchRecyclerViewItem.Title(
                    5,
                    mSearchResponse?.totalResultsMatchCount
                        ?: 0,
                    !isContainsLiveClass && !isContainsVideos,
                    (mSearchResponse?.listOfPractices?.size ?: 0) >= 5,
                    "Practice",
                    mSearchResponse?.listOfPractices?.size ?: 0
                )
            )
            list.addAll(mSearchResponse?.listOfPractices?.take(4) ?: arrayListOf())
        }
        // Study material and the topic summary and memory card pair exclude each other: when study
        // material is listed, the other two are left out even if they have items.
        if (isContainsNCERTSolutions) {
            list.add(
                SearchRecyclerViewItem.Title(
                    6,
                    mSearchResponse?.totalResultsMatchCount
                        ?: 0,
                    !isContainsLiveClass && !isContainsVideos && !isContainsPractices,
                    (mSearchResponse?.listOfStudyMaterial?.size ?: 0) >= 5,
                    "Study Material",
                    mSearchResponse?.listOfStudyMaterial?.size ?: 0
                )
            )
            list.addAll(mSearchResponse?.listOfStudyMaterial?.take(4) ?: arrayListOf())
        } else {
            if (isContainsTopicSummaries) {
                list.add(
                    SearchRecyclerViewItem.Title(
                        3,
                        mSearchResponse?.totalResultsMatchCount
                            ?: 0,
                        !isContainsLiveClass && !isContainsVideos && !isContainsPractices,
                        (mSearchResponse?.listOfFlashcards?.size ?: 0) >= 5,
                        "Topic Summaries",
                        mSearchResponse?.listOfFlashcards?.size ?: 0
                    )
                )
                list.addAll(mSearchResponse?.listOfFlashcards?.take(4) ?: arrayListOf())
            }
            if (isContainsMemoryCards) {
                list.add(
                    SearchRecyclerViewItem.Title(
                        4,
                        mSearchResponse?.totalResultsMatchCount
                            ?: 0,
                        !isContainsLiveClass && !isContainsVideos && !isContainsPractices && !isContainsTopicSummaries,
                        (mSearchResponse?.listOfMemoryCards?.size ?: 0) >= 5,
                        "Memory Cards",
                        mSearchResponse?.listOfMemoryCards?.size ?: 0
                    )
                )
                list.addAll(mSearchResponse?.listOfMemoryCards?.take(4) ?: arrayListOf())
            }
        }
        // The adapter's items are replaced wholesale; nothing from the previous view remains.
        searchAdapter?.clear()
        searchAdapter?.updateItems(list)
    }

    /**
     * Shows live class results as one paged section: page state is reset, page 1 is requested, and
     * the scroll listener is replaced with one for live classes.
     */
    private fun initLiveClassRecyclerView(mQueryText: String) {

        //PAGE Settings
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true

        //Set recyclerView properties
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()

        getLiveClassSearch(mQueryText, true)

        // Adding OnScrollListener to RecyclerView to create pagination
        mBinding.rcSearch.clearOnScrollListeners()
        // Earlier listeners were removed just above; with one shared adapter, a leftover listener,
        // such as the memory card one, would keep loading its own section's pages into this list.
        mBinding.rcSearch.addOnScrollListener(
            LiveClassSearchPaginationListener(
                this, mQueryText, mBinding.rcSearch.layoutManager
            )
        )
    }

    /**
     * Requests the current page of live classes and hands each emitted state to a
     * ShowLiveClassSearchResults built for this call's first-page flag and query. A first-page
     * call turns paging on; without a userId nothing is requested.
     */
    internal fun getLiveClassSearch(mQueryText: String, isCallingFromFirstPage: Boolean) {
        if (isCallingFromFirstPage)
            isPaginationEnabled = true

        val userId = userDto?.userId ?: return
        mSearchViewModel.getLiveClassSearch(
            currentPage,
            mPageLimit,
            HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, userId),
            arrayListOf(),
            this,
            fromScreen?.value ?: ""
        ).observe(
            this, ShowLiveClassSearchResults(isCallingFromFirstPage, this, mQueryText)::invoke
        )
    }

    /**
     * Shows video results as one paged section in the same order as for live classes: reset,
     * request page 1, then replace the scroll listener.
     */
    private fun initVideosRecyclerView(mQueryText: String) {

        //PAGE Settings
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true

        //Set recyclerView properties
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()

        getVideosSearch(mQueryText, true)

        // Adding OnScrollListener to RecyclerView to create pagination
        mBinding.rcSearch.clearOnScrollListeners()
        mBinding.rcSearch.addOnScrollListener(
            VideosSearchPaginationListener(
                this, mQueryText,
                mBinding.rcSearch.layoutManager
            )
        )
    }

    companion object {
        private const val TAG = "SearchActivity"
    }

    /**
     * Requests the current page of videos. A first page replaces the list and the adapter content
     * behind a Videos title; later pages are appended after removing the footer. After each page
     * the footer and isLastPage are updated from currentPage and totalPages.
     */
    internal fun getVideosSearch(mQueryText: String, isCallingFromFirstPage: Boolean) {
        if (isCallingFromFirstPage) isPaginationEnabled = true
        userDto?.userId?.let { userId ->
            mSearchViewModel.getVideosSearch(
                currentPage,
                mPageLimit,
                HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, userId),
                fromScreen?.value ?: ""
            ).observe(this@SearchActivity, { response ->
                response?.let {
                    when (response.status) {
                        Status.SUCCESS -> {
                            // Responses that arrive after paging was switched off, by a new home
                            // search or the All view, are ignored.
                            if (isPaginationEnabled) {
                                val videoList = response.data?.listOfVideos
                                // No videos: on the first page show the "ask a doubt" / no results state
                                if (videoList.isNullOrEmpty()) {
                                    if (isCallingFromFirstPage) {
                                        mBinding.apply {
                                            rcSearch.visibility = View.GONE
                                            inSearch.apply {
                                                inDoubts.mSearchDoubtQuestion.text = mQueryText
                                                inDoubts.askLay.visibility = View.GONE
                                                inDoubts.llAskDoubt.visibility = View.VISIBLE
                                                mSearchProgress.visibility = View.GONE
                                            }
                                            llSearchContainer.visibility = View.VISIBLE
                                            tvNoSearchFound.visibility = View.VISIBLE
                                            inSearch.mSearchClear.visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    // The first page replaces mVideoItemsList; later pages are
                                    // appended to it.
                                    if (isCallingFromFirstPage)
                                        mVideoItemsList = videoList
                                    else
                                        mVideoItemsList.addAll(videoList)

                                    try {
                                        val localListOfVideos: ArrayList<SearchRecyclerViewItem> = ArrayList()
                                        if (isCallingFromFirstPage) {
                                            // Only the first page sets totalPages: 23 matches with
                                            // the limit of 10 give ceil(2.3) = 3, and a missing
                                            // count gives 0.
                                            totalPages = ceil(
                                                response.data?.totalResultsMatchCount
                                                    ?.toDouble()?.div(mPageLimit)
                                                    ?: 0.0
                                            ).toInt()
                                            localListOfVideos.add(
                                                SearchRecyclerViewItem.Title(
                                                    1,
                                                    response.data?.totalResultsMatchCount ?: 0,
                                                    true,
                                                    false,
                                                    "Videos",
                                                    response.data?.liveclasses?.size ?: 0
                                                )
                                            )
                                            localListOfVideos.addAll(videoList)
                                            searchAdapter?.updateItems(localListOfVideos)
                                        } else {
                                            // A later page hides any retry row, removes the
                                            // loading footer and clears isLoading before
                                            // appending, so the next scroll can ask for another
                                            // page.
                                            searchAdapter?.showRetry(
                                                false,
                                                "Tap here to reload"
                                            )
                                            searchAdapter?.removeLoadingFooter()
                                            isLoading = false
                                            localListOfVideos.addAll(videoList)
                                            searchAdapter?.addAll(localListOfVideos)
                                            searchAdapter?.notifyDataSetChanged()
                                        }

                                        // Worked case with totalPages 3: pages 1 and 2 end with a
                                        // loading footer, while page 3 adds and removes it and
                                        // sets isLastPage. With totalPages 0, page 1 is already
                                        // past the end and only sets isLastPage.
                                        if (currentPage <= totalPages) {
                                            searchAdapter?.addLoadingFooter()
                                            if (currentPage == totalPages) {
                                                searchAdapter?.removeLoadingFooter()
                                                isLastPage = true
                                            }
                                        } else
                                            isLastPage = true
                                    } catch (e: Exception) {
                                        Log.d(TAG, "getVideosSearch: ${e.message}")
                                    }
                                    mBinding.llResultContainer.visibility = View.VISIBLE
                                }
                            }
                            // The big spinner belongs to first-page loads only, so only they hide
                            // it.
                            if (isCallingFromFirstPage) mBinding.mCircluarProgressBar.visibility = View.GONE
                        }
                        // A failed first page shows the no-results and ask-doubt views; a failed
                        // later page shows a retry row, with the no-internet text for network
                        // errors. isLoading is not cleared here.
                        Status.ERROR,Status.NETWORK_ERROR -> {
                            if (isCallingFromFirstPage) {
                                mBinding.apply {
                                    mCircluarProgressBar.visibility = View.GONE
                                    inSearch.apply {
                                        inDoubts.mSearchDoubtQuestion.text = mQueryText
                                        inDoubts.askLay.visibility = View.GONE
                                        inDoubts.llAskDoubt.visibility = View.VISIBLE
                                        mSearchProgress.visibility = View.GONE
                                    }
                                    llSearchContainer.visibility = View.VISIBLE
                                    tvNoSearchFound.visibility = View.VISIBLE
                                    inSearch.mSearchClear.visibility = View.VISIBLE
                                }
                            } else if(it.status==Status.NETWORK_ERROR){
                                searchAdapter?.showRetry(true, getString(R.string.no_internet))
                            }else{
                                searchAdapter?.showRetry(true, "Tap here to reload")
                            }
                        }
                        Status.LOADING -> {
                            // Only the first page changes the screen while loading; later pages
                            // show just the adapter's loading footer left by the previous success.
                            if (isCallingFromFirstPage) {
                                mBinding.apply {
                                    mCircluarProgressBar.visibility = View.VISIBLE
                                    inSearch.etSearch.setText(mQueryText)
                                    isSearchSelected = true
                                    rcQuerySuggestions.visibility = View.GONE
                                    llSearchContainer.visibility = View.GONE
                                    inSearch.etSearch.clearFocus()
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    // Re-requests the next page of the given section after a short delay
    override fun failedToRetryPagination(viewType: ViewType) {
        // The 100 ms delay runs on the calling thread's looper, which must exist for the !! to
        // pass. currentPage is not changed here, so the section asks again for the page number
        // that failed.
        Handler(Looper.myLooper()!!).postDelayed({
            when (viewType) {
                ViewType.LiveClass -> {
                    getLiveClassSearch(
                        mBinding.inSearch.etSearch.text.toString(),
                        false
                    )
                }
                ViewType.Flashcard -> {
                    getSearchFlashcards(
                        mBinding.inSearch.etSearch.text.toString(),
                        false
                    )
                }
                ViewType.Video -> {
                    getVideosSearch(
                        mBinding.inSearch.etSearch.text.toString(),
                        false
                    )
                }
                ViewType.MemoryCard -> {
                    getSearchMemoryCards(
                        mBinding.inSearch.etSearch.text.toString(),
                        false
                    )
                }
                ViewType.Practice -> {
                    getSearchPractice(
                        mBinding.inSearch.etSearch.text.toString(),
                        false
                    )
                }
                else -> {
                }
            }
        }, 100L)
    }

    /**
     * Shows topic summary or study material flashcards as one paged section, in the same order as
     * the other init methods.
     */
    private fun initFlashcardsRecyclerView(mQueryText: String) {
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        getSearchFlashcards(mQueryText, true)
        mBinding.rcSearch.clearOnScrollListeners()
        mBinding.rcSearch.addOnScrollListener(
            FlashcardsSearchPaginationListener(
                this@SearchActivity,
                mQueryText,
                mBinding.rcSearch.layoutManager
            )
        )
    }

    /**
     * Requests the current page of flashcards and renders it like getVideosSearch; the title reads
     * "Study Material" when the home dashboard check passes and "Topic Summaries" otherwise.
     */
    fun getSearchFlashcards(
        mQueryText: String,
        isCallingFromFirstPage: Boolean
    ) {
        if (isCallingFromFirstPage) {
            isPaginationEnabled = true
        }
        userDto?.userId?.let { mUserId ->
            mSearchViewModel.getSearchFlashcards(
                currentPage,
                mPageLimit,
                HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, mUserId.toLong()),
                fromScreen?.value ?: ""
            ).observe(
                this, Observer
                { mSearchResponse ->
                    if (null != mSearchResponse) {
                        when (mSearchResponse.status) {
                            // While the first page loads, the query is written into the box and
                            // isSearchSelected is set so the watcher does not request suggestions
                            // for it.
                            Status.LOADING -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.apply {
                                        mCircluarProgressBar.visibility = View.VISIBLE
                                        inSearch.etSearch.setText(mQueryText)
                                        isSearchSelected = true
                                        rcQuerySuggestions.visibility = View.GONE
                                        llSearchContainer.visibility = View.GONE
                                        inSearch.etSearch.clearFocus()
                                    }
                                }
                            }
                            Status.SUCCESS -> {
                                if (isPaginationEnabled) {
                                    val flashcardsItems = mSearchResponse.data?.listOfFlashcards
                                    if (!flashcardsItems.isNullOrEmpty()) {
                                        flashcardsItems.let {
                                            if (it.count() >= 1) {
                                                if (isCallingFromFirstPage) {
                                                    // The first page replaces mFlashCardList; later
                                                    // pages append to it.
                                                    mFlashCardList = flashcardsItems
                                                } else {
                                                    mFlashCardList!!.addAll(flashcardsItems)
                                                }
                                                try {
                                                    val mFinalList = ArrayList<SearchRecyclerViewItem>()
                                                    if (isCallingFromFirstPage) {
                                                        // Same page count as for videos: ceil(total / 10),
                                                        // with 0 when the count is missing.
                                                        totalPages = ceil(
                                                            (mSearchResponse.data?.totalResultsMatchCount
                                                                ?: 0) / mPageLimit.toDouble()
                                                        ).toInt()
                                                        val mListType = if (isFromHomeScreen(fromScreen)) {
                                                            "Study Material"
                                                        } else {
                                                            "Topic Summaries"
                                                        }
                                                        mFinalList.add(
                                                            SearchRecyclerViewItem.Title(
                                                                1,
                                                                mSearchResponse.data?.totalResultsMatchCount
                                                                    ?: 0, true, false,
                                                                mListType,
                                                                mSearchResponse.data?.listOfFlashcards?.size ?: 0
                                                            )
                                                        )
                                                        mFinalList.addAll(flashcardsItems)
                                                        searchAdapter?.updateItems(mFinalList)
                                                    } else {
                                                        searchAdapter?.showRetry(false, "Tap here to reload")
                                                        searchAdapter?.removeLoadingFooter()
                                                        isLoading = false
                                                        mFinalList.addAll(flashcardsItems)
                                                        searchAdapter?.addAll(mFinalList)
                                                        searchAdapter?.notifyDataSetChanged()
                                                    }
                                                    if (currentPage <= totalPages) {
                                                        searchAdapter?.addLoadingFooter()
                                                        if (currentPage == totalPages) {
                                                            searchAdapter?.removeLoadingFooter()
                                                            isLastPage = true
                                                        }
                                                    } else isLastPage = true
                                                } catch (mException: Exception) {
                                                    Log.d("SearchActivity", "getSearchFlashcards: ${mException.message}")
                                                }
                                                mBinding.llResultContainer.visibility = View.VISIBLE
                                            } else {
                                                if (isCallingFromFirstPage) {
                                                    mBinding.apply {
                                                        rcSearch.visibility = View.GONE
                                                        inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                                        inDoubts.askLay.visibility = View.GONE
                                                        inDoubts.llAskDoubt.visibility = View.VISIBLE
                                                        inSearch.mSearchProgress.visibility = View.GONE
                                                        llSearchContainer.visibility = View.VISIBLE
                                                        tvNoSearchFound.visibility = View.VISIBLE
                                                        inSearch.mSearchClear.visibility =
                                                            View.VISIBLE
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (isCallingFromFirstPage) {
                                            mBinding.apply {
                                                rcSearch.visibility = View.GONE
                                                inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                                inDoubts.askLay.visibility = View.GONE
                                                inDoubts.llAskDoubt.visibility = View.VISIBLE
                                                inSearch.mSearchProgress.visibility = View.GONE
                                                llSearchContainer.visibility = View.VISIBLE
                                                tvNoSearchFound.visibility = View.VISIBLE
                                                inSearch.mSearchClear.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }
                                }
                                if (isCallingFromFirstPage)
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                            }
                            // First-page failures show the no-results state; later-page failures
                            // show a retry row whose text depends on the error kind.
                            Status.ERROR, Status.NETWORK_ERROR -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.apply {
                                        mCircluarProgressBar.visibility = View.GONE
                                        inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                        inDoubts.askLay.visibility = View.GONE
                                        inDoubts.llAskDoubt.visibility = View.VISIBLE
                                        inSearch.mSearchProgress.visibility = View.GONE
                                        llSearchContainer.visibility = View.VISIBLE
                                        tvNoSearchFound.visibility = View.VISIBLE
                                        inSearch.mSearchClear.visibility =
                                            View.VISIBLE
                                    }
                                } else {
                                    if (mSearchResponse.status == Status.NETWORK_ERROR)
                                        searchAdapter?.showRetry(
                                            true,
                                            getString(R.string.no_internet)
                                        )
                                    else searchAdapter?.showRetry(true, "Tap here to reload")
                                }
                            }
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Shows memory cards as one paged section. Unlike the other sections, its scroll listener is
     * written inline and captures the layout manager present at this call.
     */
    private fun initMemoryCardsRecyclerView(mQueryText: String) {
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true
        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        getSearchMemoryCards(mQueryText, true)
        val layoutManager = mBinding.rcSearch.layoutManager
        mBinding.rcSearch.clearOnScrollListeners()
        // The listener checks on every scroll event whether the end of the list is in view and, if
        // nothing is loading and pages remain, asks for the next page.
        mBinding.rcSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Requests the next page once the end of the list is reached
                val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // Worked case: five children visible from position 6 with 11 items gives 5 + 6 =
                // 11 >= 11, so the next page is requested. An empty list reports position -1 and
                // is skipped. isLoading is set before the request so further scroll events do not
                // repeat it.
                if (!isLoading && !isLastPage &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0
                ) {
                    isLoading = true
                    // currentPage moves forward before the request, and the retry path reuses it,
                    // so a failed page is asked for again with the same number.
                    currentPage += 1
                    getSearchMemoryCards(mQueryText, false)
                }
            }
        })
    }

    /**
     * Requests the current page of memory cards, passing this activity to the view model, and
     * renders it like the other sections; pages are also written into the stored home response.
     */
    fun getSearchMemoryCards(
        mQueryText: String,
        isCallingFromFirstPage: Boolean
    ) {
        if (isCallingFromFirstPage) {
            isPaginationEnabled = true
        }
        userDto?.userId?.let { mUserId ->
            mSearchViewModel.getSearchMemoryCards(
                currentPage,
                mPageLimit,
                HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, mUserId.toLong()),
                this,
                fromScreen?.value ?: ""
            ).observe(
                this, Observer
                { mSearchResponse ->
                    if (null != mSearchResponse) {
                        when (mSearchResponse.status) {
                            Status.LOADING -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.apply {
                                        mCircluarProgressBar.visibility = View.VISIBLE
                                        inSearch.etSearch.setText(mQueryText)
                                        isSearchSelected = true
                                        rcQuerySuggestions.visibility = View.GONE
                                        llSearchContainer.visibility = View.GONE
                                        inSearch.etSearch.clearFocus()
                                    }
                                }
                            }
                            Status.SUCCESS -> {
                                if (isPaginationEnabled) {
                                    val memoryCardsItems =
                                        mSearchResponse.data?.listOfMemoryCards
                                    if (!memoryCardsItems.isNullOrEmpty()) {
                                        memoryCardsItems.let {
                                            if (it.count() >= 1) {
                                                // When a home response is stored, its memory card
                                                // list is set to the first page and extended by
                                                // later pages, so an All rebuild shows the cards
                                                // fetched here.
                                                val response = this@SearchActivity.mSearchResponse
                                                if (response != null) {
                                                    if (isCallingFromFirstPage) {
                                                        mMemoryCardList = memoryCardsItems
                                                        response.listOfMemoryCards =
                                                            memoryCardsItems
                                                    } else {
                                                        mMemoryCardList!!.addAll(memoryCardsItems)
                                                        response.listOfMemoryCards!!.addAll(
                                                            memoryCardsItems
                                                        )
                                                    }
                                                }
                                                try {
                                                    val mFinalList =
                                                        ArrayList<SearchRecyclerViewItem>()
                                                    if (isCallingFromFirstPage) {
                                                        totalPages = ceil(
                                                            (mSearchResponse.data?.totalResultsMatchCount
                                                                ?: 0) / mPageLimit.toDouble()
                                                        ).toInt()

                                                        val mListType = "Memory Cards"
                                                        mFinalList.add(
                                                            SearchRecyclerViewItem.Title(
                                                                1,
                                                                mSearchResponse.data?.totalResultsMatchCount
                                                                    ?: 0, true, false,
                                                                mListType,
                                                                mSearchResponse.data?.listOfMemoryCards?.size
                                                                    ?: 0
                                                            )
                                                        )
                                                        mFinalList.addAll(memoryCardsItems)
                                                        searchAdapter?.updateItems(mFinalList)
                                                    } else {
                                                        searchAdapter?.showRetry(
                                                            false, "Tap here to reload"
                                                        )
                                                        searchAdapter?.removeLoadingFooter()
                                                        isLoading = false
                                                        mFinalList.addAll(memoryCardsItems)
                                                        searchAdapter?.addAll(mFinalList)
                                                        searchAdapter?.notifyDataSetChanged()
                                                    }
                                                    if (currentPage <= totalPages) {
                                                        searchAdapter?.addLoadingFooter()
                                                        if (currentPage == totalPages) {
                                                            searchAdapter?.removeLoadingFooter()
                                                            isLastPage = true
                                                        }
                                                    } else isLastPage = true
                                                } catch (mException: Exception) {
                                                    Log.d(
                                                        "SearchActivity",
                                                        "getSearchMemoryCards: ${mException.message}"
                                                    )
                                                }
                                                // The results container is shown only for the first
                                                // page; later pages only change the adapter.
                                                if (isCallingFromFirstPage) {
                                                    mBinding.llResultContainer.visibility =
                                                        View.VISIBLE
                                                }
                                            } else {
                                                if (isCallingFromFirstPage) {
                                                    mBinding.apply {
                                                        rcSearch.visibility = View.GONE
                                                        inDoubts.mSearchDoubtQuestion.setText(
                                                            mQueryText
                                                        )
                                                        inDoubts.askLay.visibility = View.GONE
                                                        inDoubts.llAskDoubt.visibility =
                                                            View.VISIBLE
                                                        inSearch.mSearchProgress.visibility =
                                                            View.GONE
                                                        llSearchContainer.visibility =
                                                            View.VISIBLE
                                                        tvNoSearchFound.visibility =
                                                            View.VISIBLE
                                                        inSearch.mSearchClear.visibility =
                                                            View.VISIBLE
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (isCallingFromFirstPage) {
                                            mBinding.apply {
                                                rcSearch.visibility = View.GONE
                                                inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                                inDoubts.askLay.visibility = View.GONE
                                                inDoubts.llAskDoubt.visibility = View.VISIBLE
                                                inSearch.mSearchProgress.visibility = View.GONE
                                                llSearchContainer.visibility = View.VISIBLE
                                                tvNoSearchFound.visibility = View.VISIBLE
                                                inSearch.mSearchClear.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }
                                }
                                if (isCallingFromFirstPage)
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                            }
                            Status.ERROR, Status.NETWORK_ERROR -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.apply {
                                        mCircluarProgressBar.visibility = View.GONE
                                        inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                        inDoubts.askLay.visibility = View.GONE
                                        inDoubts.llAskDoubt.visibility = View.VISIBLE
                                        inSearch.mSearchProgress.visibility = View.GONE
                                        llSearchContainer.visibility = View.VISIBLE
                                        tvNoSearchFound.visibility = View.VISIBLE
                                        inSearch.mSearchClear.visibility =
                                            View.VISIBLE
                                    }
                                } else {
                                    if (mSearchResponse.status == Status.NETWORK_ERROR)
                                        searchAdapter?.showRetry(
                                            true,
                                            getString(R.string.no_internet)
                                        )
                                    else searchAdapter?.showRetry(true, "Tap here to reload")
                                }
                            }
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Shows study material as one paged section with its own scroll listener, after the usual page
     * state reset.
     */
    private fun initStudyMaterialRecyclerView(mQueryText: String) {
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true

        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        getSearchStudyMaterial(mQueryText, true)
        mBinding.rcSearch.clearOnScrollListeners()
        mBinding.rcSearch.addOnScrollListener(StudyMaterialSearchPaginationListener(this, mQueryText, mBinding.rcSearch.layoutManager))
    }

    /**
     * getSearchStudyMaterial
     * Fetches a page of study material from the server. For the first page the received list
     * replaces mStudyMaterialList, otherwise it is appended to mStudyMaterialList.
     */
    internal fun getSearchStudyMaterial(mQueryText: String, isCallingFromFirstPage: Boolean) {
        if (isCallingFromFirstPage) {
            isPaginationEnabled = true
        }
        userDto?.userId?.let {
            mSearchViewModel.getSearchStudyMaterial(
                currentPage,
                mPageLimit,
                HomeSearchPayload(
                    mQueryText,
                    cmsGradeId,
                    cmsExamId,
                    it
                ),
                this,
                fromScreen?.value ?: ""
            )
                .observe(this@SearchActivity) {
                    if (it != null) {
                        when (it.status) {
                            Status.LOADING -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.mCircluarProgressBar.visibility = View.VISIBLE
                                    mBinding.inSearch.etSearch.setText(mQueryText)
                                    isSearchSelected = true
                                    mBinding.rcQuerySuggestions.visibility = View.GONE
                                    mBinding.llSearchContainer.visibility = View.GONE
                                    mBinding.inSearch.etSearch.clearFocus()
                                }
                            }
                            Status.SUCCESS -> {
                                if (isPaginationEnabled) {
                                    // Each successful page sets the stored home response's study
                                    // material list to this page's items, an empty list when there
                                    // are none; updateHomeRecyclerViewList reads that list.
                                    if (mSearchResponse != null) {
                                        mSearchResponse!!.listOfStudyMaterial =
                                            it.data?.listOfStudyMaterial ?: arrayListOf()
                                    }
                                    val listOfStudyMaterial = it.data?.listOfStudyMaterial
                                    if (!listOfStudyMaterial.isNullOrEmpty()) {
                                        if (isCallingFromFirstPage) {
                                            // The first page replaces mStudyMaterialList; later
                                            // pages append to it.
                                            mStudyMaterialList = listOfStudyMaterial
                                        } else {
                                            mStudyMaterialList.addAll(listOfStudyMaterial)
                                        }
                                        try {
                                            val mObjectList = ArrayList<SearchRecyclerViewItem>()
                                            if (isCallingFromFirstPage) {
                                                // ceil(total / 10): 15 matches give 2 pages.
                                                totalPages =
                                                    ceil((it.data?.totalResultsMatchCount ?: 0).toDouble() / mPageLimit).toInt()
                                                mObjectList.add(
                                                    SearchRecyclerViewItem.Title(
                                                        1,
                                                        it.data?.totalResultsMatchCount ?: 0,
                                                        true,
                                                        false,
                                                        "Study Material",
                                                        it.data?.listOfFlashcards?.size ?: 0
                                                    )
                                                )
                                                mObjectList.addAll(listOfStudyMaterial)
                                                searchAdapter?.updateItems(mObjectList)
                                            } else {
                                                searchAdapter?.showRetry(
                                                    false,
                                                    "Tap here to reload"
                                                )
                                                searchAdapter?.removeLoadingFooter()
                                                isLoading = false
                                                mObjectList.addAll(listOfStudyMaterial)
                                                searchAdapter?.addAll(mObjectList)
                                                searchAdapter?.notifyDataSetChanged()
                                            }
                                            if (currentPage <= totalPages) {
                                                searchAdapter?.addLoadingFooter()
                                                if (currentPage == totalPages) {
                                                    searchAdapter?.removeLoadingFooter()
                                                    isLastPage = true
                                                }
                                            } else
                                                isLastPage = true
                                        } catch (e: Exception) {
                                            Log.d("SearchActivity", "getSearchStudyMaterial: ${e.message}")
                                        }
                                        if (isCallingFromFirstPage)
                                            mBinding.llResultContainer.visibility = View.VISIBLE
                                    } else {
                                        if (isCallingFromFirstPage) {
                                            mBinding.rcSearch.visibility = View.GONE
                                            mBinding.inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                            mBinding.inDoubts.askLay.visibility = View.GONE
                                            mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                                            mBinding.inSearch.mSearchProgress.visibility = View.GONE
                                            mBinding.llSearchContainer.visibility = View.VISIBLE
                                            mBinding.tvNoSearchFound.visibility = View.VISIBLE
                                            mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                                        }
                                    }
                                }

                                if (isCallingFromFirstPage) {
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                                }
                            }
                            // Errors are split here: a later page's retry row reads "Tap here to
                            // reload" for an error and the no-internet string for a network error.
                            Status.ERROR -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                                    mBinding.inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                    mBinding.inDoubts.askLay.visibility = View.GONE
                                    mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                                    mBinding.llSearchContainer.visibility = View.VISIBLE
                                    mBinding.tvNoSearchFound.visibility = View.VISIBLE
                                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                                } else {
                                    searchAdapter?.showRetry(true, "Tap here to reload")
                                }
                            }
                            Status.NETWORK_ERROR -> {
                                if (isCallingFromFirstPage) {
                                    mBinding.mCircluarProgressBar.visibility = View.GONE
                                    mBinding.inDoubts.mSearchDoubtQuestion.setText(mQueryText)
                                    mBinding.inDoubts.askLay.visibility = View.GONE
                                    mBinding.inDoubts.llAskDoubt.visibility = View.VISIBLE
                                    mBinding.inSearch.mSearchProgress.visibility = View.GONE
                                    mBinding.llSearchContainer.visibility = View.VISIBLE
                                    mBinding.tvNoSearchFound.visibility = View.VISIBLE
                                    mBinding.inSearch.mSearchClear.visibility = View.VISIBLE
                                } else {
                                    searchAdapter?.showRetry(
                                        true,
                                        getString(R.string.no_internet)
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
        }

    }

    /**
     * Shows practice tests as one paged section; onResume also calls this to reload the section
     * after a practice returns.
     */
    private fun initPracticeRecyclerView(mQueryText: String) {
        currentPage = 1
        isLastPage = false
        isLoading = false
        isPaginationEnabled = true

        mBinding.rcSearch.itemAnimator = DefaultItemAnimator()
        getSearchPractice(mQueryText, true)
        mBinding.rcSearch.clearOnScrollListeners()
        mBinding.rcSearch.addOnScrollListener(
            PracticeSearchPaginationListener(
                this,
                mQueryText,
                mBinding.rcSearch.layoutManager
            )
        )
    }

    /**
     * Requests the current page of practice tests, passing this activity and the dashboard, and
     * renders it like the other sections; a null emission is ignored.
     */
    fun getSearchPractice(mQueryText: String, isCallingFromFirstPage: Boolean) {
        if (isCallingFromFirstPage) {
            isPaginationEnabled = true
        }
        userDto?.userId?.toLong()?.let { userId ->
            mSearchViewModel.getSearchPractice(
                currentPage,
                mPageLimit,
                HomeSearchPayload(mQueryText, cmsGradeId, cmsExamId, userId),
                this, fromScreen, fromScreen?.value ?: ""
            ).observe(
                this@SearchActivity
            ) { homeSearchResponseResource ->
                homeSearchResponseResource ?: return@observe
                when (homeSearchResponseResource.status) {
                    Status.LOADING -> if (isCallingFromFirstPage) {
                        mBinding?.mCircluarProgressBar?.visibility = View.VISIBLE
                        mBinding?.inSearch?.etSearch?.setText(mQueryText)
                        isSearchSelected = true
                        mBinding?.rcQuerySuggestions?.visibility = View.GONE
                        mBinding?.llSearchContainer?.visibility = View.GONE
                        mBinding?.inSearch?.etSearch?.clearFocus()
                    }
                    Status.SUCCESS -> {
                        if (isPaginationEnabled) {
                            if (mSearchResponse != null) {
                                // The stored home response's practice list is set to this page's
                                // items, an empty list when none.
                                mSearchResponse?.listOfPractices = homeSearchResponseResource.data?.listOfPractices ?: arrayListOf()
                            }
                            // This size check guarantees the list is non-null, which the !! reads
                            // below rely on.
                            if ((homeSearchResponseResource.data?.listOfPractices?.size ?: 0) >= 1)
                            {
                                if (isCallingFromFirstPage) {
                                    mPracticeList = homeSearchResponseResource.data?.listOfPractices!!
                                } else {
                                    mPracticeList.addAll(homeSearchResponseResource.data?.listOfPractices!!)
                                }
                                try {
                                    val searchPracticeList = arrayListOf<SearchRecyclerViewItem>()
                                    if (isCallingFromFirstPage) {
                                        // Same page count rule: ceil(total / 10), and 0 with no
                                        // count.
                                        totalPages =
                                            ceil((homeSearchResponseResource.data?.totalResultsMatchCount?.toDouble() ?: 0.0) / mPageLimit).toInt()

                                        searchPracticeList.add(
                                            SearchRecyclerViewItem.Title(
                                                1,
                                                homeSearchResponseResource.data?.totalResultsMatchCount ?: 0,
                                                true,
                                                false,
                                                "Practice",
                                                homeSearchResponseResource.data?.listOfPractices?.size
                                                    ?: 0
                                            )
                                        )
                                        searchPracticeList.addAll(homeSearchResponseResource.data?.listOfPractices!!)
                                        searchAdapter?.updateItems(searchPracticeList)
                                    } else {
                                        searchAdapter?.showRetry(false, "Tap here to reload")
                                        searchAdapter?.removeLoadingFooter()
                                        isLoading = false

                                        searchPracticeList.addAll(homeSearchResponseResource.data?.listOfPractices!!)
                                        searchAdapter?.addAll(searchPracticeList)
                                        searchAdapter?.notifyDataSetChanged()
                                    }

                                    // Show the loading footer while pages remain; drop it on the last page
                                    if (currentPage <= totalPages) {
                                        searchAdapter?.addLoadingFooter()
                                        if (currentPage == totalPages) {
                                            searchAdapter?.removeLoadingFooter()
                                            isLastPage = true
                                        }
                                    } else {
                                        isLastPage = true
                                    }
                                } catch (e: Exception) {
                                    Log.d("SearchActivity", "getSearchPractice: ${e.message}")
                                }
                                // As for memory cards, only the first page shows the results
                                // container.
                                if (isCallingFromFirstPage) {
                                    mBinding?.llResultContainer?.visibility = View.VISIBLE
                                }
                            } else {
                                if (isCallingFromFirstPage) {
                                    mBinding?.rcSearch?.visibility = View.GONE
                                    mBinding?.inDoubts?.mSearchDoubtQuestion?.text = mQueryText
                                    mBinding?.inDoubts?.askLay?.visibility = View.GONE
                                    mBinding?.inDoubts?.llAskDoubt?.visibility = View.VISIBLE
                                    mBinding?.inSearch?.mSearchProgress?.visibility = View.GONE
                                    mBinding?.llSearchContainer?.visibility = View.VISIBLE
                                    mBinding?.tvNoSearchFound?.visibility = View.VISIBLE
                                    mBinding?.inSearch?.mSearchClear?.visibility = View.VISIBLE
                                }
                            }
                        }
                        if (isCallingFromFirstPage) {
                            mBinding?.mCircluarProgressBar?.visibility = View.GONE
                        }
                    }
                    Status.ERROR, Status.NETWORK_ERROR -> {
                        if (isCallingFromFirstPage) {
                            mBinding?.mCircluarProgressBar?.visibility = View.GONE
                            mBinding?.inDoubts?.mSearchDoubtQuestion?.text = mQueryText
                            mBinding?.inDoubts?.askLay?.visibility = View.GONE
                            mBinding?.inDoubts?.llAskDoubt?.visibility = View.VISIBLE
                            mBinding?.inSearch?.mSearchProgress?.visibility = View.GONE
                            mBinding?.llSearchContainer?.visibility = View.VISIBLE
                            mBinding?.tvNoSearchFound?.visibility = View.VISIBLE
                            mBinding?.inSearch?.mSearchClear?.visibility = View.VISIBLE
                        } else {
                            if (homeSearchResponseResource.status == Status.NETWORK_ERROR)
                                searchAdapter?.showRetry(
                                    true,
                                    getString(R.string.no_internet)
                                )
                            else
                                searchAdapter?.showRetry(true, "Tap here to reload")
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Rebuilds the type tabs from the section lists. With both flags it counts six lists, with
     * only the non-live flag five, and with only live it adds a lone Classes tab. An "All" tab
     * comes first when at least two counted lists are non-empty, then one tab per non-empty
     * section, with study material replacing topic summaries and memory cards on the home
     * dashboard.
     */
    private fun addTypesTabs(isSelfApiSuccess: Boolean, isLiveClassApiSuccess: Boolean) {
       if (isSelfApiSuccess && isLiveClassApiSuccess) {
            mSearchTypes.clear()
            mBinding.tlSearchItems.removeAllTabs()
            val mBasicFilterList = arrayListOf(
                mLiveClassList, mVideoItemsList,
                mPracticeList, mFlashCardList, mMemoryCardList, mStudyMaterialList
            )
            // The "All" tab is offered only when at least two categories have results
            val nonEmptyFilterList = mBasicFilterList.filter { !it.isNullOrEmpty() }
            if (nonEmptyFilterList.size >= 2) {
                // Position 0 puts All before the section tabs added below.
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab().setText("All"), 0
                )
            }
            if (mLiveClassList.isNotEmpty()) {
                mSearchTypes.add("Classes")
            } else {
                mSearchTypes.remove("Classes")
            }
            if (mVideoItemsList.isNotEmpty()) {
                mSearchTypes.add("Videos")
            } else {
                mSearchTypes.remove("Videos")
            }
            if (mPracticeList.isNotEmpty()) {
                mSearchTypes.add("Practice")
            } else {
                mSearchTypes.remove("Practice")
            }
            if (isFromHomeScreen(fromScreen)) {
                if (mStudyMaterialList.isNotEmpty()) {
                    mSearchTypes.add("Study Material")
                } else {
                    mSearchTypes.remove("Study Material")
                }
            } else {
                if (mFlashCardList.isNotEmpty()) {
                    mSearchTypes.add("Topic Summaries")
                } else {

                    mSearchTypes.remove("Topic Summaries")
                }
                if (mMemoryCardList.isNotEmpty()) {
                    mSearchTypes.add("Memory Cards")
                } else {
                    mSearchTypes.remove("Memory Cards")
                }
            }

            // Doubt is added only while doubtItemList has items.
            if (doubtItemList.isNotEmpty()) {
                mSearchTypes.add("Doubt")
            } else {
                mSearchTypes.remove("Doubt")
            }
            // distinct keeps each label once; as the list was cleared above, every label appears
            // at most once in the tab bar.
            val distinctSearchTypes = mSearchTypes.distinct()
            distinctSearchTypes.forEach { str ->
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab()
                        .setText(str)
                )
            }

        } else if (isSelfApiSuccess) {
            mSearchTypes.clear()
            mBinding.tlSearchItems.removeAllTabs()
            val mBasicFilterList = arrayListOf(
                mVideoItemsList,
                mPracticeList, mFlashCardList, mMemoryCardList, mStudyMaterialList
            )
            val nonEmptyFilterList = mBasicFilterList.filter { !it.isNullOrEmpty() }
            // Worked case outside the home dashboard: videos 3, practice 0, topic summaries 2,
            // memory cards 0 and no live classes give the tabs All, Videos and Topic Summaries.
            if (nonEmptyFilterList.size >= 2) {
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab().setText("All"), 0
                )
            }

            if (mVideoItemsList.isNotEmpty()) {
                mSearchTypes.add("Videos")
            } else {
                mSearchTypes.remove("Videos")
            }
            if (mPracticeList.isNotEmpty()) {
                mSearchTypes.add("Practice")
            } else {
                mSearchTypes.remove("Practice")
            }
            if (isFromHomeScreen(fromScreen)) {
                if (mStudyMaterialList.isNotEmpty()) {
                    mSearchTypes.add("Study Material")
                } else {
                    mSearchTypes.remove("Study Material")

                }
            } else {
                if (mFlashCardList.isNotEmpty()) {
                    mSearchTypes.add("Topic Summaries")
                } else {
                    mSearchTypes.remove("Topic Summaries")
                }
                if (mMemoryCardList.isNotEmpty()) {
                    mSearchTypes.add("Memory Cards")
                } else {
                    mSearchTypes.remove("Memory Cards")
                }

            }

            if (doubtItemList.isNotEmpty()) {
                mSearchTypes.add("Doubt")
            } else {
                mSearchTypes.remove("Doubt")
            }
            val distinctSearchTypes = mSearchTypes.distinct()
            distinctSearchTypes.forEach { str ->
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab()
                        .setText(str)
                )
            }
        } else if (isLiveClassApiSuccess) {
            mSearchTypes.clear()
            mBinding.tlSearchItems.removeAllTabs()
            if (mLiveClassList.isNotEmpty()) {
                mSearchTypes.add("Classes")
            } else {
                mSearchTypes.remove("Classes")
            }
            val distinctSearchTypes = mSearchTypes.distinct()
            distinctSearchTypes.forEach { str ->
                mBinding.tlSearchItems.addTab(
                    mBinding.tlSearchItems.newTab()
                        .setText(str)
                )
            }
        }
    }

    /**
     * Installs the single tab listener: each section tab reloads its first page with the current
     * box text, All rebuilds the combined view from the stored response without a request, and
     * Doubt swaps the list for the doubt layout.
     */
    private fun tabSelected() {

        // Every search with results calls this, so the previous search's listener is dropped
        // first; otherwise one tap would run the tab's search once per earlier search.
        mBinding.tlSearchItems.clearOnTabSelectedListeners()
        mBinding.tlSearchItems.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Every tab starts from the top of the list, and the keyboard is hidden.
                mBinding.rcSearch.scrollToPosition(0)

                SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
                // Labels are lowercased with Locale.ROOT, so "Topic Summaries" matches "topic
                // summaries" whatever the device language.
                when (tab.text?.toString()?.lowercase(Locale.ROOT)) {

                    "memory cards" -> {

                        selectedTab = "memory cards"
                        mBinding.llDoubts.isVisible = false
                        mBinding.rcSearch.isVisible = true
                        initMemoryCardsRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "classes" -> {

                        selectedTab = "classes"

                        mBinding.rcSearch.isVisible = true
                        mBinding.llDoubts.isVisible = false
                        initLiveClassRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "practice" -> {

                        selectedTab = "practice"

                        mBinding.llDoubts.isVisible = false
                        mBinding.rcSearch.isVisible = true
                        initPracticeRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }
                    "videos" -> {

                        selectedTab = "videos"
                        mBinding.rcSearch.isVisible = true
                        mBinding.llDoubts.isVisible = false
                        initVideosRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "topic summaries" -> {

                        selectedTab = "topic summaries"
                        mBinding.llDoubts.isVisible = false
                        mBinding.rcSearch.isVisible = true
                        initFlashcardsRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "study material" -> {

                        selectedTab = "study material"
                        mBinding.llDoubts.isVisible = false
                        mBinding.rcSearch.isVisible = true
                        initStudyMaterialRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "all" -> {

                        // All switches paging off before rebuilding, so late section pages are
                        // ignored and the combined view stays as built.
                        isPaginationEnabled = false
                        isLoading = false
                        selectedTab = "all"
                        mBinding.rcSearch.isVisible = true
                        updateHomeRecyclerViewList()
                    }

                    "doubt" -> {

                        // Doubt only swaps visibility; no request is made.
                        selectedTab = "doubt"
                        mBinding.rcSearch.isVisible = false
                        mBinding.llDoubts.isVisible = true

                    }



                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

                SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
            }
        })
    }

    /**
     * Turns a JSON array of solution objects into SolutionItem values, returning an empty list for
     * a null array. solutionText and draftContent may be absent; the other seven fields must be
     * present, or the read on the missing primitive throws.
     */
    private fun parseSolutions(solutionsArray: JsonArray?): List<SolutionItem> {
        val solutions = mutableListOf<SolutionItem>()

        solutionsArray?.forEach { solutionElement ->
            val solutionJsonObject = solutionElement.asJsonObject
            val solutionItem = SolutionItem(
                solutionId = solutionJsonObject.getAsJsonPrimitive("solutionId").asInt,
                content = solutionJsonObject.getAsJsonPrimitive("content").asString,
                active = solutionJsonObject.getAsJsonPrimitive("active").asBoolean,
                status = solutionJsonObject.getAsJsonPrimitive("status").asString,
                subjectId = solutionJsonObject.getAsJsonPrimitive("subjectId").asInt,
                subjectName = solutionJsonObject.getAsJsonPrimitive("subjectName").asString,
                type = solutionJsonObject.getAsJsonPrimitive("type").asString,
                solutionText = solutionJsonObject.getAsJsonPrimitive("solutionText")?.asString,
                draftContent = solutionJsonObject.getAsJsonPrimitive("draftContent")?.asString
            )
            solutions.add(solutionItem)
        }

        return solutions
    }

    /**
     * A trending entry is handled like a submitted query: keyboard hidden, the entry logged as the
     * query, then the full search, whose loading state writes the entry into the box.
     */
    override fun trendingselected(queryText: String) {

        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userID = it.userDto.userId,
                userLoginPhone = it.phoneNumber?.toLongOrNull(),
                userPlatform = "Android",
                applicationTenant = "Learn",
                grade = cmsGradeId, searchQuery = queryText, searchDashboard = fromScreen?.value
            )
        }

        initRecyclerView(queryText)
    }

    /**
     * A recent history entry follows the same path as a trending one.
     */
    override fun recenthistoryselected(queryText: String) {

        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userID = it.userDto.userId,
                userLoginPhone = it.phoneNumber?.toLongOrNull(),
                userPlatform = "Android",
                applicationTenant = "Learn",
                grade = cmsGradeId, searchQuery = queryText, searchDashboard = fromScreen?.value
            )
        }
        initRecyclerView(queryText)
    }

    /**
     * A chosen suggestion follows the same path; because the loading state sets isSearchSelected,
     * writing it into the box does not fetch suggestions for it again.
     */
    override fun querysuggestionselected(queryText: String) {
        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userID = it.userDto.userId,
                userLoginPhone = it.phoneNumber?.toLongOrNull(),
                userPlatform = "Android",
                applicationTenant = "Learn",
                grade = cmsGradeId, searchQuery = queryText, searchDashboard = fromScreen?.value
            )
        }
        initRecyclerView(queryText)
    }

    /**
     * Logs the opened topic summary with its subject, chapter and topic and all access flags
     * false, then opens it.
     */
    override fun onFlashCardSelectedItem(searchFlashCardItem: SearchFlashCardItem) {
        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userID = it.userDto.userId,
                userLoginPhone = it.phoneNumber?.toLongOrNull(),
                userPlatform = "Android",
                applicationTenant = "Learn",
                grade = cmsGradeId,
                searchQuery = mBinding.inSearch.etSearch.text.toString(),
                searchResult = searchFlashCardItem.flashCardTitle,
                searchResultSubject = searchFlashCardItem.toc?.subjectName,
                searchResultChapter = searchFlashCardItem.toc?.chapterName,
                searchResultTopic = searchFlashCardItem.toc?.topicName,
                searchResultAsset = SearchAssetResult.TopicSummaries.value,
                isRestricted = false,
                isUnlock = false, isGotoSubscriptions = false, searchDashboard = fromScreen?.value
            )
        }
        flashcardNavigation(searchFlashCardItem)
    }

    /**
     * Same as for flashcards, logged as a memory card and opened in the memory card screen.
     */
    override fun onMemoryCardSelectedItem(searchMemoryCardItem: SearchMemoryCardItem) {


        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userID = it.userDto.userId,
                userLoginPhone = it.phoneNumber?.toLongOrNull(),
                userPlatform = "Android",
                applicationTenant = "Learn",
                grade = cmsGradeId,
                searchQuery = mBinding.inSearch.etSearch.text.toString(),
                searchResult = searchMemoryCardItem.flashCardTitle,
                searchResultSubject = searchMemoryCardItem.toc?.subjectName,
                searchResultChapter = searchMemoryCardItem.toc?.chapterName,
                searchResultTopic = searchMemoryCardItem.toc?.topicName,
                searchResultAsset = SearchAssetResult.MemoryCards.value,
                isRestricted = false,
                isUnlock = false, isGotoSubscriptions = false, searchDashboard = fromScreen?.value
            )
        }
        memoryCardNavigation(searchMemoryCardItem)
    }

    /**
     * Logs the practice item, with its title used as both result and topic, then opens it.
     */
    override fun onPracticeSelectedItem(searchPracticeItem: SearchPracticeItem) {

        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userID = it.userDto.userId,
                userLoginPhone = it.phoneNumber?.toLongOrNull(),
                userPlatform = "Android",
                applicationTenant = "Learn",
                grade = cmsGradeId,
                searchQuery = mBinding.inSearch.etSearch.text.toString(),
                searchResult = searchPracticeItem.title,
                searchResultSubject = searchPracticeItem.subject,
                searchResultChapter = searchPracticeItem.chapterName,
                searchResultTopic = searchPracticeItem.title,
                searchResultAsset = SearchAssetResult.PelrorexPractice.value,
                isRestricted = false,
                isUnlock = false, isGotoSubscriptions = false, searchDashboard = fromScreen?.value
            )
        }
        navigateToPractice(searchPracticeItem)
    }

    /**
     * Hands the practice item over through SLSharedPreference: ids, names, progress counts and
     * FROM "search". A missing id, chapter name or title is stored as the text "0".
     */
    private fun navigateToPractice(searchPracticeItem: SearchPracticeItem) {

        SLSharedPreference.setKeyValuePair(
            "subject_id" to "${searchPracticeItem.subjectId ?: 0}",
            "chapter_id" to "${searchPracticeItem.chapterId ?: 0}",
            "chapter_name" to "${searchPracticeItem.chapterName ?: 0}",
            "topic_id" to "${searchPracticeItem.topicId ?: 0}",
            "topic_name" to "${searchPracticeItem.title ?: 0}",
            "levelsInProgress" to "${searchPracticeItem.levelsInProgress}",
            "subtopicCount" to "${searchPracticeItem.subtopicCount}",
            "currentLevelCorrectQue" to "${searchPracticeItem.currentLevelCorrectQue}",
            "FROM" to "search"
        )

        // The came-back flag makes onResume reload the practice section when the user returns.
        SLSharedPreference.setFromSearch(true)
        SLSharedPreference.setCameBackFromSearchPractice(true)
        // Four completed levels select the practice end screen; any other count selects the
        // practice splash screen.
        if (searchPracticeItem.levelsCompleted == 4) {
            SLSharedPreference.setSlNavigation("practiceEndScreen")
        } else {
            SLSharedPreference.setSlNavigation(
                "practiceSplashScreen"
            )
        }
        // The explicit class name sends this intent to MainActivity regardless of the ACTION_VIEW
        // action.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setClassName(this, "apps.sellaro.selflearnv21.MainActivity")
        startActivity(intent)

    }

    /**
     * Stores the card's ids and names, 0 for missing ids and "" for missing names, marks the visit
     * as from search and opens MemoryFlashCardsActivity directly; no FROM key or navigation target
     * is set here.
     */
    private fun memoryCardNavigation(searchMemoryCardItem: SearchMemoryCardItem) {

        SLSharedPreference.setKeyValuePair(
            "subject_id" to "${searchMemoryCardItem.toc?.subjectId
                ?: 0}", "chapter_id" to "${searchMemoryCardItem.toc?.chapterId
                ?: 0}", "chapter_name" to "${searchMemoryCardItem.toc?.chapterName
                ?: ""}", "topic_id" to "${searchMemoryCardItem.toc?.topicId
                ?: 0}", "topic_name" to "${searchMemoryCardItem.toc?.topicName
                ?: ""}", "flashcard_id" to "${searchMemoryCardItem.flashcardId
                ?: 0}", "flashcard_name" to "${searchMemoryCardItem.flashCardTitle
                ?: ""}"
        )
        SLSharedPreference.setFromSearch(true)
        val intent = Intent(this, MemoryFlashCardsActivity::class.java)
        startActivity(intent)

    }

    /**
     * Stores the flashcard's ids and names, 0 for missing ids and "" for missing names, with FROM
     * "search", sets the navigation target "SearchFlashcard" and opens MainActivity by class name.
     */
    private fun flashcardNavigation(searchFlashCardItem: SearchFlashCardItem?) {
        SLSharedPreference.setKeyValuePair(
            "subject_id" to (searchFlashCardItem?.toc?.subjectId ?: 0).toString(),
            "chapter_id" to (searchFlashCardItem?.toc?.chapterId ?: 0).toString(),
            "chapter_name" to (searchFlashCardItem?.toc?.chapterName ?: ""),
            "topic_id" to (searchFlashCardItem?.toc?.topicId ?: 0).toString(),
            "topic_name" to (searchFlashCardItem?.toc?.topicName ?: ""),
            "flashcard_id" to (searchFlashCardItem?.flashcardId ?: 0).toString(),
            "flashcard_name" to (searchFlashCardItem?.flashCardTitle ?: ""),
            "FROM" to "search"
        )
        SLSharedPreference.setSlNavigation("SearchFlashcard")
        val intent = Intent(Intent.ACTION_VIEW)
        val className = "apps.sellaro.selflearnv21.MainActivity"
        intent.setClassName(this, className)
        startActivity(intent)
    }

    /**
     * Logs the chosen video and plays it as a one-item playlist.
     */
    override fun onVideoSelectedItem(searchVideoItem: SearchVideoItem) {
        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
        SecureSharedPreference.getLoginData()?.let { loginData ->
            SearchEvents.searchEvents(
                userID = loginData.userDto.userId,
                userLoginPhone = loginData.phoneNumber?.toLongOrNull(),
                userPlatform = "Android",
                applicationTenant = "Learn",
                grade = cmsGradeId,
                searchQuery = mBinding.inSearch.etSearch.text.toString(),
                searchResult = searchVideoItem.title,
                searchResultSubject = searchVideoItem.toc?.subjectName,
                searchResultChapter = searchVideoItem.toc?.chapterName,
                searchResultTopic = searchVideoItem.toc?.topicName,
                searchResultAsset = SearchAssetResult.PelrorexVideos.value,
                isRestricted = false,
                isUnlock = false,
                isGotoSubscriptions = false,
                searchDashboard = fromScreen?.value,
            )
        }
        videoNavigation(searchVideoItem)
    }

    private fun videoNavigation(videoItem: SearchVideoItem) {
        // A missing video id becomes 0. The playlist holds just this video at position 0; the
        // topic id and name are fixed to "0" and "", and 80 is passed as the completion
        // percentage.
        val video = Video(
            videoId = videoItem.videoId ?: 0,
            videoName = videoItem.title,
            duration = videoItem.duration,
            thumbnail = videoItem.thumbnailUrl,
            videoURL = videoItem.videoUrl
        )
        val videoList = ArrayList<Video>()
        videoList.add(video)
        val videoData = VideoData(
            videoPosition = 0,
            subjectId = (videoItem.toc?.subjectId ?: 0).toString(),
            chapterId = (videoItem.toc?.chapterId ?: 0).toString(),
            topicId = "0",
            topicName = "",
            chapterName = videoItem.toc?.chapterName ?: "",
            percentage = 80,
            listOfVideoObj = videoList,
            playlistTypeId = "777"
        )
        navigate(videoData, this)
    }

    /**
     * Opens the answer viewer for a doubt with its id, text and subject. The first solution's text
     * is read, so the doubt must carry at least one solution or the index read throws.
     */
    override fun onDoubtSelected(doubtItem: DoubtItem) {
        val intent = Intent(this, QBanswerViewer::class.java)
        intent.putExtra("QUESTIONID", "queryResultModel.question_id")
        intent.putExtra("SUBJECTNAME", doubtItem.subjectName)
        intent.putExtra("MATCHPERCENTAGE", "100")
        intent.putExtra("DOUBT_TYPE", "DOUBT")
        intent.putExtra("ISFROMIMAGE", false)
        intent.putExtra("DOUBT_ID", doubtItem.doubtId.toLong())
        intent.putExtra("QUESTION_TEXT", doubtItem.doubtText)
        intent.putExtra("SOLUTION_TEXT", doubtItem.solutions[0].solutionText)
        startActivity(intent)
        Log.d("SearchActivity","onDoubtSelected: ${doubtItem.doubtText}----${doubtItem.solutions[0].solutionText}" +
                "---${doubtItem.solutions[0].content}")
    }

    override fun onLiveClassSelectedItem(classes: SearchLiveClassModelItem) {
    }

    /**
     * Selects the first tab whose lowercased label equals assetName lowercased, which runs the tab
     * listener for it; for example "Videos" selects the Videos tab and loads that section. With no
     * tabs the range is empty, and if the matching tab is already selected only onTabReselected
     * runs, which just hides the keyboard.
     */
    override fun viewAll(assetName: String?) {
        for (i in 0..mBinding.tlSearchItems.tabCount.minus(1)) {
            val tabItem = mBinding.tlSearchItems.getTabAt(i)
            val tabName = tabItem?.text?.toString()?.lowercase()
            if (tabName == assetName?.lowercase()) {
                tabItem?.select()
                break
            }

        }

    }
}
