package com.sellaro.doubt.presentation.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBinding
import com.sellaro.doubt.databinding.ItemDoubtsFilterDialogBinding
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.TempData
import com.sellaro.doubt.utils.noInternetDialog
import com.sellaro.doubt.utils.session.UserInfo
import com.sellaro.doubt.utils.visible
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import kotlin.math.ceil

/**
 * Doubts dashboard that lists the user's questions page by page, with subject and status filters,
 * and reacts to app bar offset changes.
 */
class DoubtsMainFragment : Fragment(), MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {



    lateinit var binding: FragmentDoubtsMainDashBoardBinding

    private var userInfo: UserInfo? = null
    private var filterDoubt: FilterDoubt? = null
    private var isFilter = false
    private var isLastPage = false
    private var isLoading = false
    private var mEndDate: Long? = null
    private var mStartDate: Long? = null
    private var mUserID : Long = 0


    private var myQuestionsPaginationAdapter: MyQuestionsPaginationAdapter? = null

    /**
     * Appended to on every successful subject fetch and never cleared here, so repeated fetches
     * add to the items already held.
     */
    private var subjectList: ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem> = ArrayList()

    private var mStatusFilteredData: ArrayList<String>? = null
    private var mSubjectsFilteredData: ArrayList<Int>? = null

    /**
     * Loads the subjects for the user's grade and caches them in TempData; when isFilters is true
     * it also opens the filter UI, a dialog on tablets and a sheet otherwise.
     */
    private fun setUpSubjectObservers(isFilters: Boolean?) {
        getMAIViewModel().getsubjectsGradeMapping(
            extractDigitsAsInt(userInfo?.grade?.name.toString()),
            userInfo?.tenantId ?: 2
        ).observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    response.data!!.iterator().forEach { item ->
                        subjectList.add(item)
                    }
                    if (isFilters == true) {
                        if (response.data != null) {
                            TempData.setSubjectList(subjectList)
                            if (!DoubtsSharedPreference.getIsTablet()) {
                                MyQuestionFilters(requireContext(), subjectList)
                            } else {
                                MyQuestionFiltersAlertDialog(requireContext(), subjectList)
                            }
                        }
                    } else {
                        if (response.data != null) {
                            TempData.setSubjectList(subjectList)
                        }
                    }
                }

