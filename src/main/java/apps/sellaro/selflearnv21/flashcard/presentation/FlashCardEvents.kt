/*
 * Defines the closed set of events a flash-card and question screen can send to whatever handles
 * them, each subclass carrying the data for one action. Data classes give each event value
 * equality and copy; only GetQuestionsEvent has no payload.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import java.util.ArrayList

/**
 * Because the class is sealed, all its subclasses are in this file, so a when over FlashCardEvents
 * can be exhaustive without an else branch, and adding a subclass breaks such a when until it is
 * handled.
 */
sealed class FlashCardEvents {
    data class GetFlashCardsEvent(val resumeFlashcardOrder:Int,val publishedFlashcardCount:Int): FlashCardEvents()
    data class MemoryFlashCardProgress(val memorycardId:Int,val isComplete: Boolean,val isBookMark:Boolean) : FlashCardEvents()
    data class LikeFlashcard(val isLiked: Boolean, val flashCardIndex: Int) : FlashCardEvents()
    data class DisLikeFlashcard(val isDisLiked: Boolean, val flashCardIndex: Int) : FlashCardEvents()
    data class ToggleBookmark(val flashcardId: Int,val isBookmarkSelected:Boolean,val flashCardIndex:Int) :   FlashCardEvents()

    /**
     * An object with no fields, so every use is the same single instance.
     */
    object GetQuestionsEvent : FlashCardEvents()
    data class UpdateCardOfTheDayProgress(val memorycardId:Int,val isComplete:Boolean,val iremember:Boolean,val chapterId:Int,val subjectId:Int):FlashCardEvents()
   data class SubmitQuestion(val  questionId:String,val currentQuestionIndex:Int,val selectedAnsCorrectOrWrongTwo:Boolean,val requestAnswer:String):FlashCardEvents()
   data class SkipQuestion(val  questionId:String,val currentQuestionIndex:Int):FlashCardEvents()
   data class PreviousQuestion(val currentQuestionIndex:Int):FlashCardEvents()
   data class NextQuestion(val currentQuestionIndex:Int):FlashCardEvents()
    /**
     * flashCardName and returnTimer default to "" and 0L, so SwipeFlashCard(3) sets only the
     * index.
     */
    data class SwipeFlashCard(val index: Int,val flashCardName:String="",val returnTimer:Long=0L): FlashCardEvents()
    data class LikeQuestion(val isLiked: Boolean, val questionId: String): FlashCardEvents()
    data class DisLikeQuestion(val isDisLiked: Boolean, val questionId: String): FlashCardEvents()
    data class PopBackStackEvent(val route:String="",val currentIndex:Int=0): FlashCardEvents()

    data class GetFlashCardsAndQuestionProgressEvent(val resumeFlashcardOrder:Int,val publishedFlashcardCount:Int) : FlashCardEvents()
    data class GetFeedbackOptions(val assetId:Int,val assetName:String) : FlashCardEvents()
    /**
     * The list fields are mutable java.util.ArrayList, so equality and hashCode follow the lists'
     * current contents and change if a list is changed after the event is built.
     */
    data class SubmitFeedbackOfFlashcardAndQuestion(val listOfSelectedOptions:ArrayList<Int>,val userMessage:String,val assetId:String,val assertTypeId:Int,val isFeedbackTrue:Boolean) : FlashCardEvents()
    data class GetReviseLikedCount(val flashCardIds:ArrayList<Int>,val questionIds:ArrayList<String>) : FlashCardEvents()
    data class NavigateEvent(val route: String,val currentIndex:Int=0): FlashCardEvents()
}
