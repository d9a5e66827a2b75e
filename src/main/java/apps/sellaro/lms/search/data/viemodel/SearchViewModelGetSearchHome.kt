/*
 * Runs a multi-section search and emits the outcome to a LiveData scope: first loading, then
 * success or error. Each requested section is fetched from searchRepository on page 1, gets crown
 * flags on its items when the tenant and subscription checks apply, and has its list and match
 * count merged into one SearchResponse. Which sections run depends on mSearchEventsList and on
 * isFromHomeScreen(fromScreen). The home-screen path fetches study material, the other path
 * fetches topic summaries and memory cards, and both paths fetch videos and practice tests. Each
 * section fails on its own, so one failed fetch does not remove the other sections from the
 * result.
 */
package apps.sellaro.lms.search.data.viemodel

import android.util.Log
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException
import apps.sellaro.lms.search.SearchFromDashboard
import apps.sellaro.lms.search.isFromHomeScreen
import apps.sellaro.lms.search.model.HomeSearchPayload
import apps.sellaro.lms.search.model.SearchFlashCardItem
import apps.sellaro.lms.search.model.SearchMemoryCardItem
import apps.sellaro.lms.search.model.SearchRecyclerViewItem
import apps.sellaro.lms.search.model.SearchResponse
import apps.sellaro.lms.search.toArrayList
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.sellaro.common.utils.Resource

/**
 * Nothing is returned, so callers must collect through scope. pageSize and from are passed
 * unchanged to every repository call, while the page number is always 1.
 */