                Status.ERROR -> {
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG)
                        .show()
                }

                else -> {
                }
            }
        }
    }

    private var totalPages: Int? = null
    private var currentPage = 0

    /**
     * Loads the first page for the given filter; does nothing when filterDoubt is null.
     */
    private fun getDefaultMyQuestion(filterDoubt : FilterDoubt?) {
        filterDoubt?.let {
            getMAIViewModel().getMyDoubtsList(it).observe(viewLifecycleOwner) { response ->
                if (response == null) return@observe
                when (response.status) {
                    Status.SUCCESS -> {
                        response.data?.let { questionResponse ->

                            var myQuestionList = arrayListOf<MyQuestionResponse.QuestionData>()
                            var totalCount = response?.data?.count?.toDouble()

                            // Shimmer is hidden and stopped before the result views are toggled so
                            // both never show together.
                            binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                            binding.shimmerMyquestionsViewContainer.stopShimmer()

                            binding.rvDoubtMain.visibility = View.VISIBLE
                            myQuestionList = questionResponse.data as ArrayList<MyQuestionResponse.QuestionData>
                            Log.d(TAG, "getDefaultMyQuestion: ${isFilter()}")
                            // With a filter applied, an empty result shows the no-question view
                            // and its reset action; without one, emptiness is handled by
                            // observerMyQuestions.
                            if (isFilter()) {
                                if (myQuestionList.size >= 1) {
                                    binding.inNoQuestion.root.visibility = View.GONE
                                    binding.mNestedView.visibility = View.GONE
                                    binding.rvDoubtMain.visibility = View.VISIBLE
                                } else {
                                    binding.inNoQuestion.root.visible()
                                    binding.mNestedView.visibility = View.VISIBLE
                                    binding.rvDoubtMain.visibility = View.GONE
                                    binding.inNoQuestion.tvResetFilters.setOnClickListener {
                                        // A fresh filter binding is inflated only to give
                                        // clearfilters something to reset; it is never shown.
                                        val bottomSheet =
                                            ItemDoubtsFilterDialogBinding.inflate(LayoutInflater.from(context))
                                        clearfilters(bottomSheet)
                                    }
                                }
                            } else {
                                if (myQuestionList.size >= 1) {
                                    observerMyQuestions(true)
                                    binding.rvDoubtMain.visibility = View.VISIBLE
                                    binding.inNoQuestion.root.visibility = View.GONE
                                    binding.mNestedView.visibility = View.GONE
                                } else {
                                    observerMyQuestions(false)
                                    binding.rvDoubtMain.visibility = View.GONE
                                }
                            }

                            try {
                                myQuestionsPaginationAdapter?.addAll(myQuestionList)


                                // Assumes ten items per page, so a count of 25 gives ceil(2.5) = 3
                                // pages; count 0 gives 0 pages.
                                totalPages = totalCount?.let {
                                    (ceil(it / 10)).toInt()
                                }

                                Log.d(TAG, "getDefaultMyQuestion: ${totalPages}")

                                binding.rvDoubtMain.adapter = myQuestionsPaginationAdapter
                                // If count was missing and totalPages was never set, the !! throws
                                // and the catch below only logs it, leaving no footer.
                                if (currentPage <= totalPages!!) {
                                    // The footer is added first and then removed when this is the
                                    // final page, so the last page ends with no loading row and
                                    // pagination stops via isLastPage.
                                    myQuestionsPaginationAdapter?.addLoadingFooter()
                                    if (totalPages==currentPage) {
                                        myQuestionsPaginationAdapter?.removeLoadingFooter()
                                        isLastPage = true
                                    }
                                } else {
                                    isLastPage = true
                                }
                            } catch (e: Exception) {
                                AppLogger.debug("TAG", "getFirstRecordedDetails: ${e.message}")
                            }
                        }
                    }

                    Status.LOADING -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.VISIBLE
                        binding.shimmerMyquestionsViewContainer.startShimmer()
                        // INVISIBLE rather than GONE keeps the list's space in the layout while
                        // the shimmer plays.
                        binding.rvDoubtMain.visibility = View.INVISIBLE
                    }

                    Status.NETWORK_ERROR -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }

                    Status.ERROR -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                        binding.inNoQuestion.root.visible()
                        binding.mNestedView.visibility = View.VISIBLE
                        binding.rvDoubtMain.visibility = View.GONE
                        binding.inNoQuestion.tvResetFilters.setOnClickListener {
                            val bottomSheet =
                                ItemDoubtsFilterDialogBinding.inflate(LayoutInflater.from(context))
                            clearfilters(bottomSheet)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }
    /**
     * Requests the page at currentPage with the current filter fields and appends the result to
     * the adapter.
     */
    fun getNextPageMyQuestions() {

        val doubt = FilterDoubt(
            currentPage,
            mUserID,
            mStatusFilteredData,
            mSubjectsFilteredData,
            mStartDate,
            mEndDate,
            null
        )
        // Kept as the latest request so it reflects the filters in force for this page.
        filterDoubt = doubt

        // Observed with the fragment's own lifecycle
        getMAIViewModel().getMyDoubtsList(doubt).observe(this) { response ->
            if (response == null) return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let { questionResponse ->

                        var myQuestionList = arrayListOf<MyQuestionResponse.QuestionData>()
                        val totalCount = questionResponse.count?.toDouble()
                        myQuestionList = questionResponse.data as ArrayList<MyQuestionResponse.QuestionData>

                        // The loading footer from the previous page is dropped before new items
                        // are appended, so it never sits in the middle of the list.
                        myQuestionsPaginationAdapter?.removeLoadingFooter()
                        isLoading = false
                        try {
                            // Clears any retry state left by an earlier failed page.
                            myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")
                            isLoading = false

                            myQuestionsPaginationAdapter?.addAll(myQuestionList)
                            myQuestionsPaginationAdapter?.notifyDataSetChanged()

                            // totalPages is only recomputed when the response carries a count;
                            // otherwise the value from the previous page is reused.
                            totalCount?.let {
                                totalPages = ceil(it / 10).toInt()
                            }
                            // Unlike the first page, an overshoot here leaves isLastPage
                            // unchanged.
                            if (currentPage <= totalPages!!) {
                                myQuestionsPaginationAdapter?.addLoadingFooter()
                                isLoading = false
                                if (totalPages==currentPage) {
                                    myQuestionsPaginationAdapter?.removeLoadingFooter()
                                    isLastPage = true
                                }
                            }
                        } catch (e: Exception) {
                            AppLogger.debug("TAG", "getFirstRecordedDetails: ${e.message}")
                        }
                    }
                }

                Status.LOADING -> {
                    AppLogger.debug("setUpGetMyQuestionObservers: laoding")
                }

                Status.NETWORK_ERROR -> {
                    // On failure the adapter shows a retry row instead of the loading footer, and
                    // no further page is marked loaded.
                    myQuestionsPaginationAdapter?.showRetry(true, "No Internet")
                    AppLogger.debug("setUpGetMyQuestionObservers: networkerror")
                    noInternetDialog(requireContext())
                }

                Status.ERROR -> {
                    myQuestionsPaginationAdapter?.showRetry(true, "Something went wrong!!")

                }
                else -> {

                }
            }
        }
    }

}
