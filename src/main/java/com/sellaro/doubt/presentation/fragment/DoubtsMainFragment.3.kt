package com.sellaro.doubt.presentation.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.session.UserInfo
import com.sellaro.doubt.utils.visible
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter

class DoubtsMainFragment : Fragment(),
    MyQuestionsPaginationAdapter.MyQuestionsClickListener, SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {


    private var myQuestionsPaginationAdapter: MyQuestionsPaginationAdapter? = null

    /**
     * This is only assigned in initMyQuestionRecyclerView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterDoubt: FilterDoubt

    private var mStatusFilteredData: ArrayList<String> = arrayListOf()
    private var mSubjectsFilteredData: ArrayList<Int> = arrayListOf()
    private var mStartDate: Long? = null
    private var mEndDate: Long? = null
    private var availableFreeDoubts: Int = 0
    private var isFreeDoubtsAvailable = false
    var isLoading = false
    var isLastPage = false
    private val pageStart = 0
    var currentPage = 0
    private var isFilter: Boolean = false
    private var isBookmarkList: Boolean = false
    private var mFirstName: String? = null
    private var userInfo: UserInfo? = null

    private var mUserID: Long = 0

    fun observerMyQuestions(isMyQuestionAvailable: Boolean) {
        // While a filter is active, this method leaves the screen unchanged. An empty filtered
        // result therefore keeps the list layout instead of switching to the new-user layout.
        if (!isFilter) {
            if (isMyQuestionAvailable) {
                binding.mMainDesc.gone()
                binding.mListMain.visible()
                binding.llNewUser.gone()
                binding.appbarLayout.visible()
                binding.container.visible()
            } else {
                binding.mMainDesc.visible()
                binding.mListMain.gone()
                binding.llNewUser.visible()
                binding.appbarLayout.gone()
                binding.container.gone()
                binding.tvAskaQuestion.text = "Hi ${mFirstName?.capitalize()},"
            }
        }
    }

    /**
     * Paging state is reset to pageStart before filterDoubt is built, so the first request always
     * asks for page 0 with the current status, subject and date filters.
     */
    private fun initMyQuestionRecyclerView(isBookMarkList: Boolean) {
        currentPage = pageStart
        isLastPage = false
        isLoading = false
        filterDoubt = FilterDoubt(
            currentPage, mUserID,
            mStatusFilteredData,
            mSubjectsFilteredData,
            mStartDate,
            mEndDate,
            null
        )
        myQuestionsPaginationAdapter =
            MyQuestionsPaginationAdapter(requireContext(), isBookmarkList)
        myQuestionsPaginationAdapter?.initmyquestionslistener(this)
        binding.rvDoubtMain.itemAnimator = DefaultItemAnimator()
        binding.rvDoubtMain.setHasFixedSize(true)
        binding.rvDoubtMain.setItemViewCacheSize(10)

        if (isBookMarkList.not()) {
            getDefaultMyQuestion(filterDoubt)
            binding.inNobookmarks.root.visibility = View.GONE
            binding.mNestedView.visibility = View.GONE
        } else {
            getDefaultBookMarks(mUserID, currentPage)
        }
        // RecyclerView.Adapter throws if stable ids are changed once observers are registered.
        // This call must stay on the freshly built adapter, before it is attached to a
        // RecyclerView.
        myQuestionsPaginationAdapter!!.setHasStableIds(true)
        binding.rvDoubtMain.apply {
            setHasFixedSize(true)
            // This runs after the earlier call with 10, so a cache size of 20 is what takes
            // effect.
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
        // The fragment receives AppBarLayout offset changes through its OnOffsetChangedListener
        // implementation.
        binding.appbarLayout.addOnOffsetChangedListener(this)
    }

    // Unlocks or locks the ask-a-doubt controls depending on the remaining free doubts.
    private fun listfreedoubts() {
        // Tenant 1 is used when userInfo or its tenantId is null.
        viewModel.availableFreeDoubts("$mUserID", userInfo?.tenantId ?: 1)
            .observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        // Clicks are blocked while the count loads and on a network error. A plain
                        // ERROR leaves them enabled.
                        com.sellaro.doubt.utils.Status.LOADING -> {
                            binding.llText.isClickable = false
                            binding.llDoubtsCamera.isClickable = false
                        }
                        com.sellaro.doubt.utils.Status.SUCCESS -> {
                            resource.data?.let { availableDoubts ->
                                availableFreeDoubts = availableDoubts.availableFreeDoubts
                                if (availableDoubts.availableFreeDoubts >= 1) {
                                    isFreeDoubtsAvailable = true
                                    binding.maincoordinatorlayout?.setBackgroundResource(R.drawable.main_screen_bg)
                                    binding.appbarLayout?.setBackgroundResource(R.drawable.main_screen_bg)
                                    binding.ivTextDoubtLock?.gone()
                                    binding.tvLabelAskAQuestion?.setTextColor(Color.parseColor("#C4A200"))
                                    binding.ivCameraIcon?.setImageResource(R.drawable.ic_doubts_camera)
                                    binding.tvLabelCamera?.text = resources.getString(R.string.camera_label)
                                    binding.tvLabelCamera?.setTextColor(Color.parseColor("#C4A200"))
                                    binding.llText.isClickable = true
                                    binding.llDoubtsCamera.isClickable = true
                                } else {
                                    isFreeDoubtsAvailable = false
                                    binding.tvLabelCamera?.text = "Doubts exhausted"
                                    binding.ivQuestionIcon?.setColorFilter(Color.WHITE)
                                    binding.llText.setBackgroundResource(R.drawable.doubts_camera_bg_locked)
                                    binding.ivTextDoubtLock?.visible()
                                    binding.llDoubtsCamera?.setBackgroundResource(R.drawable.doubts_camera_bg_locked)
                                    binding.maincoordinatorlayout?.setBackgroundResource(R.drawable.main_screen_bg_locked)
                                    binding.appbarLayout?.setBackgroundResource(R.drawable.main_screen_bg_locked)
                                    binding.tvLabelCamera?.setTextColor(Color.parseColor("#4E4B66"))
                                    binding.tvLabelAskAQuestion?.setTextColor(Color.parseColor("#4E4B66"))
                                    binding.ivCameraIcon?.setImageResource(R.drawable.ic_doubts_lock)
                                    binding.llText.isClickable = true
                                    binding.llDoubtsCamera.isClickable = true
                                }
                            }
                        }
                        com.sellaro.doubt.utils.Status.ERROR -> {
                            binding.llText.isClickable = true
                            binding.llDoubtsCamera.isClickable = true
                        }
                        com.sellaro.doubt.utils.Status.NETWORK_ERROR -> {
                            binding.llText.isClickable = false
                            binding.llDoubtsCamera.isClickable = false
                        }
                    }
                }
            }
    }

    private fun listfreedoubtsSample() {
        viewModel.availableFreeDoubts(
            userInfo?.userId.toString(),
            userInfo?.tenantId ?: 2
        )
            .observe(viewLifecycleOwner) {
            }
    }

    /**
     * Returns the first run of digits in the input as an Int, or 12 when the input has no digit.
     * For example, "Grade 9 batch 2" gives 9 and "none" gives 12. A digit run beyond Int range
     * makes toInt throw NumberFormatException.
     */
    fun extractDigitsAsInt(input: String): Int {
        val pattern = Regex("\\d+") // Regular expression to match one or more digits
        val matchResult = pattern.find(input)
        return matchResult?.value?.toInt() ?: 12 // Convert the matched string to an integer
    }

    private fun getFreeCoinsCount() {
        myActivityViewModel.getTotalCoinsEarnedByUserId(mUserID).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    com.sellaro.doubt.utils.Status.LOADING -> {
                    }
                    com.sellaro.doubt.utils.Status.SUCCESS -> {
                        // When sharedPrefs is null, nothing is stored. A null data still writes a
                        // null totalNoOfCoins under the key.
                        sharedPrefs?.let { sPrefs ->
                            DoubtsSharedPreference.set(sPrefs, "TOTAL_COINS", resource.data?.totalNoOfCoins)
                        }
                    }
                    com.sellaro.doubt.utils.Status.ERROR -> {
                    }

                    com.sellaro.doubt.utils.Status.NETWORK_ERROR -> {
                    }
                }
            }
        }
    }

    private fun getRedeemcoins() {
        myActivityViewModel.getRedeemcoins().observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    com.sellaro.doubt.utils.Status.LOADING -> {
                    }
                    com.sellaro.doubt.utils.Status.SUCCESS -> {
                        resource.data?.let { poData ->
                            poData.forEach { data ->
                                if (data.name == "ask_a_doubt") {
                                    sharedPrefs?.let { sPrefs ->
                                        DoubtsSharedPreference.set(
                                            sPrefs,
                                            "COINS_TO_BE_DEDCUTED",
                                            data.minCoins
                                        )
                                    }
                                }
                            }
                        }
                    }
                    com.sellaro.doubt.utils.Status.ERROR -> {
                    }

                    com.sellaro.doubt.utils.Status.NETWORK_ERROR -> {
                    }
                }

            }
        }
    }

}
