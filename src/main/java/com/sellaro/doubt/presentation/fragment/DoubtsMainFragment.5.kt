package com.sellaro.doubt.presentation.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.Bookmark
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBinding
import com.sellaro.doubt.databinding.ItemDoubtsFilterDialogBinding
import com.sellaro.doubt.presentation.activity.ChatActivity
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.noInternetDialog
import com.sellaro.doubt.utils.showToast
import com.sellaro.doubt.utils.visible
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import kotlin.math.ceil

class DoubtsMainFragment : Fragment(), MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {

    private var bookmarkId: Int? = 0
    var isBookmarkList = false
    private var myQuestionsPaginationAdapter: MyQuestionsPaginationAdapter? = null
    private var statusAdapter: StatusFilterAdapter? = null
    var mIsBookMarkShimmer = false
    private var mRVFlexibleDivider: RecyclerView.ItemDecoration? = null
    /**
     * Page size used to turn the total item count into a page count.
     */
    val SHOW_PER_PAGE = 10
    /**
     * Pages are numbered from 1.
     */
    var currentPage = 1
    var totalPages: Int? = 0
    var isLastPage = false
    var isLoading = false
    lateinit var binding: FragmentDoubtsMainDashBoardBinding
    private lateinit var subjectsAdapter: SubjectFilterAdapter
    private var mUserPrefsEntity: UserPrefsEntity? = null
    var isBookMarkClicked = false
    var isStatusClicked = false
    private var mStatusFilteredData: ArrayList<String>? = null
    private var mSubjectsFilteredData: String? = null
    private var mSubjectsFilteredBookmarkData: String? = null
    private var mStartDate: Long? = null
    private var mEndDate: Long? = null
    private lateinit var mInstantTutionSource: String
    private val myMap = HashMap<Int, Boolean>()
    private var shimmerFilteredStatusData: ArrayList<String>? = null
    private lateinit var mSubjectName: String
    private lateinit var myQuestionsNextShimmerItem: ArrayList<MyQuestionsShimmerModel?>
    /**
     * Sorts subjects by position, ascending. A null subject or a null position throws.
     */
    val myComparator = Comparator<Subject?> { p0, p1 ->
        p0!!.position!!.compareTo(p1!!.position!!)
    }

