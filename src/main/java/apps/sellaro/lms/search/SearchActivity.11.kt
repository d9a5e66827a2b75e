package apps.sellaro.lms.search

import android.content.Intent
import androidx.core.view.isVisible
import apps.sellaro.lms.search.adapter.QuerySuggestionAdapter
import apps.sellaro.lms.search.adapter.SearchDoubtAdapter
import apps.sellaro.lms.search.adapter.SearchRecyclerViewAdapter
import apps.sellaro.lms.search.adapter.SearchTrendingAdapter
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchMemoryCardItem
import apps.sellaro.lms.search.model.SearchPracticeItem
import apps.sellaro.lms.search.model.SolutionItem
import apps.sellaro.lms.search.utils.SearchUtils
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardsActivity
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.sellaro.common.utils.SecureSharedPreference
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SearchActivity : BaseActivity(), QuerySuggestionAdapter.QuerySuggestionClickListener,
    SearchTrendingAdapter.TrendingAdapterClickListener, SearchDoubtAdapter.DoubtSelectedListener,
    SearchRecyclerViewAdapter.SearchSelectedListener {

    /**
     * Stays 0 until it is assigned, and every search event reports it as the grade.
     */
    private var cmsGradeId: Int = 0

    var isPaginationEnabled = false
    var isLoading = false

    private var fromScreen: SearchFromDashboard? = null


    /**
     * Tabs are routed by their visible label, lowercased, so renaming a tab's text without
     * updating these cases leaves that tab with no behaviour.
     */
    private fun tabSelected() {

        mBinding.tlSearchItems.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Resets the scroll before the list is refilled, so a new tab never opens partway
                // down the previous tab's results.
                mBinding.rcSearch.scrollToPosition(0)

                SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
                // Locale.ROOT keeps the lowercasing independent of the device language; a
                // locale-specific rule could change letters such as "I" and then no case would
                // match. A tab with no text matches nothing.
                when (tab.text?.toString()?.lowercase(Locale.ROOT)) {

                    "memory cards" -> {

                        setSelectedTab("memory cards")
                        mBinding.llDoubts.isVisible = false
                        mBinding.rcSearch.isVisible = true
                        // Each content tab reruns its search with whatever is currently typed, so
                        // switching tabs keeps the same query.
                        initMemoryCardsRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "classes" -> {

                        setSelectedTab("classes")

                        mBinding.rcSearch.isVisible = true
                        mBinding.llDoubts.isVisible = false
                        initLiveClassRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "practice" -> {

                        setSelectedTab("practice")

                        mBinding.llDoubts.isVisible = false
                        mBinding.rcSearch.isVisible = true
                        initPracticeRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }
                    "videos" -> {

                        setSelectedTab("videos")
                        mBinding.rcSearch.isVisible = true
                        mBinding.llDoubts.isVisible = false
                        initVideosRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "topic summaries" -> {

                        setSelectedTab("topic summaries")
                        mBinding.llDoubts.isVisible = false
                        mBinding.rcSearch.isVisible = true
                        initFlashcardsRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "study material" -> {

                        setSelectedTab("study material")
                        mBinding.llDoubts.isVisible = false
                        mBinding.rcSearch.isVisible = true
                        initStudyMaterialRecyclerView(mBinding.inSearch.etSearch.text.toString())
                    }

                    "all" -> {

                        // Pagination and loading flags are cleared only for "all", before the
                        // combined list is rebuilt.
                        isPaginationEnabled = false
                        isLoading = false
                        setSelectedTab("all")
                        mBinding.rcSearch.isVisible = true
                        updateHomeRecyclerViewList()
                    }

                    "doubt" -> {

                        // This tab runs no search; it only swaps the results list for the doubts
                        // layout.
                        setSelectedTab("doubt")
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
     * A null array gives an empty list. Each element must be a JSON object, or asJsonObject
     * throws. The required fields throw if their key is missing, because getAsJsonPrimitive
     * returns null and is then dereferenced. Only solutionText and draftContent may be absent, and
     * they become null.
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
     * The three query-pick callbacks share this pattern: hide the keyboard, log the query if a
     * user is logged in, then search. The search runs even with no login data.
     */
    override fun trendingselected(queryText: String) {

        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)
        // phoneNumber goes through toLongOrNull, so a value that is not purely numeric is logged
        // as null instead of throwing.
        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userId = it.userDto.userId,
                phoneNumber = it.phoneNumber.toLongOrNull(),
                screenName = "Android",
                assetName = "Learn",
                grade = cmsGradeId, query = queryText, screen = fromScreen?.value
            )
        }

        initRecyclerView(queryText)
    }

    override fun recenthistoryselected(queryText: String) {

        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userId = it.userDto.userId,
                phoneNumber = it.phoneNumber.toLongOrNull(),
                screenName = "Android",
                assetName = "Learn",
                grade = cmsGradeId, query = queryText, screen = fromScreen?.value
            )
        }
        initRecyclerView(queryText)
    }

    override fun querysuggestionselected(queryText: String) {
        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userId = it.userDto.userId,
                phoneNumber = it.phoneNumber.toLongOrNull(),
                screenName = "Android",
                assetName = "Learn",
                grade = cmsGradeId, query = queryText, screen = fromScreen?.value
            )
        }
        initRecyclerView(queryText)
    }

    /**
     * Item-pick events reuse the text in the search field as the query and always send toShow and
     * hasResults as false.
     */
    override fun onFlashCardSelectedItem(searchFlashCardItem: SearchFlashCardItem) {
        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userId = it.userDto.userId,
                phoneNumber = it.phoneNumber.toLongOrNull(),
                screenName = "Android",
                assetName = "Learn",
                grade = cmsGradeId,
                query = mBinding.inSearch.etSearch.text.toString(),
                fileName = searchFlashCardItem.flashCardTitle,
                subjectName = searchFlashCardItem.toc?.subjectName,
                chapterName = searchFlashCardItem.toc?.chapterName,
                topicName = searchFlashCardItem.toc?.topicName,
                type = SearchAssetResult.TopicSummaries.value,
                isVoiceInput = false,
                toShow = false, hasResults = false, screen = fromScreen?.value
            )
        }
        flashcardNavigation(searchFlashCardItem)
    }

    override fun onMemoryCardSelectedItem(searchMemoryCardItem: SearchMemoryCardItem) {


        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userId = it.userDto.userId,
                phoneNumber = it.phoneNumber.toLongOrNull(),
                screenName = "Android",
                assetName = "Learn",
                grade = cmsGradeId,
                query = mBinding.inSearch.etSearch.text.toString(),
                fileName = searchMemoryCardItem.flashCardTitle,
                subjectName = searchMemoryCardItem.toc?.subjectName,
                chapterName = searchMemoryCardItem.toc?.chapterName,
                topicName = searchMemoryCardItem.toc?.topicName,
                type = SearchAssetResult.MemoryCards.value,
                isVoiceInput = false,
                toShow = false, hasResults = false, screen = fromScreen?.value
            )
        }
        memoryCardNavigation(searchMemoryCardItem)
    }

    override fun onPracticeSelectedItem(searchPracticeItem: SearchPracticeItem) {

        SearchUtils.hideKeyboard(mBinding.inSearch.etSearch, mContext)

        SecureSharedPreference.getLoginData()?.let {
            SearchEvents.searchEvents(
                userId = it.userDto.userId,
                phoneNumber = it.phoneNumber.toLongOrNull(),
                screenName = "Android",
                assetName = "Learn",
                grade = cmsGradeId,
                query = mBinding.inSearch.etSearch.text.toString(),
                fileName = searchPracticeItem.title,
                subjectName = searchPracticeItem.subject,
                chapterName = searchPracticeItem.chapterName,
                topicName = searchPracticeItem.title,
                type = SearchAssetResult.PelrorexPractice.value,
                isVoiceInput = false,
                toShow = false, hasResults = false, screen = fromScreen?.value
            )
        }
        navigateToPractice(searchPracticeItem)
    }

    private fun navigateToPractice(searchPracticeItem: SearchPracticeItem) {

        // All values are stored as strings. A missing id becomes "0". A missing chapterName or
        // title also becomes the text "0", not an empty string as in memoryCardNavigation.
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

        // These flags and the keys above are written before startActivity, so they are already
        // stored when the next screen starts.
        SLSharedPreference.setFromSearch(true)
        SLSharedPreference.setCameBackFromSearchPractice(true)
        // Exactly 4 completed levels goes to the end screen; any other count, including more than
        // 4, goes to the splash screen.
        if (searchPracticeItem.levelsCompleted == 4) {
            SLSharedPreference.setSlNavigation("practiceEndScreen")
        } else {
            SLSharedPreference.setSlNavigation(
                "practiceSplashScreen"
            )
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // The target is named by a string, not a class reference, so renaming or moving that
        // activity breaks this only at runtime, when startActivity fails to resolve it.
        intent.setClassName(this, "apps.sellaro.selflearnv21.MainActivity")
        startActivity(intent)

    }

    private fun memoryCardNavigation(searchMemoryCardItem: SearchMemoryCardItem) {

        // Missing ids are stored as "0" and missing names as "", all as strings.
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


}
