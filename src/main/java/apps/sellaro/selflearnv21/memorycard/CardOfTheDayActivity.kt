/*
 * Shows a stack of flashcards that the user swipes right to mark as remembered or left to mark as
 * not remembered. onCreate sets up the loading and error observers and reads the "fId" extra, then
 * initialize configures the CardStackLayoutManager. If the id is 0, initialize loads bookmarked
 * memory cards; otherwise it loads just that card. The CardStackListener callbacks tint the
 * background and set a label while a card is dragged. After a swipe, they find the swiped card at
 * topPosition - 1 in flasList and send its progress to FlashcardViewModel. When topPosition equals
 * size, the finish panel and a Lottie animation are shown.
 */
package apps.sellaro.selflearnv21.memorycard

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityCardOfTheDayBinding
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.memoryFlashcard.model.Flashcards
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.CODFlashcardViewModel
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.MemoryFlashcardEvents
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.asString
import com.sellaro.doubt.utils.lottieLoad
import com.airbnb.lottie.LottieAnimationView
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class CardOfTheDayActivity : Hilt_CardOfTheDayActivity(), CardStackListener {
    private lateinit var binding: ActivityCardOfTheDayBinding

    /**
     * Lazy, so the lookup runs on first read, which must come after setContentView; initialize is
     * that first reader.
     */
    private val cardStackView by lazy { findViewById<CardStackView>(R.id.card_stack_view) }

    /**
     * The activity is passed as the CardStackListener, so drag and swipe callbacks come back to
     * the methods below.
     */
    private val manager by lazy { CardStackLayoutManager(this, this) }
    private var adapter: CardStackAdapter? = null
    /**
     * Cards handed to the adapter, in stack order; onCardSwiped indexes it by topPosition - 1 to
     * get the card just swiped.
     */
    var flasList: ArrayList<Flashcards>? = null
    var back: ImageView? = null
    /**
     * Count of cards given to the adapter, compared with topPosition to detect the final swipe; it
     * stays 0 while no cards are loaded.
     */
    var size: Int? = 0
    val memoryFlashcardViewModel: CODFlashcardViewModel by viewModels()
    /**
     * Filled only when memoryId is 0; on a swipe it supplies chapter and subject ids, which fall
     * back to 0 when it is null or has no match.
     */
    var bookMarkedMemorya: java.util.ArrayList<Flashcards>? = null
    /**
     * Taken from the "fId" extra; 0, which is also the default when the extra is absent, selects
     * the bookmarked-cards path.
     */
    var memoryId = 0
    var remember_text: TextView? = null
    var continue_btn: LinearLayout? = null
    var finish_card: LinearLayout? = null
    var gif_image: LottieAnimationView? = null
    val flashCardViewModel: FlashcardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardOfTheDayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Block screenshots unless screen sharing is enabled remotely
        if (!SLSharedPreference.enableScreenShareFromFirebase())
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            )
        back = findViewById(R.id.back)
        remember_text = findViewById(R.id.remember_text)
        continue_btn = findViewById(R.id.continue_btn)
        finish_card = findViewById(R.id.finish_card)
        gif_image = findViewById(R.id.gif_image)
        // Both the finish panel's continue button and the back icon leave the screen through
        // onBackPressed.
        continue_btn?.setOnClickListener { onBackPressed() }
        back?.setOnClickListener { onBackPressed() }

        memoryFlashcardViewModel.isLoading().observe(
                this,
                Observer { loading ->
                    if (loading) {
                        binding.loaderLayout.visibility = View.VISIBLE
                    } else {
                        binding.loaderLayout.visibility = View.GONE
                    }
                }
        )
        // The error is read through getContentIfNotHandled, so a toast appears only when that call
        // returns content.
        memoryFlashcardViewModel.error.observe(this) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(this, it.asString(this), Toast.LENGTH_SHORT).show() }
        }
        memoryId = intent.getIntExtra("fId", 0)
        initialize()
    }

    private fun initialize() {
        // Defaults to true when the extra is absent. False gives the back_color background, a
        // swipe threshold of 0 and SwipeableMethod.None, so cards cannot be swiped.
        val isCardMovementEnabled = intent.getBooleanExtra("isCardMovementEnabled", true)
        if (!isCardMovementEnabled) {
            binding?.cardColors?.setBackgroundColor(
                    ContextCompat.getColor(binding.cardColors.context, R.color.back_color)
            )
        } else {
            binding?.cardColors?.setBackgroundColor(
                    ContextCompat.getColor(binding.cardColors.context, R.color.option_text)
            )
        }
        manager.setStackFrom(StackFrom.None)
        // Three cards are drawn, each card behind the top one offset and scaled by the translation
        // and scale intervals set below.
        manager.setVisibleCount(3)

        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        // With 0.3, a drag must cover 30% of the swipe distance to count as a swipe; a shorter
        // drag is released as a cancel and reaches onCardCanceled.
        manager.setSwipeThreshold(if (isCardMovementEnabled) 0.3f else 0.0f)

        manager.setMaxDegree(20.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(false)
        manager.setCanScrollVertical(false)

        manager.setSwipeableMethod(
                if (isCardMovementEnabled) SwipeableMethod.AutomaticAndManual else SwipeableMethod.None
        )
        manager.setOverlayInterpolator(LinearInterpolator())
        cardStackView.layoutManager = manager

        if (memoryId == 0) {
            memoryFlashcardViewModel.onEvent(MemoryFlashcardEvents.GetBookMarkedMemoryCards)

            memoryFlashcardViewModel.getBookMarkedFlashCards().observe(
                    this,
                    Observer { response ->
                        bookMarkedMemorya = response.data
                        // The flashcard observer is registered inside the bookmark observer, so
                        // the chapterId merge runs with bookmarkedMemorya already set.
                        this.memoryFlashcardViewModel.getFlashCards().observe(
                                this,
                                Observer { response ->
                                    val flashcardIds = response.data
                                    // Copies each bookmark's chapterId onto the flashcard with the
                                    // same id. For example, a bookmark with memoryCardId 12 and
                                    // chapterId 4 sets chapterId 4 on the flashcard whose
                                    // flashcardId is 12.
                                    for (bookmarkedFlashcard in bookMarkedMemorya ?: arrayListOf()) {
                                        for (i in flashcardIds!!.indices) {
                                            if (bookmarkedFlashcard.memoryCardId == flashcardIds[i].flashcardId) {
                                                flashcardIds[i].chapterId =
                                                        bookmarkedFlashcard.chapterId
                                            }
                                        }
                                    }
                                    flasList = flashcardIds

                                    // A null or empty list leaves no adapter set, so the stack
                                    // stays empty and size keeps its previous value.
                                    if (flashcardIds != null && flashcardIds.size > 0) {
                                        size = flashcardIds.size
                                        adapter = CardStackAdapter(this, flashcardIds, manager)
                                        cardStackView.adapter = adapter
                                    }
                                }
                        )
                    }
            )
        } else {
            val query: MutableList<Int?> = ArrayList()
            query.add(memoryId)

            // With one element, the joined string is just the id; for example, 57 becomes "57".
            val cardIds: String = query.joinToString(",")
            memoryFlashcardViewModel.onEvent(MemoryFlashcardEvents.GetCODFlashcard(cardIds))

            memoryFlashcardViewModel.getFlashCards().observe(
                    this,
                    Observer { response ->
                        flasList = response.data

                        if (flasList != null && flasList!!.size > 0) {
                            size = flasList!!.size
                            adapter = CardStackAdapter(this, flasList!!, manager)
                            cardStackView.adapter = adapter
                        }
                    }
            )
        }

        val itemAnimator = cardStackView.itemAnimator
        if (itemAnimator is DefaultItemAnimator) {
            // Turning off change animations makes item updates redraw in place instead of
            // cross-fading.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    /**
     * Called repeatedly during a drag. The enum name is compared as text: "Right" and "Left" each
     * set a label and tint, and any other direction clears the label.
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {
        Log.d("CardStackView", "onCardDragging: d = ${direction.name}, r = $ratio")
        if (direction.name == "Right") {
            remember_text?.setText("I remember")
            binding?.cardColors?.setBackgroundColor(
                    ContextCompat.getColor(binding.cardColors.context, R.color.green)
            )
        } else if (direction.name == "Left") {
            remember_text?.setText("I don’t remember")
            binding?.cardColors?.setBackgroundColor(resources.getColor(R.color.red))
        } else remember_text?.setText("")
    }

    /**
     * topPosition has already advanced when this runs, so topPosition - 1 is the swiped card. For
     * example, swiping the first card leaves topPosition at 1, which reads index 0.
     */
    override fun onCardSwiped(direction: Direction) {
        remember_text?.setText("")
        manager.setCanScrollHorizontal(false)
        manager.setCanScrollVertical(false)
        binding?.cardColors?.setBackgroundColor(resources.getColor(R.color.option_text))
        if ("Right" == direction.name) {
            var fId = flasList?.get(manager.topPosition - 1)?.flashcardId ?: 0
            val card = bookMarkedMemorya?.find { it.memoryCardId == fId }
            val chId = card?.chapterId ?: 0
            val subId = card?.subjectId ?: 0
            // The third argument records the outcome: true for a right swipe and false for a left
            // swipe in the branch below. Chapter and subject ids come from the matching bookmark,
            // or 0.
            flashCardViewModel.onEvent(
                    FlashCardEvents.UpdateCardOfTheDayProgress(
                            fId,
                            true,
                            true,
                            chId,
                            subId
                    )
            )
        } else if ("Left" == direction.name) {
            var fId = flasList?.get(manager.topPosition - 1)?.flashcardId ?: 0
            val card = bookMarkedMemorya?.find { it.memoryCardId == fId }
            val chId = card?.chapterId ?: 0
            val subId = card?.subjectId ?: 0
            flashCardViewModel.onEvent(
                    FlashCardEvents.UpdateCardOfTheDayProgress(
                            fId,
                            true,
                            false,
                            chId,
                            subId
                    )
            )
        }
        // For example, with size 5 the fifth swipe leaves topPosition at 5, which equals size and
        // shows the finish panel.
        if (size == manager.getTopPosition()) {
            finish_card?.visibility = View.VISIBLE
            // The !! depends on the layout containing gif_image; it is non-null once the
            // findViewById in onCreate has found it.
            lottieLoad(gif_image!!, R.raw.memory_flash_gif)
        }
    }

    /**
     * Only logs the position; rewinding does not undo any progress that was sent.
     */
    override fun onCardRewound() {
        Log.d("CardStackView", "onCardRewound: ${manager.topPosition}")
    }

    /**
     * A drag that falls short of the threshold resets the tint and label that onCardDragging set.
     */
    override fun onCardCanceled() {
        binding?.cardColors?.setBackgroundColor(resources.getColor(R.color.option_text))
        remember_text?.setText("")
        Log.d("CardStackView", "onCardCanceled: ${manager.topPosition}")
    }

    /**
     * Only logs; card appearance changes no state.
     */
    override fun onCardAppeared(view: View, position: Int) {
        Log.d("CardStackView", "onCardAppeared: ($position) ")
    }

    override fun onCardDisappeared(view: View, position: Int) {
        Log.d("CardStackView", "onCardDisappeared: ($position) ")
    }
}
