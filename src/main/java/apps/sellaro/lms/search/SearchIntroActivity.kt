/*
 * Shows an introduction to search: a horizontally auto-scrolling row of feature cards, a title
 * with "new search" highlighted, a close button and a start button. The start button closes this
 * screen and opens SearchActivity covering videos and topic summaries, marked as coming from the
 * home dashboard.
 */
package apps.sellaro.lms.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.ActivitySearchIntroBinding
import apps.sellaro.lms.search.adapter.SearchFeaturesAdapter
import apps.sellaro.lms.search.model.SearchFeatures
import apps.sellaro.lms.search.utils.AutoScrollHorizontalListLayoutManager
import apps.sellaro.lms.search.utils.CustomBackgroundSpan
import apps.sellaro.lms.search.utils.DEFAULT_SCROLL_SPEED

class SearchIntroActivity : AppCompatActivity() {

    lateinit var mBinding: ActivitySearchIntroBinding
    var mSearchFeaturesList = ArrayList<SearchFeatures>()
    lateinit var searchFeaturesAdapter: SearchFeaturesAdapter
    /**
     * Holds this activity itself; it is only used from onCreate on, when the activity is attached
     * and usable as a Context.
     */
    val mContext: Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivitySearchIntroBinding.inflate(layoutInflater)
        setContentView(mBinding.root)



        // Each entry pairs a label string with an icon drawable; several entries share the tests
        // icon.
        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_liveclass),
                R.drawable.search_feature_liveclass
            )
        )

        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_recordedvideos),
                R.drawable.search_feature_recorded_videos
            )
        )

        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_videos),
                R.drawable.search_feature_videos
            )
        )

        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_practisetest),
                R.drawable.search_feature_tests
            )
        )
        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_memoryflash),
                R.drawable.search_feature_memorycard
            )
        )
        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_topicsummaries),
                R.drawable.search_feature_topic_summaries
            )
        )
        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_iltestseries),
                R.drawable.search_feature_tests
            )
        )

        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_prevyearpaper),
                R.drawable.search_feature_prev_year_paper
            )
        )

        mSearchFeaturesList.add(
            SearchFeatures(
                resources.getString(R.string.search_feature_mocktest),
                R.drawable.search_feature_tests
            )
        )

        mSearchFeaturesList.add(
            SearchFeatures(
                "dummy",
                R.drawable.search_feature_tests
            )
        )


        searchFeaturesAdapter = SearchFeaturesAdapter(mSearchFeaturesList)

        // RecyclerView
        val recyclerView = mBinding.rcSearchFeatures

        // Adapter
        searchFeaturesAdapter = SearchFeaturesAdapter(mSearchFeaturesList)

        // Layout Manager with a scroll speed of 2000.

        val speed = DEFAULT_SCROLL_SPEED

        // The custom layout manager receives the RecyclerView's context and the scroll speed
        // constant.
        val layoutManager = AutoScrollHorizontalListLayoutManager(
            recyclerView.context,
            speed
        )
        recyclerView.layoutManager = layoutManager

        // Set adapter
        recyclerView.adapter = searchFeaturesAdapter

        // post defers the smooth scroll until the view is attached, then aims at position
        // Int.MAX_VALUE - 1, far past the ten entries.
        mBinding.rcSearchFeatures.post {
            mBinding.rcSearchFeatures.smoothScrollToPosition(Int.MAX_VALUE - 1)
        }


        initclickListeners()
        highlistNewSearch()
    }

    private fun initclickListeners() {
        mBinding.ivSearchClose.setOnClickListener {
            finish()
        }

        // finish only schedules the close, so the following startActivity still runs and the intro
        // is not left on the back stack. The dashboard extra is the constant name "HomeDashboard",
        // which SearchActivity maps to its enum.
        mBinding.btnStartSearchingNow.setOnClickListener {
            finish()
            startActivity(
                Intent(mContext, SearchActivity::class.java)
                    .putStringArrayListExtra("assets", arrayListOf("videos", "topic summaries"))
                    .putExtra("search_dashboard", "HomeDashboard")
            )
        }
    }

    private fun highlistNewSearch() {

        // indexOf finds "new search" at position 24 of this text, so the span covers characters 24
        // to 34, end exclusive; if the words were edited out, indexOf would return -1 and the
        // title would show unstyled.
        val fullText = "Welcome to our powerful new search feature!"
        val spannableString = SpannableString(fullText)

        // Find the index for "new search" in the full text
        val startIndex = fullText.indexOf("new search")

        if (startIndex != -1) {
            val colorId = ContextCompat.getColor(mContext, R.color.highlightColor)
            val dimen = resources.getDimensionPixelSize(R.dimen.dimen_5dp)
            val blackColor = ContextCompat.getColor(mContext, android.R.color.black)
            // CustomBackgroundSpan receives the highlight colour, black and the 5dp dimension in
            // pixels; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannableString.setSpan(
                CustomBackgroundSpan(colorId, blackColor, dimen),
                startIndex,
                startIndex + "new search".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Set the SpannableString to the TextView
        mBinding.tvTitleSearch.text = spannableString
    }
}