internal suspend fun SearchViewModel.getSearchHome(        scope: LiveDataScope<Resource<SearchResponse>>,
        mSearchEventsList:ArrayList<String>,
       pageSize: Int,
        payload:HomeSearchPayload,
        from: String,
        fromScreen:SearchFromDashboard?
    ) {
        // Loading is emitted first, so observers can show progress before any repository call
        // suspends.
        scope.emit(Resource.loading(null))
         // These holders are declared without values. Each is assigned only inside its own
         // section's try, so a section whose fetch fails never reads its holder.
         var searchResponse: Resource<SearchResponse>
                 var listOfFlashcard:SearchResponse
                 var listOfMemoryCardResponseModel:SearchResponse
                 var listOfStudyMaterial: SearchResponse
                 var listOfPracticeResponse: SearchResponse
                  var listOfVideoResponse:SearchResponse
                 try {
                     // Starts empty. A field is filled only by a section that ran and got past its
                     // fetch, so sections that are skipped or fail leave their defaults in the
                     // emitted result.
                     val listOfSearchResult:SearchResponse=SearchResponse()
                     // searching for videos
                     if(mSearchEventsList.contains("videos")){
                       // a failing section is skipped and the other sections are still returned
                       try {
                        // If this fetch throws, the section's outer catch logs it and nothing from
                        // videos is merged.
                        listOfVideoResponse=searchRepository.getVideosSearch(1,pageSize,payload,from)
                      // Crowns apply only when the tenant id is 1 and there is no subscription. An
                      // item is crowned when allUnlockChapters is null or has no entry equal to
                      // its chapter id. For example, unlocked chapters [3, 7] crown an item in
                      // chapter 5 but not one in chapter 7, and a null allUnlockChapters crowns
                      // every item.
                      try {  if(SLSharedPreference.slTenantId()==1&&!SLSharedPreference.isSubscription()) {
                            for(items in listOfVideoResponse.listOfVideos){
                                if(allUnlockChapters?.any { subItem-> subItem==items.toc?.chapterId} !=true)
                                {
                                    items.isCrownVisible=true
                                }

                            }
                            listOfVideoResponse.listOfVideos= listOfVideoResponse.listOfVideos.toArrayList()
                        } }
                      catch(e:Exception){
                          Log.d("TAG", "getVideosSearch: ${e.message}")
                      }
                         // Counts add up across sections, and a null count on either side is taken
                         // as 0. For example, 12 videos and then 5 practice tests give a total of
                         // 17.
                         listOfSearchResult.totalResultsMatchCount =
                             (listOfSearchResult.totalResultsMatchCount ?: 0) + (listOfVideoResponse.totalResultsMatchCount ?: 0)
                         listOfSearchResult.listOfVideos=listOfVideoResponse.listOfVideos
                       } catch (e: Exception) {
                           // Cancellation is rethrown, so stopping the coroutine is not swallowed
                           // as an ordinary section failure.
                           if (e is CancellationException) throw e
                           Log.d("TAG", "getVideosSearch section: ${e.message}")
                       }
                     }
                     // searching for practice test
                     if(mSearchEventsList.contains("practice tests")){
                       try {
                        listOfPracticeResponse=searchRepository.getSearchPractice(1,pageSize,payload,from)
                   try{
                             // map is used only for its effect on each item. The list it returns
                             // is discarded.
                             listOfPracticeResponse.listOfPractices.map {
                                 // crown on chapters that are not unlocked
                                 if(SLSharedPreference.slTenantId()==1&&!SLSharedPreference.isSubscription()) {
                                     if(allUnlockChapters?.any { subItem-> subItem==it.chapterId} !=true)
                                     {
                                         it.isCrownVisible=true
                                     }
                                 }
                                 // fromScreen marks the screen the search was started from
                                 it.fromScreen=fromScreen
                             }

                             listOfPracticeResponse.listOfPractices= listOfPracticeResponse.listOfPractices.toArrayList()
                   }
                         catch (e:Exception){
                             Log.d("TAG", "getPracticeSearch: ${e.message}")
                         }
                         listOfSearchResult.totalResultsMatchCount =
                             (listOfSearchResult.totalResultsMatchCount ?: 0) + (listOfPracticeResponse.totalResultsMatchCount ?: 0)
                         listOfSearchResult.listOfPractices=listOfPracticeResponse.listOfPractices
                       } catch (e: Exception) {
                           if (e is CancellationException) throw e
                           Log.d("TAG", "getPracticeSearch section: ${e.message}")
                       }
                     }
                      // The choice of sections comes from isFromHomeScreen(fromScreen).
                      // Home-screen searches get study material instead of topic summaries and
                      // memory cards.
                      if(!
                              isFromHomeScreen(fromScreen)
                     ){
                         // searching for topic summaries/Flashcard
                         if(mSearchEventsList.contains("topic summaries")){
                           try {
                            listOfFlashcard=searchRepository.getSearchFlashcards(1,pageSize,payload,from)
                         try{
                               // The same crown rule as for videos, checked once before the loop.
                               if(SLSharedPreference.slTenantId()==1&&!SLSharedPreference.isSubscription()){
                                   listOfFlashcard.listOfFlashcards.map {
                                       // crown on chapters that are not unlocked
                                       if(allUnlockChapters?.any { subItem-> subItem==it.toc?.chapterId} !=true)
                                       {
                                           it.isCrownVisible=true
                                       }
                                   }

                                   listOfFlashcard.listOfFlashcards= listOfFlashcard.listOfFlashcards.toArrayList()
                               }
                         }
                       catch (e:Exception){
                           Log.d("TAG", "getTopicSummariesSearch: ${e.message}")
                       }
                             listOfSearchResult.totalResultsMatchCount =
                                 (listOfSearchResult.totalResultsMatchCount ?: 0) + (listOfFlashcard.totalResultsMatchCount ?: 0)
                         listOfSearchResult.listOfFlashcards=listOfFlashcard.listOfFlashcards
                           } catch (e: Exception) {
                               if (e is CancellationException) throw e
                               Log.d("TAG", "getTopicSummariesSearch section: ${e.message}")
                           }
                     }
                         // searching for Memory card
                         if(mSearchEventsList.contains("memory cards")){
                           try {
                           listOfMemoryCardResponseModel=searchRepository.getSearchMemoryCards(1,pageSize,payload,from)
                        // The same crown rule, applied to memory cards by their toc chapter id.
                        try{ if(SLSharedPreference.slTenantId()==1&&!SLSharedPreference.isSubscription()) {
                            listOfMemoryCardResponseModel.listOfMemoryCards.map {
                                // crown on chapters that are not unlocked
                                if(allUnlockChapters?.any { subItem-> subItem==it.toc?.chapterId} !=true)
                                {
                                    it.isCrownVisible=true
                                }

                            }
                            listOfMemoryCardResponseModel.listOfMemoryCards= listOfMemoryCardResponseModel.listOfMemoryCards.toArrayList()
                        } }
                        catch (e:Exception)
                        {
                             Log.d("TAG", "getSearchMemoryCards: ${e.message}")
                         }
                             listOfSearchResult.totalResultsMatchCount =
                                 (listOfSearchResult.totalResultsMatchCount ?: 0) + (listOfMemoryCardResponseModel.totalResultsMatchCount ?: 0)
                         listOfSearchResult.listOfMemoryCards=listOfMemoryCardResponseModel.listOfMemoryCards
                           } catch (e: Exception) {
                               if (e is CancellationException) throw e
                               Log.d("TAG", "getSearchMemoryCards section: ${e.message}")
                           }
                     }

                     }


                     else
                     {
                         // searching for study material
                       try {
                         // This section runs on every home-screen search, whatever
                         // mSearchEventsList holds. The other sections each run only when their
                         // label is in the list.
                         listOfStudyMaterial=searchRepository.getSearchStudyMaterial(1, pageSize,payload,from)
                       try{   if(SLSharedPreference.slTenantId()==1&&!SLSharedPreference.isSubscription()) {
                           // crown on chapters that are not unlocked
                            listOfStudyMaterial.listOfFlashcards.map {
                            if(allUnlockChapters?.any { subItem-> subItem==it.toc?.chapterId} !=true)
                            {
                                it.isCrownVisible=true
                            }

                        }
                         listOfStudyMaterial.listOfFlashcards= listOfStudyMaterial.listOfFlashcards.toArrayList()
                       }

                        // turn each flashcard into a flashcard or memory card search item
                        val studyMaterialList : ArrayList<SearchRecyclerViewItem> = arrayListOf()
                        // Only an isFlashcard of true or false produces an item. Items with a null
                        // isFlashcard fall to else and are left out of studyMaterialList, while
                        // the merged count below still comes from the repository response and not
                        // from this list's size.
                        listOfStudyMaterial.listOfFlashcards.forEach { it ->
                           when (it.isFlashcard) {
                                true -> {
                                    // Flashcard items keep isFlashcard and the crown flag set
                                    // above, and are marked as coming from study material.
                                    studyMaterialList.add(
                                        SearchFlashCardItem(
                                            isFlashcard = it.isFlashcard,
                                            flashcardId = it.flashcardId,
                                            flashCardTitle = it.flashCardTitle,
                                            flashcardType = it.flashcardType,
                                            listOfTocs = it.listOfTocs,
                                            isCrownVisible = it.isCrownVisible,
                                            isFromStudyMaterial = true
                                        )
                                    )
                                }
                                // Memory card items carry the same fields as flashcard items,
                                // except isFlashcard.
                                false -> {
                                    studyMaterialList.add(
                                        SearchMemoryCardItem(
                                            flashcardId = it.flashcardId,
                                            flashCardTitle = it.flashCardTitle,
                                            flashcardType = it.flashcardType,
                                            listOfTocs = it.listOfTocs,
                                            isCrownVisible = it.isCrownVisible,
                                            isFromStudyMaterial = true
                                        )
                                    )
                                }
                                else -> {}
                            }
                        }
                         // The combined result gets this converted list. The raw listOfFlashcards
                         // of this response is not merged.
                         listOfStudyMaterial.listOfStudyMaterial=studyMaterialList.toArrayList()
                       }
                       catch(e:Exception){
                           // If marking or conversion throws, listOfStudyMaterial keeps whatever
                           // the repository returned in that field, and that is what gets merged.
                           Log.d("TAG", "getSearchStudyMaterial: ${e.message}")
                       }
                     listOfSearchResult.totalResultsMatchCount =
                         (listOfSearchResult.totalResultsMatchCount ?: 0) + (listOfStudyMaterial.totalResultsMatchCount ?: 0)
                     listOfSearchResult.listOfStudyMaterial=listOfStudyMaterial.listOfStudyMaterial
                       } catch (e: Exception) {
                           if (e is CancellationException) throw e
                           Log.d("TAG", "getSearchStudyMaterial section: ${e.message}")
                       }

                     }

                     // Success is emitted even when every section failed; in that case the result
                     // holds only its defaults.
                     searchResponse = Resource.success(listOfSearchResult)
                     scope.emit(searchResponse)

                }catch (e: Exception) {
                    Log.d("TAG", "getSearchHome ${e.message}")
                    // This is reached only for failures outside the per-section catches. The
                    // message falls back to a fixed text when the exception has none.
                    searchResponse = Resource.error(null, e.message ?: "Error Occurred!")
                    scope.emit(searchResponse)
                }

    }
