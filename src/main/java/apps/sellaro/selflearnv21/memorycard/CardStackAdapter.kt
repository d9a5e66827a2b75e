/*
 * Binds a list of flashcards into swipeable stack items, each holding a question card and an
 * answer card laid over each other. Each card shows text in a MathView and an optional image
 * loaded with Glide. When a holder is bound, both cards are reset to the rotation and alpha saved
 * when the holder was built. Tapping then plays a pair of flip animators between the two cards.
 * The shared CardStackLayoutManager's swipe flags are switched on or off depending on which side a
 * tap turns to.
 */
package apps.sellaro.selflearnv21.memorycard

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.memoryFlashcard.model.Flashcards
import com.bumptech.glide.Glide
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import katex.hourglass.`in`.mathlib.MathView

/**
 * The list is indexed directly by the adapter position on every bind. The manager is shared across
 * all items, so a flip on any card changes swiping for the whole stack.
 */
class CardStackAdapter(
    private val context: Context,
    private var flashCarsBeanList: List<Flashcards> = emptyList(),
    var manager: CardStackLayoutManager
) :
    RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {
    /**
     * Looks up every child view once per inflated item, so binding does no view searches.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var answer_image: ImageView = itemView.findViewById(R.id.answer_image)
        var answer_web_view: MathView = itemView.findViewById(R.id.ans_web_view)
        var answer_count: TextView = itemView.findViewById(R.id.answer_count)
        var question_card: CardView = itemView.findViewById(R.id.question_card)
        var answer_card: CardView = itemView.findViewById(R.id.answer_card)
        var tap_to_answer: TextView = itemView.findViewById(R.id.tap_to_answer)
        var question_web_view: MathView = itemView.findViewById(R.id.question_web_view)
        var question_count: TextView = itemView.findViewById(R.id.question_count)
        var question_image: ImageView = itemView.findViewById(R.id.question_image)
        /**
         * These are read at construction, before any animation runs, so they keep the layout's
         * initial pose; binding restores them because a recycled holder may have been left
         * flipped.
         */
        val question_rotation = question_card.rotationY
        val question_alpha = question_card.alpha
        val answer_rotation = answer_card.rotationY
        val answer_alpha = answer_card.alpha
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.card_of_the_day_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The counter is 1-based: position 0 in a list of 5 shows "1/5" on both sides.
        val itemPosition: Int = position + 1
        Glide.with(context).
        load(flashCarsBeanList[position].back?.imageURL).
        fitCenter().into(holder.answer_image)

        Glide.with(context).load(flashCarsBeanList[position].front?.imageURL).fitCenter().into(holder.question_image)
        Glide.with(context).load(flashCarsBeanList[position].back?.imageURL).fitCenter().into(holder.answer_image)
        Glide.with(context).load(flashCarsBeanList[position].front?.imageURL).fitCenter().into(holder.question_image)
        // A null or empty URL hides the image with GONE, so it takes no space; any other value
        // shows it.
        if (flashCarsBeanList[position].back?.imageURL != null && flashCarsBeanList[position].back?.imageURL != "") {
            holder.answer_image.visibility = View.VISIBLE
        } else {
            holder.answer_image.visibility = View.GONE
        }
        if (flashCarsBeanList[position].front?.imageURL != null && flashCarsBeanList[position].front?.imageURL != ""){
            holder.question_image.visibility = View.VISIBLE
        }else{
            holder.question_image.visibility = View.GONE
        }
        holder.question_count.text = "${itemPosition}/${flashCarsBeanList.size}"
        holder.answer_count.text = "${itemPosition}/${flashCarsBeanList.size}"
        holder.answer_web_view.setDisplayText(flashCarsBeanList[position].back?.text)
        holder.question_web_view.setDisplayText(flashCarsBeanList[position].front?.text)
        // The camera distance is scaled by screen density so the 3D flip looks the same depth on
        // every screen; at density 2.0 it is 16000.
        val scale = context.resources.displayMetrics.density
        lateinit var front_anim: AnimatorSet
        lateinit var back_animation: AnimatorSet
        holder.question_card.cameraDistance = 8000 * scale
        holder.answer_card.cameraDistance = 8000 * scale
        // Restoring both poses and the clickable flags means every bind starts on the question
        // side with the tap hint visible.
        holder.question_card.rotationY = holder.question_rotation
        holder.question_card.alpha = holder.question_alpha
        holder.answer_card.rotationY = holder.answer_rotation
        holder.answer_card.alpha = holder.answer_alpha
        holder.tap_to_answer.visibility = View.VISIBLE
        holder.question_card.isClickable = true
        holder.answer_card.isClickable = false
        // New animator sets are loaded on each bind and captured by this holder's listeners.
        // front_anim always targets the card being left and back_animation the card being
        // revealed.
        front_anim = AnimatorInflater.loadAnimator(
            context,
            R.animator.front_animator
        ) as AnimatorSet
        back_animation = AnimatorInflater.loadAnimator(context, R.animator.back_animator) as AnimatorSet
        // Plays the flip toward the answer, hides the hint and unlocks swiping in both directions,
        // but leaves the clickable flags unchanged.
        holder.question_card.setOnClickListener {
            front_anim.setTarget(holder.question_card)
            back_animation.setTarget(holder.answer_card)
            front_anim.start()
            back_animation.start()
            holder.tap_to_answer.visibility = View.GONE
            manager.setCanScrollHorizontal(true)
            manager.setCanScrollVertical(true)
        }
        // Tapping the question text flips the card between question and answer sides
        holder.question_web_view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                // Drag movements are ignored here, so scrolling inside the text does not trigger a
                // flip.
                if (event!!.action == MotionEvent.ACTION_MOVE){
                    return false
                }
                // The clickable flags record which side is showing. Question clickable means flip
                // to the answer and unlock swiping.
                if (event!!.action == MotionEvent.ACTION_UP) {
                    if (holder.question_card.isClickable == true) {
                        front_anim.setTarget(holder.question_card)
                        back_animation.setTarget(holder.answer_card)
                        front_anim.start()
                        back_animation.start()
                        holder.question_card.isClickable = false
                        holder.answer_card.isClickable = true
                        manager.setCanScrollHorizontal(true)
                        manager.setCanScrollVertical(true)
                    } else if (holder.answer_card.isClickable == true) {
                        front_anim.setTarget(holder.answer_card)
                        back_animation.setTarget(holder.question_card)
                        front_anim.start()
                        back_animation.start()
                        holder.answer_card.isClickable = false
                        holder.question_card.isClickable = true
                        manager.setCanScrollHorizontal(false)
                        manager.setCanScrollVertical(false)
                    }
                }
                // Returning false leaves the event unconsumed, so the MathView still gets its own
                // touch handling.
                return false
            }
        })
    }

    /**
     * An empty list yields zero items, so onBindViewHolder is never called.
     */
    override fun getItemCount() = flashCarsBeanList.size

}
