/*
 * Exposes the search screen's server calls as LiveData of Resource. Most methods build a new
 * liveData block on the IO dispatcher. That block emits a loading state, then either a success
 * carrying the repository result or an error carrying the exception message, with "Error
 * Occurred!" as the fallback. Calls go to a general search repository, a live-class repository, or
 * a chapter-unlock repository. The list of unlocked chapters is shared state: getAllUnlockChapters
 * stores it, and the videos, flashcards, memory cards, study material and practice searches read
 * it to crown items. If those searches run before it is stored, every item in the gated case gets
 * a crown.
 */
package apps.sellaro.lms.search.data.viemodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import apps.sellaro.lms.search.SearchActivity
import apps.sellaro.lms.search.SearchFromDashboard
import apps.sellaro.lms.search.toArrayList
import apps.sellaro.lms.search.data.SearchLiveClassRepository
import apps.sellaro.lms.search.data.SearchRepository
import apps.sellaro.lms.search.data.SearchPelrorexRepository
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchMemoryCardItem
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchResponse
import apps.sellaro.lms.search.model.UserSubscriptionOrderResponse
import apps.sellaro.selflearnv21.chapterScreen.requestModels.ChapterUnlockRequestModelNew
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import com.sellaro.common.utils.Resource
import com.sellaro.learn.search.model.searchliveclass.SearchLiveClassBlockAccessPayload

import kotlinx.coroutines.Dispatchers

