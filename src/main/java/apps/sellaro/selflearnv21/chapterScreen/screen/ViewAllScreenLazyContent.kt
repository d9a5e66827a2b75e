/*
 * Builds the rows of a lazy list as a function object that takes a LazyListScope. Rows come in a
 * fixed order: a top spacer, one TopicSummaryCard per topic, then a bottom spacer. Each card reads
 * its counts from listOfTopicProgress and its subject name from homeViewModel. On click, it passes
 * its topic, the whole topic list and the view models to OpenFlashcardAction.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.TopicSummaryCard
import apps.sellaro.selflearnv21.utils.SharedViewModel

/**
 * Keeps only constructor values, so each call to invoke adds the same rows again to whatever scope
 * it is given.
 */
internal class ViewAllScreenLazyContent(
    private val listOfTopicSummary: List<TopicSummary>?,
    private val homeViewModel: HomeViewModel,
    private val listOfTopicProgress: ArrayList<Data>?,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val navController: NavController,
    private val sharedViewModel: SharedViewModel,
) : Function1<LazyListScope, Unit> {
	
	override fun invoke(lazyColumn: LazyListScope) {
		lazyColumn.item(content = ComposableSingletonsViewAllScreenKt.topSpacer)
		
		// A null topic list adds no cards, so only the two spacers appear. Cards are numbered
		// index + 1, so the third topic shows as 3.
		listOfTopicSummary?.let { safeListOfTopicSummary ->
			
			lazyColumn.itemsIndexed(
				items = safeListOfTopicSummary,
				itemContent = { index, item ->
					// Evaluated lazily when the card is opened
					val numberOfTimesFlashCardsPlayed: () -> Int = {
						ResumeFlashcardOrderProvider(listOfTopicProgress, item)()
					}
					val context = LocalContext.current
					val scope = rememberCoroutineScope()
					val subjectName = homeViewModel.subjectName.value ?: ""
					TopicSummaryCard(
						orderId = index + 1,
						subjectName = subjectName,
						flashCardCurrentCount = { TopicCountProvider(listOfTopicProgress, item)() },
						topicSummary = item
					) {
						// The action is built and invoked inside the click lambda, so it does
						// nothing until the card is tapped.
						OpenFlashcardAction(
							scope,
							learnAndPractiseViewModel,
							context,
							item,
							navController,
							sharedViewModel,
							safeListOfTopicSummary,
							numberOfTimesFlashCardsPlayed
						)()
					}
				}
			)
		}
		
		lazyColumn.item(content = ComposableSingletonsViewAllScreenKt.bottomSpacer)
	}
}
