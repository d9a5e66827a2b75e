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

@AndroidEntryPoint
class SearchActivity : AppCompatActivity(),
    QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener, SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {
    /**
     * The factory runs only on first access; each helper wraps a separate service for search, live
     * classes and self-learn.
     */
    private val mSearchViewModel: SearchViewModel by viewModels {
        SearchViewModelFactory(
            SearchAPIHelper(SearchRetrofitBuilder.createSearchApiService(this)),
            SearchAPIHelper(SearchRetrofitBuilder.createSearchLiveClassApiService(this)),
            SearchAPIHelper(SearchRetrofitBuilder.createSearchPelrorexApiService(this)),
        )
    }
    lateinit var mBinding: ActivitySearchBinding
    lateinit var mContext: Context

    private var mSearchResponse: SearchResponse? = null
    private lateinit var querySuggestionAdapter: QuerySuggestionAdapter
    internal lateinit var searchAdapter: SearchRecyclerViewAdapter
    private lateinit var searchDoubtAdapter: SearchDoubtAdapter
    private lateinit var searchHistoryAdapter: SearchTrendingAdapter
    private lateinit var searchTrendingAdapter: SearchTrendingAdapter
    var selectedTab: String? = null
    private var doubtItemList: ArrayList<DoubtItem> = arrayListOf()
    private var fromScreen: SearchFromDashboard? = null
    private var cmsGradeId = 0
    private var cmsExamId = 0

    private lateinit var lmsSharedPreference: SharedPreferences
    private var mSearchTypes: ArrayList<String> = arrayListOf()
    private var isFreeCountAvailable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lmsSharedPreference = getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // Missing ids fall back to 0.
        cmsExamId = SLSharedPreference.cmsExamId() ?: 0
        cmsGradeId = SLSharedPreference.cmsGradeId() ?: 0

        // The analytics instance is created once and kept on SearchEvents, so later launches reuse
        // it.
        if (SearchEvents.firebaseAnalytics == null) {
            SearchEvents.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }

        val loginData = SecureSharedPreference.getLoginData()

        loginData?.let {
            // A phone number that is not purely numeric is sent as null rather than failing.
            SearchEvents.searchEvents(
                it.userDto.userId, it.phoneNumber.toLongOrNull(), "Android",
                "Learn", cmsGradeId,
                source = fromScreen?.value
            )
        }

        // The result is non-null only when the instance exists and the stored "flashcard" value is
        // 0 or absent, so asset types are fetched only in that case.
        val flashCard: Int? =
            SLSharedPreference.getInstance()?.getInt("flashcard", 0)?.takeIf { it == 0 }
        if (flashCard != null) {
            getAssetTypes()
        }

        // A missing extra gives an empty list, never null.
        mSearchEventsList = intent.getStringArrayListExtra("assets") ?: arrayListOf()
        isFromLearn = intent.getBooleanExtra("learn", false)
        // The extra must match an enum constant name exactly; a missing extra becomes an empty
        // string, which matches none, so fromScreen stays null.
        fromScreen =
            SearchFromDashboard.entries.find { searchFromDashboard ->
                searchFromDashboard.name == intent.getStringExtra("search_dashboard").orEmpty()
            }

        userDto = SLSharedPreference.getUserDto()

        // The binding must exist before searchBarInit and the click listeners below, which all
        // read it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)

        mContext = this@SearchActivity

        searchBarInit()

        // With a typed query this hands it to TextActivity and closes search; with an empty box it
        // goes to the doubts screen instead.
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

        // Unlike the card itself, Ask Now does nothing while the search box is empty.
        mBinding.inDoubts.mSearchDoubtAskNow.setOnClickListener {
            if (mBinding.inSearch.etSearch.text.isNotEmpty()) {
                val intent = Intent(this, TextActivity::class.java)
                intent.putExtra("IS_FROM", "LEARN_SEARCH")
                intent.putExtra("SEARCH_TEXT", mBinding.inSearch.etSearch.text.toString())
                startActivity(intent)
                finish()
            }
        }

        getTrendingSearch()

        getRecentHistory()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after reloading, so practice results are refreshed once per return,
        // not on every resume.
        if (SLSharedPreference.isCameBackFromSearchPractice) {
            initPracticeRecyclerView(mBinding.inSearch.etSearch.text.toString())
            SLSharedPreference.isCameBackFromSearchPractice = false
        }
        // Checked on every resume so the card reflects the current test state; only the exact
        // value "yes" hides it, and a missing key shows it.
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
    internal var isSearchSelected: Boolean = false
    private var isSelfApiSuccess: Boolean = false
    private var isLiveClassApiSuccess: Boolean = false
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

    var isSearchTextEmpty = true
    /**
     * Created on first use, after the activity has a context.
     */
    val doubtssharedPrefs: SharedPreferences by lazy { DoubtsSharedPreference.getInstance(this) }
    private var mStudyMaterialList: ArrayList<SearchRecyclerViewItem> = arrayListOf()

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
                // Trimming every char up to a space treats whitespace and control characters as
                // blank, so "   " counts as empty.
                isSearchTextEmpty = etd.toString().trim { it <= ' ' }.isEmpty()
                mBinding.inSearch.mHomeTextSwitcher.visibility =
                    if (isSearchTextEmpty) View.VISIBLE else View.GONE
                // Any edit hides earlier results, so they never sit under a changed query.
                mBinding.llResultContainer.visibility = View.GONE
                mBinding.inSearch.mSearchClear.visibility =
                    if (isSearchTextEmpty) View.GONE else View.VISIBLE
            }
        }
    private var mSearchEventsList: ArrayList<String> = arrayListOf()
    private var userDto: UserDto? = null

    internal var currentIndex: Int = 0
    internal var isLoading: Boolean = false
    internal var isLastPage: Boolean = false
    internal var isPaginationEnabled: Boolean = false
    /**
     * Pages are numbered from 1 with 10 items each, so page 3 covers items 21 to 30.
     */
    internal val mPageLimit: Int = 10
    private val pageStart = 1
    internal var totalPages: Int = 1
    internal var currentPage: Int = pageStart
    private var dialogOpen: Int? = 1
}
