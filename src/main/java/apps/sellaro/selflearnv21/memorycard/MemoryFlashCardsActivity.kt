/*
 * Hosts the chapter's memory-card stack. onCreate wires the loader and error observers, configures
 * the CardStackLayoutManager, then observes the view model's cards and installs the adapter. The
 * manager reports each swipe back here as the CardStackListener. onCardSwiped compares
 * manager.topPosition with flashCards to send progress through FlashcardViewModel and to reveal
 * the finish card. flashCards is set before the adapter, so the index lookup finds the swiped
 * card.
 */
package apps.sellaro.selflearnv21.memorycard

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityMemoryFlashCardsBinding
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.memoryFlashcard.model.Flashcards
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.MemoryFlashcardViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.asString
import com.sellaro.doubt.utils.lottieLoad
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dagger.hilt.android.AndroidEntryPoint

/**
 * The memory cards of the chapter stored in preferences (set by the caller before it starts this
 * activity): a stack of two-sided cards swiped up one by one. Each swipe marks that card
 * completed; after the last one the finish card shows.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MemoryFlashCardsActivity : Hilt_MemoryFlashCardsActivity(), CardStackListener {
    /**
     * Set in onCreate before any view is touched; reading it earlier throws.
     */
    private lateinit var binding: ActivityMemoryFlashCardsBinding
    /**
     * Lazy, so it is built once the activity exists; this activity is both its context and its
     * listener, so swipe callbacks arrive here.
     */
    private val manager by lazy { CardStackLayoutManager(this, this) }
    /**
     * Mirrors the adapter's list. It stays empty until cards load, and then the getOrNull lookup
     * below returns null.
     */
    private var flashCards: List<Flashcards> = emptyList()
    /**
     * Loads the cards and exposes the loading and error state; flashCardViewModel below only
     * receives progress events.
     */
    val memoryFlashcardViewModel: MemoryFlashcardViewModel by viewModels()
    val flashCardViewModel: FlashcardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemoryFlashCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Block screenshots unless screen sharing is enabled remotely
        if (!SLSharedPreference.enableScreenShareFromFirebase())
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // The back arrow and the finish card's continue button both leave the screen the same way.
        binding.back.setOnClickListener { onBackPressed() }
        binding.continueBtn.setOnClickListener { onBackPressed() }

        // A null loading value counts as not loading, so the loader stays hidden.
        memoryFlashcardViewModel.isLoading().observe(this) { loading ->
            binding.loaderLayout.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        memoryFlashcardViewModel.error.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { Toast.makeText(this, it.asString(this), Toast.LENGTH_SHORT).show() }
        }

        // Cards stack with no offset direction and three show at once, each deeper card scaled by
        // 0.95 and shifted by 8. A drag past 30% counts as a swipe and tilts at most 20 degrees.
        // Only upward swipes are allowed and horizontal scrolling is off, while swipes can come
        // from a gesture or from code.
        manager.setStackFrom(StackFrom.None)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        manager.setDirections(listOf(Direction.Top))
        manager.setCanScrollHorizontal(false)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        binding.flashCardsRecyclerview.layoutManager = manager

        // The view model requests the chapter's cards when it is created
        memoryFlashcardViewModel.getFlashCards()?.observe(this) { response ->
            val cards = response?.data?.flashcards
            // A null or empty reply leaves both the adapter and flashCards untouched, so no swipe
            // and no finish card can happen.
            if (!cards.isNullOrEmpty()) {
                flashCards = cards
                binding.flashCardsRecyclerview.adapter = CardStackAdapter(this, cards, manager)
            }
        }
    }

    /**
     * This and the other empty callbacks exist only because CardStackListener requires them.
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {}

    /** topPosition already points past the swiped card when this is called. */
    override fun onCardSwiped(direction: Direction) {
        // With 5 cards, swiping the third moves topPosition to 3, so index 2 is read. The id sent
        // is memoryCardId, else flashcardId, else 0.
        val card = flashCards.getOrNull(manager.topPosition - 1)
        flashCardViewModel.onEvent(
            FlashCardEvents.MemoryFlashCardProgress(card?.memoryCardId ?: card?.flashcardId ?: 0, true, false)
        )
        // After the fifth of five swipes topPosition is 5, equal to the size, so the swipe hint
        // hides and the finish card plays its animation.
        if (manager.topPosition == flashCards.size) {
            binding.swipeUpLayout.visibility = View.GONE
            binding.finishCard.visibility = View.VISIBLE
            lottieLoad(binding.gifImage, R.raw.memory_flash_gif)
        }
    }

    override fun onCardRewound() {}

    override fun onCardCanceled() {}

    override fun onCardAppeared(view: View, position: Int) {}

    override fun onCardDisappeared(view: View, position: Int) {}
}
