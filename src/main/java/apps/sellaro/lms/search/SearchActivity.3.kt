package apps.sellaro.lms.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import apps.sellaro.lms.R
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.utils.EndTypingWatcher
import apps.sellaro.lms.search.utils.SearchUtils
import apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.sellaro.common.utils.SecureSharedPreference
import com.sellaro.doubt.presentation.DoubtsMainActivity
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.GradeInfo
import com.sellaro.doubt.utils.session.UserInfo
import dagger.hilt.android.AndroidEntryPoint

// This file shows part of the class SearchActivity: it sets up the search bar,
// the rotating hint text and the hand-off of the user to the doubts screen.
// Members of the class used here and declared in other parts:
//   val mBinding: ActivitySearchBinding
//   val mContext: Context
//   val doubtssharedPrefs: SharedPreferences?
//   val mSearchViewModel: SearchViewModel
//   fun getRecentHistory()
//   fun getQuerySuggestions(mQueryText: String)
//   fun initRecyclerView(mQueryText: String)
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener,
    SearchDoubtAdapter.DoubtSelectedListener, SearchRecyclerViewAdapter.SearchSelectedListener {

    private lateinit var contentWatcher : TextWatcher
    private var mQuerySuggestionsList = ArrayList<String>()
    private lateinit var mRecentHistory  : ArrayList<String>
    private var isSearchSelected: Boolean = false
    private var mSearchEventsList = ArrayList<String>()
    private var currentIndex = 0
    private var cmsGradeId: Int = 0
    private var fromScreen : SearchFromDashboard? = null

    private fun searchBarInit() {

        mBinding.inSearch.etSearch.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                mBinding.inSearch.searchViewResult.strokeColor =
                    ContextCompat.getColor(this@SearchActivity, R.color.search_selected_stroke)
            } else {
                mBinding.inSearch.searchViewResult.strokeColor =
                    ContextCompat.getColor(this@SearchActivity, R.color.search_un_selected_stroke)
            }

        }

        // Failing to focus or show the keyboard is only printed, and setup carries on.
        try {
            mBinding.inSearch.etSearch.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                mBinding.inSearch.etSearch, InputMethodManager.SHOW_IMPLICIT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // contentWatcher is lateinit and must be assigned before searchBarInit runs.
        mBinding.inSearch.etSearch.addTextChangedListener(contentWatcher)

        mBinding.inSearch.root.setOnClickListener {

            try {

                // The event is sent only when login data exists. A phone number that does not
                // parse as a Long is sent as null.
                SecureSharedPreference.getLoginData()?.let { user ->

                    SearchEvents.searchEvents(
                        userId = user.userDto.userId,
                        mobileNo = user.phoneNumber?.toLongOrNull(),
                        actionType = "Android",
                        page = "Learn",
                        grade = cmsGradeId,
                        keyword = mBinding.inSearch.etSearch.text.toString(),
                        fromDashboard = fromScreen?.value
                    )

                }

                // The cursor goes to the end of any existing text before the keyboard is forced
                // open.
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

        // Clearing the field hides the clear button and the spinner, then reloads recent history.
        mBinding.inSearch.mSearchClear.setOnClickListener {

            mBinding.inSearch.etSearch.setText("")
            mBinding.inSearch.mSearchClear.visibility = View.GONE
            mBinding.mCircluarProgressBar.visibility = View.GONE
            getRecentHistory()

        }

        mBinding.inSearch.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // DONE, GO and SEARCH all count as a submit. Returning true consumes the action, and false
        // leaves any other action to the default handling.
        mBinding.inSearch.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {

                SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

                SecureSharedPreference.getLoginData()?.let { user ->

                    SearchEvents.searchEvents(
                        userId = user.userDto.userId,
                        mobileNo = user.phoneNumber?.toLongOrNull(),
                        actionType = "Android",
                        page = "Learn",
                        grade = cmsGradeId,
                        keyword = mBinding.inSearch.etSearch.text.toString(),
                        fromDashboard = fromScreen?.value
                    )

                }

                initRecyclerView(mBinding.inSearch.etSearch.text.toString())

                return@OnEditorActionListener true

            }

            return@OnEditorActionListener false

        })

        mBinding.inSearch.etSearch.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            // This runs on the first layout only and then removes itself, leaving the cursor after
            // any prefilled text.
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

        // The callback gets a 400 ms delay. A trimmed query of 3 or more characters fetches
        // suggestions, and anything shorter resets the screen to the recent history view.
        mBinding.inSearch.etSearch.addTextChangedListener(EndTypingWatcher(400, { fTyping ->

            val mQueryText = mBinding.inSearch.etSearch.text.toString().trim()

            if (mQueryText.length >= 3) {

                // isSearchSelected skips exactly one suggestion fetch and is then cleared, so the
                // next qualifying query fetches again.
                if (!isSearchSelected)
                    getQuerySuggestions(mQueryText)

                isSearchSelected = false

            } else {

                mQuerySuggestionsList.clear()
                mBinding.rcQuerySuggestions.visibility = View.GONE
                mBinding.llSearchContainer.visibility = View.VISIBLE
                mBinding.tvNoSearchFound.visibility = View.GONE
                mBinding.inDoubts.askLay.visibility = View.VISIBLE
                mBinding.inDoubts.llAskDoubt.visibility = View.GONE

                // Recent history shows only when it has at least one entry. mRecentHistory is
                // lateinit and must be assigned before the first short query reaches here.
                if (mRecentHistory.size >= 1)
                    mBinding.llRecentHistory.visibility = View.VISIBLE
                else
                    mBinding.llRecentHistory.visibility = View.GONE

            }

        }))

        mBinding.inSearch.mSearchBack.setOnClickListener {

            SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

            finish()

        }

        // The switcher calls this factory for each of its child views, so every hint gets the same
        // font, colour and size.
        mBinding.inSearch.mHomeTextSwitcher.setFactory {

            TextView(mContext).apply {
                this.id = R.id.tvSearchAnim
                this.gravity = Gravity.CENTER_VERTICAL
                this.typeface =
                    ResourcesCompat.getFont(mContext, R.font.montserrat_regular)

                setLineSpacing(resources.getDimension(R.dimen.text_1sp), 1f)
                setTextColor(Color.parseColor("#14142B"))

                // getDimension already returns pixels, so the size is applied as PX. Passing it as
                // SP would scale it a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_12sp)
                )

            }

        }

        val animIn: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_top)
        val animOut: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom)

        mBinding.inSearch.mHomeTextSwitcher.inAnimation = animIn
        mBinding.inSearch.mHomeTextSwitcher.outAnimation = animOut


        updateTextSwitcher()
        startTextSwitcherAnimation()

    }

    private fun startTextSwitcherAnimation() {

        // The next tick is posted before the current hint is shown, so the hint changes every 2000
        // ms on the main thread for as long as the loop keeps rescheduling itself.
        Handler(Looper.getMainLooper()).postDelayed({
            startTextSwitcherAnimation()
        }, 2000)

        updateTextSwitcher()

    }

    private fun updateTextSwitcher() {

        mBinding.inSearch.mHomeTextSwitcher.setText(mSearchEventsList[currentIndex])

        // The index wraps with modulo, so with three hints it runs 0, 1, 2, 0. An empty
        // mSearchEventsList fails on the indexing above, so the list must hold at least one entry
        // before the switcher starts.
        currentIndex = (currentIndex + 1) % mSearchEventsList.size

    }

    /**
     * Observes the live data list of [GetAssetTypeIds]
     */
    private fun getAssetTypes() {
        mSearchViewModel.assetTypes.observe(this@SearchActivity) { }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun navigateToDoubts() {

        val otpResponse = SLSharedPreference.getLoginData()

        // Nothing is launched when there is no stored login data.
        otpResponse?.let { OtpResponse->
            val userInfo = UserInfo(
                phoneNumber = otpResponse.phoneNumber,
                isdCode = OtpResponse.isdCode,
                otpResponse.accessToken,
                otpResponse.userDto.userId,
                otpResponse.userDto.admissionNumber,
                OtpResponse.userDto.firstName.toString(),
                OtpResponse.userDto.lastName.toString(),
                GradeInfo(
                    OtpResponse.userDto.grade?.name,
                    OtpResponse.userDto.grade?.gradeId.toString(),
                    OtpResponse.userDto.grade?.gradeId ?: 1
                ),
                tenantId = OtpResponse.userDto.tenantId,
                OtpResponse.userDto.exams?.get(index = 0)?.name.toString(),
            )

            // The session user is set before the doubts screen starts, so the session already
            // holds it when that screen opens.
            DoubtSessionManager.getInstance(this).userInfo = userInfo
            doubtssharedPrefs?.let { prefs ->
                SecureSharedPreference.set(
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
}