    /**
     * Loads page pageCount of the user's questions with the current date, subject and status
     * filters. It shows the empty state when nothing comes back and sets the adapter on the list.
     */
    fun getDefaultMyQuestions(userId: Long, pageCount: Int) {
        val listOfBar = getViewModel().getMyQuestionLiveData(
            userId,
            pageCount,
            mStartDate,
            mEndDate,
            mSubjectsFilteredData,
            mStatusFilteredData
        )

        // Each call observes a new LiveData tied to viewLifecycleOwner, so the observer is dropped
        // when the fragment's view is destroyed.
        listOfBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { listOfBanner ->


                            myQuestionsShimmerData = ArrayList()
                            myQuestionsShimmerData.clear()
                            var totalCount: Double? = null
                            var count: Int? = it.data?.count
                            if (count != null) {
                                totalCount = count.toDouble()
                            }
                            binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                            binding.shimmerMyquestionsViewContainer.stopShimmer()
                            binding.rvDoubtMain.visibility = View.VISIBLE
                            val mListData =
                                listOfBanner.data as ArrayList<MyQuestionResponse.QuestionData>
                            // An empty result swaps the list for the empty-state view, and any
                            // returned items show the list again.
                            if (mListData.size >= 1) {
                                binding.inNobookmarks.root.visibility = View.GONE
                                binding.mNestedView.visibility = View.GONE
                                visible(binding.rvDoubtMain)
                            } else {
                                binding.inNobookmarks.root.visibility = View.VISIBLE
                                binding.mNestedView.visibility = View.VISIBLE
                                gone(binding.rvDoubtMain)
                            }

                            // The listener is set again on every successful response, replacing
                            // the previous one. mRVFlexibleDivider must be set before this is
                            // tapped, or the !! throws.
                            binding.inNobookmarks.backtomyquestions.setOnClickListener {
                                binding.rvDoubtMain.removeItemDecoration(mRVFlexibleDivider!!)
                                isBookmarkList = false
                                binding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmarks_unselected)
                                // clearfilters gets a freshly inflated dialog binding, not one
                                // that is on screen.
                                val bottomSheet = ItemDoubtsFilterDialogBinding.inflate(
                                    LayoutInflater.from(context)
                                )
                                clearfilters(bottomSheet)
                            }
                            try {
                                myQuestionsPaginationAdapter?.addAll(
                                    mListData
                                )
                                if (count != null) {
                                    // Pages are the item count divided by SHOW_PER_PAGE, rounded
                                    // up. A count of 23 gives 2.3, so 3 pages, and a count of 0
                                    // gives 0 pages. When count is null, totalPages keeps the
                                    // value from the previous response.
                                    totalPages =
                                        totalCount?.div(SHOW_PER_PAGE)
                                            ?.let { it1 -> ceil(it1).toInt() }
                                }
                                binding.rvDoubtMain.adapter = myQuestionsPaginationAdapter
                                // The cast throws when totalPages is null. The catch below then
                                // logs it, the footer and last-page state stay as they were, and
                                // the items added above remain.
                                var TOTAL_PAGES = totalPages as Int
                                // The footer is added while pages remain or this is the last one,
                                // and it is taken off again just below on the last page. So it
                                // stays only while more pages exist. With 3 pages, page 1 keeps
                                // it, and page 3 ends with no footer and isLastPage set.
                                if (currentPage <= TOTAL_PAGES) myQuestionsPaginationAdapter?.addLoadingFooter();
                                if (currentPage == totalPages) {
                                    isLastPage = true;
                                    myQuestionsPaginationAdapter?.removeLoadingFooter();
                                }


                            } catch (e: Exception) {
                                AppLogger.debug("getFirstRecordedDetails: " + e.message)

                            }
                        }

                    }
                    Status.ERROR -> {
                        // A failed first page hides the shimmer and shows the retry row hidden.
                        // Later pages show it with a message (see getNextMyQuestions).
                        myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }
                    Status.NETWORK_ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")

                        requireContext().noInternetDialog()
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }
                    Status.LOADING -> {

                        // The shimmer covers the list only when mIsBookMarkShimmer is set.
                        // Otherwise loading shows no placeholder.
                        if (mIsBookMarkShimmer) {
                            binding.shimmerMyquestionsViewContainer.visibility = View.VISIBLE
                            binding.shimmerMyquestionsViewContainer.startShimmer()
                            binding.rvDoubtMain.visibility = View.INVISIBLE
                        }


                    }
                    else -> {
                    }
                }
            }
        })
    }


    /**
     * Appends page pageCount to the adapter already set by getDefaultMyQuestions. The adapter is
     * not reassigned here.
     */
    fun getNextMyQuestions(userId: Long, pageCount: Int) {
        var listOfBar = getViewModel().getMyQuestionLiveData(
            userId,
            pageCount,
            mStartDate,
            mEndDate,
            mSubjectsFilteredData,
            mStatusFilteredData
        )

        listOfBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { listOfBanner ->

                            var mListData =
                                arrayListOf<MyQuestionResponse.QuestionData>()
                            var totalCount: Double? = null
                            var count: Int? = it.data?.count
                            if (count != null) {
                                totalCount = count.toDouble()
                            }

                            mListData =
                                listOfBanner.data as ArrayList<MyQuestionResponse.QuestionData>
                            if (mListData.size >= 1) {
                                // Called with false when this page came back empty.
                                observerMyQuestions(true)
                            } else {
                                observerMyQuestions(false)
                            }

                            try {
                                // This clears any retry row left by a failed page and drops the
                                // old footer before appending, so the footer ends up after the new
                                // items rather than among them.
                                myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")
                                myQuestionsPaginationAdapter?.removeLoadingFooter();
                                // Cleared so that the next page can be requested again.
                                isLoading = false
                                myQuestionsPaginationAdapter?.addAll(mListData)
                                if (count != null) {
                                    totalPages =
                                        totalCount?.div(SHOW_PER_PAGE)
                                            ?.let { it1 -> ceil(it1).toInt() }
                                }


                                var TOTAL_PAGES = totalPages as Int
                                if (currentPage <= TOTAL_PAGES) myQuestionsPaginationAdapter?.addLoadingFooter();
                                if (currentPage == totalPages) {
                                    isLastPage = true;
                                    myQuestionsPaginationAdapter?.removeLoadingFooter();
                                }


                            } catch (e: Exception) {
                                AppLogger.debug("getFirstRecordedDetails: " + e.message)

                            }
                        }

                    }
                    Status.ERROR -> {
                        // The retry row is shown with this message for this page.
                        myQuestionsPaginationAdapter?.showRetry(
                            true,
                            "Something went wrong!!"
                        )
                    }
                    Status.NETWORK_ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(true, "No Internet")
                        requireContext().noInternetDialog()
                    }
                    else -> {}
                }
            }
        })

    }


    /**
     * Works like getDefaultMyQuestions but for bookmarks, filtered by
     * mSubjectsFilteredBookmarkData instead of mSubjectsFilteredData. Its errors only hide the
     * shimmer and show no retry row.
     */
    private fun getDefaultBookMarks(userId: Long, pageCount: Int) {
        var listOfBar = getViewModel().getBookmarksList(
            userId,
            pageCount,
            mSubjectsFilteredBookmarkData,
            mStartDate,
            mEndDate,
            mStatusFilteredData
        )

        listOfBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { listOfBanner ->

                            var mListData =
                                arrayListOf<MyQuestionResponse.QuestionData>()
                            mListData.clear()
                            var totalCount: Double? = null
                            var count: Int? = it.data?.count
                            if (count != null) {
                                totalCount = count.toDouble()
                            }
                            binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                            binding.shimmerMyquestionsViewContainer.stopShimmer()
                            binding.rvDoubtMain.visibility = View.VISIBLE
                            mListData =
                                listOfBanner.data as ArrayList<MyQuestionResponse.QuestionData>
                            if (mListData.size >= 1) {
                                binding.inNobookmarks.root.visibility = View.GONE
                                binding.mNestedView.visibility = View.GONE
                                visible(binding.rvDoubtMain)
                            } else {
                                binding.inNobookmarks.root.visibility = View.VISIBLE
                                binding.mNestedView.visibility = View.VISIBLE
                                gone(binding.rvDoubtMain)
                            }

                            binding.inNobookmarks.backtomyquestions.setOnClickListener {
                                isBookmarkList = false
                                binding.ivBookmark.setImageResource(R.drawable.ic_doubts_bookmarks_unselected)
                                val bottomSheet = ItemDoubtsFilterDialogBinding.inflate(
                                    LayoutInflater.from(context)
                                )
                                clearfilters(bottomSheet)
                            }

                            try {
                                myQuestionsPaginationAdapter?.addAll(
                                    mListData
                                )
                                if (count != null) {
                                    totalPages =
                                        totalCount?.div(SHOW_PER_PAGE)
                                            ?.let { it1 -> ceil(it1).toInt() }
                                }
                                binding.rvDoubtMain.adapter = myQuestionsPaginationAdapter
                                var TOTAL_PAGES = totalPages as Int
                                // With 0 pages (an empty result), currentPage 1 is already past
                                // the end. The else branch then marks the list finished without
                                // adding a footer.
                                if (currentPage <= TOTAL_PAGES) {
                                    myQuestionsPaginationAdapter?.addLoadingFooter();
                                    if (currentPage == totalPages) {
                                        isLastPage = true;
                                        myQuestionsPaginationAdapter?.removeLoadingFooter();
                                    }
                                } else {
                                    isLastPage = true
                                }

                            } catch (e: Exception) {
                                AppLogger.debug("getFirstRecordedDetails: " + e.message)
                            }
                        }

                    }
                    Status.ERROR -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }
                    Status.NETWORK_ERROR -> {
                        binding.shimmerMyquestionsViewContainer.visibility = View.GONE
                        binding.shimmerMyquestionsViewContainer.stopShimmer()
                    }
                    Status.LOADING -> {

                        if (mIsBookMarkShimmer) {
                            binding.shimmerMyquestionsViewContainer.visibility = View.VISIBLE
                            binding.shimmerMyquestionsViewContainer.startShimmer()
                            binding.rvDoubtMain.visibility = View.INVISIBLE
                        }
                    }
                    else -> {}
                }
            }
        })
    }


    /**
     * Appends a page of bookmarks. Unlike the first page, errors here show the retry row with a
     * message.
     */
    fun getNextBookMarks(userId: Long, pageCount: Int) {
        var listOfBar = getViewModel().getBookmarksList(
            userId,
            pageCount,
            mSubjectsFilteredBookmarkData,
            mStartDate,
            mEndDate,
            mStatusFilteredData
        )

        listOfBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {

                        it.data?.let { listOfBanner ->

                            var mListData =
                                arrayListOf<MyQuestionResponse.QuestionData>()
                            var totalCount: Double? = null
                            var count: Int? = it.data?.count
                            if (count != null) {
                                totalCount = count.toDouble()
                            }

                            mListData =
                                listOfBanner.data as ArrayList<MyQuestionResponse.QuestionData>
                            if (mListData.size >= 1) {
                                observerMyQuestions(true)
                            } else {
                                observerMyQuestions(false)
                            }

                            try {

                                myQuestionsPaginationAdapter?.showRetry(false, "Tap here to reload")
                                // The order matches getNextMyQuestions: the retry row and old
                                // footer go first, then the items, then a new footer if pages
                                // remain.
                                myQuestionsPaginationAdapter?.removeLoadingFooter();
                                isLoading = false;
                                myQuestionsPaginationAdapter?.addAll(
                                    mListData
                                )
                                if (count != null) {
                                    totalPages =
                                        totalCount?.div(SHOW_PER_PAGE)
                                            ?.let { it1 -> ceil(it1).toInt() }
                                }

                                var TOTAL_PAGES = totalPages as Int
                                if (currentPage <= TOTAL_PAGES) myQuestionsPaginationAdapter?.addLoadingFooter();
                                if (currentPage == totalPages) {
                                    isLastPage = true;
                                    myQuestionsPaginationAdapter?.removeLoadingFooter();
                                }

                            } catch (e: Exception) {
                                AppLogger.debug("getFirstRecordedDetails: " + e.message)
                            }
                        }

                    }
                    Status.ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(true, "Something went wrong!!")
                    }
                    Status.NETWORK_ERROR -> {
                        myQuestionsPaginationAdapter?.showRetry(true, "No Internet")
                        requireContext().noInternetDialog()
                    }
                    else -> {}
                }
            }
        })
    }


    private fun addBookmarkObservers(doubtId: Long?, userId: Long?) {
        var removedVotes = Bookmark(
            doubtId,
            userId
        )

        var livedata = getViewModel().addBookmark(removedVotes)
        livedata.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    // A successful add leaves the shown list as it is.
                    Status.SUCCESS -> {
                    }

                    Status.ERROR -> showToast(
                        requireContext(),
                        it.message.toString()
                    )
                    Status.NETWORK_ERROR -> requireContext().noInternetDialog()
                    else -> {
                    }
                }
            }
        })
    }

    private fun deleteBookmarkObservers(doubtId: Long?, userId: Long?) {
        var removedVotes = Bookmark(
            doubtId,
            userId
        )

        var livedata = getViewModel().deleteBookmark(removedVotes)
        livedata.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Nothing reloads when the response has no data or when the questions list
                        // is showing.
                        it.data?.let { response ->
                            // Reload the bookmark list so the removed item disappears
                            if (isBookmarkList) {
                                initMyQuestionRecyclerView(isBookmarkList)
                            }
                        }

                    }

                    Status.ERROR -> showToast(
                        requireContext(),
                        it.message.toString()
                    )
                    Status.NETWORK_ERROR -> requireContext().noInternetDialog()
                    else -> {
                    }
                }
            }
        })
    }

    override fun onAddBookmarkClicked(doubtId: Long?, userId: Long?) {
        addBookmarkObservers(doubtId, userId)
    }

    override fun onDeleteBookmarkClicked(doubtId: Long?, userId: Long?) {
        // Shimmer data is cleared before the delete request is sent.
        myQuestionsShimmerData.clear()
        deleteBookmarkObservers(doubtId, userId)
    }

    override fun onClicklistener(
        chatSessionId: String?,
        doubtsId: String?,
        status: String?,
        askFeedback: Boolean?,
        tutorId: Int?,
        subjectName: String?,
        subjectId: Int?,
        doubtcardstatus: String?
    ) {
        navigateToChat(
            chatSessionId,
            doubtsId,
            status,
            askFeedback,
            tutorId,
            subjectName,
            subjectId,
            doubtcardstatus
        )
    }

    private fun navigateToChat(
        chatSessionId: String?,
        doubtsId: String?,
        status: String?,
        askFeedback: Boolean?,
        tutorId: Int?,
        subjectName: String?,
        subjectId: Int?,
        doubtcardstatus: String?
    ) {
        // A null chatSessionId, doubtsId or status reaches ChatActivity as the text "null",
        // because toString on a null value returns that.
        startActivity(
            ChatActivity.newInstance(
                requireContext(),
                chatSessionId.toString(),
                doubtsId.toString(),
                status.toString(),
                askFeedback,
                tutorId,
                subjectName,
                subjectId,
                doubtcardstatus
            )
        )
    }
}
