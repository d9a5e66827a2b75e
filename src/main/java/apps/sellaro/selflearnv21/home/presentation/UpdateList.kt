/*
 * Renders the home screen from a HomeState snapshot, sending user actions back through onEvent and
 * navigation through the two navigate callbacks. The inner column walks homeUiState.getOrder and
 * picks a section composable for each entry by its layout string. Each section is drawn only when
 * its backing data is non-empty, and unrecognised layouts draw nothing. Video and reel sections
 * find their playlist by looking up videoPlaylistTwo with the entry's order value and use only the
 * first data element's videos. A search bar above the sections cycles its hint through a fixed
 * list.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.MemoryCardHomeScreen
import apps.sellaro.selflearnv21.memorycard.CardOfTheDayActivity
import apps.sellaro.selflearnv21.utils.DividerLine
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.infiniteLoopOfList

// Lays out the home sections in the order the server gives, in a scrollable column,
// or a shimmer placeholder while widgets or subjects are still loading.
@Composable
fun UpdateList(
    modifier: Modifier,
    homeUiState: HomeState,
    onEvent: (HomeEvents) -> Unit,
    navigateTo: (String) -> Unit,
    navigateToViewAllPlaylist: (Int) -> Unit
){
    // Remembered so the inner column keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    val videoList = homeUiState.videoPlaylistTwo
    val context= LocalContext.current
    Column(
        modifier = modifier.fillMaxSize().background(color = Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The sections appear only when both loading flags are false. If either is still true, the
        // shimmer in the else branch is shown instead.
        if(!homeUiState.isWidgetLoading&&!homeUiState.isSubjectsLoading){
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)){
                val searchList= arrayListOf<String>("videos","topic summaries","chapter & topics")
                if(searchList.size>=1){
                    val coroutineScope= rememberCoroutineScope()
                    // The infiniteLoopOfList flow is collected as state and seeded with the first
                    // hint, so the first frame shows "videos" before the flow emits.
                    val collectionItem=searchList.infiniteLoopOfList(coroutineScope).collectAsState(searchList.first())
                    // The remembered lambda reads collectionItem.value only when it is invoked.
                    // The current hint is therefore read inside SearchBarInPelrorex rather than
                    // here.
                    val name= remember(collectionItem){
                        { collectionItem.value }
                    }
                    SearchBarInPelrorex(context,name,searchList)
                }
                Spacer(modifier = Modifier.height(20.dp))
                // If getOrder is null, no sections are drawn. Inside the when, get(index) returns
                // the same entry as orderData.
                homeUiState.getOrder?.forEachIndexed { index,orderData->
                    when(homeUiState.getOrder?.get(index)?.layout){
                        "VIDEOLAYOUT"->{
                            // Skipped when no playlist exists for this order key or its data list
                            // is empty. The progress lookup below falls back to key 0 and then to
                            // an empty list.
                            if(!videoList[orderData.order]?.data.isNullOrEmpty()){
                                videoList[orderData.order]?.data?.get(0)?.videos?.let { videos ->
                                    ScrollableVideosList(videos, orderData.index?:0,
                                        homeUiState.getOrder,orderData.id,
                                        homeUiState.videoPlaylistProgress[orderData.order ?: 0]?.videos?: ArrayList(), homeUiState,navigateTo,orderData.order?:0,navigateToViewAllPlaylist)
                                }
                            }
                        }
                        "SUBJECTSLAYOUT"->{
                            // The item lambda is remembered per state and index, and falls back to
                            // a default OrderData if the entry is missing.
                            if(!homeUiState.subjectResponse?.data?.childNodes.isNullOrEmpty()){
                                val itemList = remember(
                                    homeUiState,
                                    index
                                ) { { homeUiState.getOrder?.get(index)?: OrderData() } }
                                SubjectWidget(homeUiState,itemList,onEvent,index)
                            }
                        }
                        "RESUMELEARNINGLAYOUT"->{
                            val subjectList=homeUiState.subjectResponse?.data?.childNodes
                            val widgetResponse=homeUiState.resumeLearningForHome
                            // A subject is chosen only when child nodes exist, the widget status
                            // is true, and a node's nodeId equals the widget's subjectId. For
                            // example, subjectId 5 with nodes 3 and 5 selects node 5.
                            val selectedSubject=if(!subjectList.isNullOrEmpty()&&widgetResponse!=null&&widgetResponse.status==true){
                                subjectList.find { it.nodeId==widgetResponse.data?.subjectId }
                            }else{
                                null
                            }
                            if(selectedSubject!=null){
                                // widgetResponse is non-null here because selectedSubject can only
                                // be non-null through the branch that checked it.
                                ResumeLearningForHome(widgetResponse!!,selectedSubject,orderData.title,orderData.index?:0,homeUiState.getOrder?: arrayListOf())
                            }
                        }
                        "REELLAYOUT"->{
                            // Uses the same playlist lookup as VIDEOLAYOUT, but the title falls
                            // back to an empty string.
                            if(!videoList[orderData.order]?.data.isNullOrEmpty()){
                                videoList[orderData.order]?.data?.get(0)?.videos?.let { videos ->
                                    InfinityShorts(orderData.title?:"",videos,orderData.index?:0,homeUiState.getOrder,homeUiState)
                                }
                            }
                        }
                        "CARDOFTHEDAYLAYOUT"->{
                            // The card is shown only when the flashcard data is non-empty.
                            if(!homeUiState.cODFlashcardState?.data.isNullOrEmpty()){
                                MemoryCardHomeScreen(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    titleOfTheCard = orderData.title ?: "Card of the day!",
                                    goToMemoryCardOnClick = {
                                        homeUiState.triggerEvent(assetName = "CardOfTheDay")
                                        SLSharedPreference.setSlChapterId("203")
                                        context.startActivity(Intent(context, CardOfTheDayActivity::class.java))
                                    }
                                )
                                // The divider receives this section's index along with the full
                                // order list.
                                DividerLine(index = orderData.index?:0, order = homeUiState.getOrder)
                            }
                        }
                        else->{
                        }
                    }
                }
            }
        }else{
            // The shimmer is shown while either the widgets or the subjects are loading.
            ShimmerLoad()
        }
    }
}