class SearchViewModel(
    internal val searchRepository: SearchRepository,
    private val searchLiveClassRepository: SearchLiveClassRepository,
    private val searchPelrorexRepository: SearchPelrorexRepository):ViewModel() {
    /**
     * Null until getAllUnlockChapters succeeds, and only that method writes it. While it is null,
     * the safe-call find in the crown steps yields null, so each gated item takes the crown
     * branch.
     */
    var allUnlockChapters: ArrayList<Int>? = null

    /**
     * Each call returns a new LiveData, so the request is repeated for every call and not shared
     * between observers of different calls.
     */
    fun getTrendingSearches(examId: Int, gradeId: Int,userId: Long, from :String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            // The 6 is fixed here and does not come from the caller, so every trending request
            // passes the repository the same value.
            emit(Resource.success(data = searchRepository.getTrendingSearches(6, examId, gradeId, userId, from)))
        } catch (ex: Exception) {
            // Any exception, including a network failure, becomes an error Resource with null
            // data; nothing is rethrown to the observer.
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun getRecentHistory(userID: Long, examId: Int, gradeId: Int, from: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = searchRepository.getRecentHistory(userID = userID,6, examId, gradeId, from)))
        } catch (ex: Exception) {
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun getQuerySuggestions(queryText: String, gradeId: Int, examId: Int, from: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            // The 10 is fixed, like the 6 used by the trending and recent-history calls; gradeId
            // is passed before examId, the reverse of this method's own parameter order.
            emit(Resource.success(data = searchRepository.getQuerySuggestions(queryText, 10,  gradeId, examId, from)))
        } catch (ex: Exception) {
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    /**
     * The sections in mSearchEventsList are fetched one after another (see the getSearchHome
     * extension beside this class), each practice item gets fromScreen, and items of chapters not
     * unlocked are crowned, as in the single-section searches.
     */
    fun getSearchHome(payload: HomeSearchPayload, mSearchEventsList: ArrayList<String>,
                      fromScreen: SearchFromDashboard?, subscriptionsList: ArrayList<UserSubscriptionOrderResponse>, searchActivity: SearchActivity, pageSize: Int, from: String): LiveData<Resource<SearchResponse>> = liveData(Dispatchers.IO) {
        // Delegates with the liveData builder scope as its first argument, so whatever that call
        // emits reaches observers of the LiveData returned here; this method emits no loading or
        // error state of its own.
        getSearchHome(this, mSearchEventsList, pageSize, payload, from, fromScreen)
    }

    fun getLiveClassSearch(
        pageNumber: Int,
        pageSize: Int,
        payload: HomeSearchPayload,
        subscriptionsList: ArrayList<UserSubscriptionOrderResponse>,
        searchActivity: SearchActivity,
        from: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            // Items are passed through unchanged: unlike the other content searches, no crown step
            // runs on live classes.
            emit(Resource.success(data = searchRepository.getLiveClassSearch(pageNumber, pageSize, payload, from)))
        } catch (ex: Exception) {
            Log.d("TAG", "getLiveClassSearch: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun getVideosSearch(
        pageNumber: Int,
        pageSize: Int,
        payload: HomeSearchPayload,
        from: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val result = searchRepository.getVideosSearch(pageNumber, pageSize, payload, from)
            //add lock and unlock key ---
            try {
                // Crowns are set only when the tenant id is 1 and there is no subscription; in
                // every other case the list is emitted as the repository returned it.
                if (SLSharedPreference.slTenantId() == 1 && !SLSharedPreference.isSubscription()) {
                    // Items are changed in place and the list is rebuilt. Example: with
                    // allUnlockChapters [12, 15], an item in chapter 15 is found, so the empty let
                    // returns Unit (not null) and its crown stays as it was; an item in chapter
                    // 20, or one with no toc, finds nothing and has its crown set.
                    result.listOfVideos = result.listOfVideos.map { item->
                        allUnlockChapters?.find { it == item.toc?.chapterId }?.let {
                            // chapter already unlocked: crown left as it is
                        } ?: let{
                            // Only ever sets the flag to true; an item the repository already
                            // marked crowned stays crowned even if its chapter is unlocked.
                            item.isCrownVisible = true
                        }
                        item
                    }.toArrayList()
                }
            } catch (ex:Exception) {
                // A failure while crowning is only logged; the result is still emitted as success
                // below, possibly with crowns on only part of the list.
                Log.d("TAG", "getVideosSearch: ${ex.message}")
            }
            // Emitted whether or not the crown step ran or failed; the error branch below is
            // reached only if the repository call throws.
            emit(Resource.success(data = result))
        } catch (ex: Exception) {
            Log.d("TAG", "getVideosSearch: ${ex.message}")
            // The outer catch covers only the repository call, because the crown step has its own
            // inner try.
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun getSearchFlashcards(
        pageNumber: Int,
        pageSize: Int,
        payload: HomeSearchPayload,
        from: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val result = searchRepository.getSearchFlashcards(pageNumber, pageSize, payload, from)
            //add lock and unlock key ---
            try {
                if (SLSharedPreference.slTenantId() == 1 && !SLSharedPreference.isSubscription()) {
                    // Same gate and chapter match as the videos search, applied to the flashcard
                    // list.
                    result.listOfFlashcards = result.listOfFlashcards.map { item->
                        allUnlockChapters?.find { it == item.toc?.chapterId }?.let {
                            // chapter already unlocked: crown left as it is
                        } ?: let{
                            item.isCrownVisible = true
                        }
                        item
                    }.toArrayList()
                }
            } catch (ex:Exception) {
                Log.d("TAG", "getSearchFlashcards: ${ex.message}")
            }
            emit(Resource.success(data = result))
        } catch (ex: Exception) {
            Log.d("TAG", "getSearchFlashcards: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun getSearchMemoryCards(
        pageNumber: Int,
        pageSize: Int,
        payload: HomeSearchPayload,
        searchActivity: SearchActivity,
        from: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val result = searchRepository.getSearchMemoryCards(pageNumber, pageSize, payload, from)
            //add lock and unlock key ---
            try {
                if (SLSharedPreference.slTenantId() == 1 && !SLSharedPreference.isSubscription()) {
                    // Same gate and chapter match as the videos search, applied to the memory card
                    // list.
                    result.listOfMemoryCards = result.listOfMemoryCards.map { item->
                        allUnlockChapters?.find { it == item.toc?.chapterId }?.let {
                            // chapter already unlocked: crown left as it is
                        } ?: let{
                            item.isCrownVisible = true
                        }
                        item
                    }.toArrayList()
                }
            } catch (ex:Exception) {
                Log.d("TAG", "getSearchMemoryCards: ${ex.message}")
            }
            emit(Resource.success(data = result))
        } catch (ex: Exception) {
            Log.d("TAG", "getSearchMemoryCards: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun getSearchStudyMaterial(
        pageNumber: Int,
        pageSize: Int,
        payload: HomeSearchPayload,
        searchActivity: SearchActivity,
        from: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val result = searchRepository.getSearchStudyMaterial(pageNumber, pageSize, payload, from)
            //add lock and unlock key ---
            try {
                if (SLSharedPreference.slTenantId() == 1 && !SLSharedPreference.isSubscription()) {
                    // Crowns are set before the conversion below, so each converted item copies
                    // the isCrownVisible value decided here. The conversion itself runs for every
                    // tenant, outside this gate.
                    result.listOfFlashcards = result.listOfFlashcards.map { item->
                        allUnlockChapters?.find { it == item.toc?.chapterId }?.let {
                            // chapter already unlocked: crown left as it is
                        } ?: let{
                            item.isCrownVisible = true
                        }
                        item
                    }.toArrayList()
                }
                //modify assests flashcard and memorycard
                result.listOfStudyMaterial = result.listOfFlashcards.mapNotNull<SearchFlashCardItem, SearchRecyclerViewItem> { item ->
                    if (item.isFlashcard == true) return@mapNotNull SearchFlashCardItem(
                        item.isFlashcard,
                        item.flashcardId,
                        item.flashCardTitle,
                        item.flashcardType,
                        item.listOfTocs,
                        item.isCrownVisible,
                        isFromStudyMaterial = true,
                    )
                    else {
                        // Builds listOfStudyMaterial from listOfFlashcards. isFlashcard true gives
                        // a SearchFlashCardItem, false gives a SearchMemoryCardItem, and null
                        // drops the item. Both kinds are marked isFromStudyMaterial.
                        // listOfFlashcards itself is kept.
                        if (item.isFlashcard == false) return@mapNotNull SearchMemoryCardItem(
                            item.flashcardId,
                            item.flashCardTitle,
                            item.flashcardType,
                            item.listOfTocs,
                            item.isCrownVisible,
                            isFromStudyMaterial = true,
                        )
                        else null
                    }
                }.toArrayList()
            } catch (ex:Exception) {
                // If the crown step or the conversion throws, listOfStudyMaterial keeps whatever
                // the repository set, and success is still emitted.
                Log.d("TAG", "getSearchStudyMaterial: ${ex.message}")
            }
            emit(Resource.success(data = result))
        } catch (ex: Exception) {
            Log.d("TAG", "getSearchStudyMaterial: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun getSearchPractice(
        pageNumber: Int,
        pageSize: Int,
        payload: HomeSearchPayload,
        searchActivity: SearchActivity,
        fromScreen: SearchFromDashboard?,
        from: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val result = searchRepository.getSearchPractice(pageNumber, pageSize, payload, from)
            try {
                if (SLSharedPreference.slTenantId() == 1 && !SLSharedPreference.isSubscription()) {
                    // Practice items match on their own chapterId, not through a toc as the other
                    // content types do.
                    result.listOfPractices = result.listOfPractices.map { item->
                        allUnlockChapters?.find { it == item.chapterId}?.let {
                            // fromScreen is set in both branches, so every practice item carries
                            // it; only the crown depends on the chapter match.
                            item.fromScreen = fromScreen
                        } ?: let {
                            item.isCrownVisible = true
                            item.fromScreen = fromScreen
                        }
                        item
                    }.toArrayList()
                }  else {
                    // Outside the gate, no crown is touched, but fromScreen is still copied onto
                    // each item.
                    result.listOfPractices = result.listOfPractices.map { item->
                        item.fromScreen = fromScreen
                        item
                    }.toArrayList()
                }
            } catch (ex:Exception) {
                // If this step throws, the list may be left without fromScreen set, and it is
                // still emitted as success.
                Log.d("TAG", "getSearchPractice: ${ex.message}")
            }
            emit(Resource.success(data = result))
        } catch (ex: Exception) {
            Log.d("TAG", "getSearchPractice: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    /**
     * Unlike the others, this block emits no loading state and uses the builder's default context,
     * which is the main dispatcher, so the repository call must not block that thread.
     */
    fun getELiveClass(classId: String) = liveData {
        try {
            emit(Resource.success(data =searchLiveClassRepository.getELiveClass(classId)))
        } catch (ex: Exception) {
            Log.d("TAG", "getELiveClass: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    /**
     * Only forwards the payload; the result is not used to change any state held here.
     */
    fun checkBlockAccess(blockAccessRequest: SearchLiveClassBlockAccessPayload) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data =searchLiveClassRepository.checkBlockAccess(blockAccessRequest)))
        } catch (ex: Exception) {
            Log.d("TAG", "checkBlockAccess: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun isChapterUnlockForVideo(examId: Int, gradeId: Int, subjectId: ArrayList<Int>,
                                subtenantId: Int, chapterIds: ArrayList<Int>) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            // subjectId and chapterIds are lists and are passed in the same order as this method's
            // parameters.
            emit(Resource.success(data =searchPelrorexRepository.isChapterUnlockForVideo(examId, gradeId, subjectId,
                subtenantId, chapterIds)))
        } catch (ex: Exception) {
            Log.d("TAG", "isChapterUnlockForVideo: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    fun getAllUnlockChapters(examId: Int, gradeId: Int, subtenantId: Int, userId: Long) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val unlockChapters = searchPelrorexRepository.getAllUnlockChapters(examId, gradeId, subtenantId, userId)
            // Stored before the success is emitted, so an observer reacting to that success can
            // start a content search that already sees the new list. A failure leaves the previous
            // value in place.
            allUnlockChapters = unlockChapters
            emit(Resource.success(data = unlockChapters))
        } catch (ex: Exception) {
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    /**
     * Makes the same repository call as getAllUnlockChapters but does not store the list, so it
     * never changes which items get crowned.
     */
    fun getCountAllUnlockChapters(examId: Int, gradeId: Int, subtenantId: Int, userId: Long) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = searchPelrorexRepository.getAllUnlockChapters(examId, gradeId, subtenantId, userId)))
        } catch (ex: Exception) {
            Log.d("TAG", "getCountAllUnlockChapters: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    /**
     * A successful unlock here does not update allUnlockChapters; crowns change only after
     * getAllUnlockChapters runs again.
     */
    fun unlockChapter(reportFlashcard: ChapterUnlockRequestModelNew) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = searchPelrorexRepository.unlockChapter(reportFlashcard)))
        } catch (ex: Exception) {
            Log.d("TAG", "unlockChapter: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    /**
     * Takes no input and touches no state here; each call makes a new request.
     */
    fun getAssetTypes() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = searchPelrorexRepository.getAssetTypes()))
        } catch (ex: Exception) {
            Log.d("TAG", "getAssetTypes: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    /**
     * Takes a single subjectId, unlike isChapterUnlockForVideo, which takes a list of them.
     */
    fun getMyAvailableFreeChapterCounts(examId: Int, gradeId: Int, subtenantId: Int, subjectId: Int) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = searchPelrorexRepository.getMyAvailableFreeChapterCounts(examId, gradeId, subtenantId, subjectId)))
        } catch (ex: Exception) {
            Log.d("TAG", "getMyAvailableFreeChapterCounts: ${ex.message}")
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

}
