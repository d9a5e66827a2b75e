/*
 * Holds one immutable snapshot of the topic screen's state, mostly as a loading flag next to the
 * nullable response it guards, for videos, practice, summaries, formula sheets, flashcards, PYQ
 * mapping, documents and stories. It also carries a SharedPreferences handle. Derived properties
 * read video type ids and a completion threshold from those preferences on every access, falling
 * back to staticTopicScreenConfiguration or a default. Being a data class, it is updated through
 * copy(), except formulaSheetDetails, which is a var and can also change in place.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import android.content.SharedPreferences
import apps.sellaro.selflearnv21.flashcard.model.GetTopicSummaryProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentsResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheet
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetList
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.ListOfStoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.BrainActivityResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeListResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.ReviseVideoResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicDetailsSummaryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.pyq.modal.GetPyqMappingResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.toArrayList

/**
 * Most loading flags default to true, so a section counts as loading until its response arrives.
 * isTopicSummaryProgress, isPracticeProgressLoading, isMemoryFlashcardLoading and
 * isPyqMappingLoading default to false. sharedPreferences has no default, so every construction
 * must supply one.
 */
data class ChapterWiseTopicState(
    val internalWidgetOrderResponse: InternalWidgetOrderResponse? = null,
    val isTopicScreenLoading: Boolean = true,

    val isLearnVideosLoading: Boolean = true,
    val getTopicWiseVideos: TopicWiseVideosResponse? = null,
    val getBrainActivity: BrainActivityResponse? = null,

    val isReviseVideosLoading: Boolean = true,
    val getReviseVideos: ReviseVideoResponse? = null,

    val isGetTopicWiseVideoProgress: Boolean = true,
    val getTopicWiseVideProgress: TopicWiseVideosProgressResponse? = null,

    val isPracticeListLoading: Boolean = true,
    val practiceListResponse: PracticeListResponse? = null,

    val isTopicDetailSummaryLoading: Boolean = true,
    val topicDetailsSummaryResponse: TopicDetailsSummaryResponse? = null,

    val isTopicSummaryProgress: Boolean = false,
    val topicSummaryProgress: GetTopicSummaryProgress? = null,

    val isPracticeProgressLoading: Boolean = false,
    val practiceProgress: GetPracticeProgressResponse? = null,

    val formulaSheetList: FormulaSheetList? = null,
    var formulaSheetDetails: FormulaSheet? = null,

    val isMemoryFlashcardLoading: Boolean = false,
    val cODFlashcardState: MemoryFlashcardResponse? = null,
    val sharedPreferences: SharedPreferences,

    val videoViewAllPlaylistProgress: TopicWiseVideosProgressResponse? = null,
    val pyqMappingResponse: GetPyqMappingResponse? = null,
    val isPyqMappingLoading: Boolean = false,

    val isDocumentLoading: Boolean = true,
    val getDocument: DocumentsResponse? = null,
    val documentProgress: Resource<Boolean>? = null,

    val isGetListOfStoryLoading: Boolean = true,
    val getListOfStory: ListOfStoryResponse? = null,

    val isStoryLoading: Boolean= true,
    val getListOfActivities: ListOfStoryResponse? = null,
    val getStory: StoryResponse? = null,
    ){

    // Writes all three values through a single editor, so they are applied together.
    fun setExamNameIdYear(
        targetExamId: String,
        targetExamName: String,
        pyqYear: String,
    ) {
        val editor = sharedPreferences.edit()
        editor.putString("TARGET_EXAM_ID", targetExamId)
        editor.putString("TARGET_EXAM_NAME", targetExamName)
        editor.putString("PYQ_YEAR", pyqYear)
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply()
    }

    // Reads the "videoTypes" string set and converts each entry with toInt(), so a non-numeric
    // entry throws NumberFormatException. The order follows the set's iteration order, for example
    // {"3","7"} becomes [3, 7] or [7, 3]. The static configuration is used only when the key is
    // absent, not when the stored set is empty.
    val learnVideoTypeIds: ArrayList<Int>
        get()  {
            return (sharedPreferences.getStringSet("videoTypes",null)?.map { it.toInt() }
                    ?: staticTopicScreenConfiguration.videoTypes).toArrayList()
        }

    // Follows the same lookup and fallback as learnVideoTypeIds, using the "reviseVideoTypes" key
    // and reviseVideoTypes.
    val reviseVideoTypeIds: ArrayList<Int>
        get()  {
            return (sharedPreferences.getStringSet("reviseVideoTypes",null)?.map { it.toInt() }
                    ?: staticTopicScreenConfiguration.reviseVideoTypes).toArrayList()
        }

    // Returns 80 when the key has never been stored.
    val minVideoCompletePercentage: Int
        get() = sharedPreferences.getInt("minVideoCompletePercentage",80)

   // This is true only when revise videos, formula sheets and flashcards are all null or empty. It
   // is therefore also true before any of those responses have loaded. For example, a single
   // revise video makes it false.
   val isTopicSummaryVertical: Boolean
       get() = getReviseVideos?.data.isNullOrEmpty() &&
               formulaSheetList?.data.isNullOrEmpty() &&
               cODFlashcardState?.data?.flashcards.isNullOrEmpty()


}
