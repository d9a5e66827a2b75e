/*
 * Builds one ViewPager page per story entry, showing the question text, attempt stats and an
 * OptionsAdapter for the choices. Each page records the user's answer, skip and bookmark state in
 * one Flashcardquestion inside the shared submitFlashcard. Choosing an option turns the Next
 * button into Submit. Submit checks the answer and turns the button into Next or Finish. After
 * that, Next, Previous and the report flag are passed to OnItemSelectListener.
 */
package com.pelrorex.ui.stories.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.pelrorex.R
import com.pelrorex.common.model.entity.Question
import apps.sellaro.selflearnv21.video.model.Stories
import com.pelrorex.common.model.entity.SubmitFlashcard
import com.pelrorex.common.model.entity.SubmitFlashcard.Flashcard
import com.pelrorex.common.model.entity.SubmitFlashcard.Flashcardquestion.UserAnswer
import com.pelrorex.databinding.StoryQuestionsCardItemBinding
import com.pelrorex.ui.stories.learn.setImage
import com.pelrorex.utils.loadDescription
import kotlin.jvm.internal.Ref

class QuestionsStoryAdapter(
    private val models: ArrayList<Stories>,
    internal val context: Context,
    private val onItemSelectListener: OnItemSelectListener
) : PagerAdapter() {

    /**
     * Gathers one entry per instantiated page and is read from outside the adapter, since it is
     * internal.
     */
    internal var submitFlashcard = SubmitFlashcard()
    override fun getCount(): Int {
        return models.size
    }

    /**
     * Works because instantiateItem returns the page's root view itself as the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // A mutable box shared by the option callback, which sets it, and the button callbacks,
        // which pass it to the listener.
        val isAnswered = Ref.BooleanRef()

        val binding: StoryQuestionsCardItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.story_questions_card_item,
            container,
            false
        )
        // Every entry must be a Question, or this cast throws ClassCastException.
        val model = models[position] as Question
        val flashcardQuestion = model.getFlashcardQuestion()
        // Inserts at index position, which moves any later entries up one place and throws if the
        // list has fewer than position entries.
        submitFlashcard.flashcardquestions.add(position, flashcardQuestion)
        val userAnswers = ArrayList<UserAnswer>()
        val flashcards = ArrayList<Flashcard>()
        // The callback gets the chosen option's index. It throws if flashCardId is null or not
        // numeric. isCorrectAnswer compares the first correct answer with the choice id as text,
        // so ["3"] and choice id 3 give true.
        val questionsAdapter = OptionsAdapter(question = model, onItemSelectListener = {
            binding.buttonNext.text = context.getString(R.string.submit)
            val option = model.getQuestionChoices()?.get(it)
            userAnswers.add(UserAnswer(option?.choiceid.toString(), option?.choiceid.toString()))
            val flashCardId = model.flashCardId
            flashcards.add(Flashcard(flashCardId?.toIntOrNull()))
            flashcardQuestion.userAnswers = model.userAnswer
            flashcardQuestion.isSkipped = false
            flashcardQuestion.flashcardId = flashCardId!!.toInt()
            flashcardQuestion.isCorrectAnswer =
                (model.question?.correct_answer?.firstOrNull() == (option?.choiceid).toString())
            submitFlashcard.flashcardquestions.set(position, flashcardQuestion)
            isAnswered.element = true
        }, descColor = "")

        binding.collapsedLayout.setOnClickListener {
            binding.collapsedLayout.visibility = View.GONE
            binding.expandedLayout.visibility = View.VISIBLE
        }

        binding.expandedLayout.setOnClickListener {
            binding.collapsedLayout.visibility = View.VISIBLE
            binding.expandedLayout.visibility = View.GONE
        }

        binding.questionWebView.loadDescription(model.question?.question_text)

        // For example, position 2 of 5 pages shows "Question 3/5".
        binding.textviewTitle.text = "Question ${position + 1}/${models.size}"

        binding.image.visibility = View.GONE

        binding.attempts.text = model.numofattempts.toString()

        binding.perGotRight.text = model.percentageright.toString()

        binding.buttonNext.setOnClickListener {
            // The button's text tracks the page state. Submit means an option is chosen but not
            // yet checked, and any other text means move on.
            if (binding.buttonNext.text == context.getString(R.string.submit)) {
                binding.buttonNext.text = context.getString(R.string.next)
                // The last page, such as position 4 of 5, shows Finish instead of Next.
                if (position == models.size - 1)
                    binding.buttonNext.text = context.getString(R.string.finish)

                binding.collapsedLayout.visibility = View.VISIBLE
                binding.expandedLayout.visibility = View.GONE

                questionsAdapter.verifyAnswer()
            } else {
                onItemSelectListener.onItemSelect(model, binding.buttonNext, isAnswered.element)
                // A page left without any chosen option is marked as skipped.
                flashcardQuestion.isSkipped = userAnswers.isEmpty()
                submitFlashcard.flashcardquestions.set(position, flashcardQuestion)
            }
        }

        binding.buttonPrevious.setOnClickListener {
            onItemSelectListener.onItemSelect(model, binding.buttonPrevious, isAnswered.element)
        }

        binding.reportError.setOnClickListener {
            binding.reportError.setImage(R.drawable.ic_flag_small_black)
            onItemSelectListener.onItemSelect(model, binding.reportError, isAnswered.element)
        }

        binding.bookmarkQuestion.setOnClickListener {
            // Toggles the bookmark flag, shows the matching icon and writes the entry back to its
            // slot.
            flashcardQuestion.isBookmarked = !flashcardQuestion.isBookmarked
            if (flashcardQuestion.isBookmarked) {
                binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_black_large)
            } else {
                binding.bookmarkQuestion.setImageResource(R.drawable.ic_bookmark_small_white)
            }
            submitFlashcard.flashcardquestions.set(position, flashcardQuestion)
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Gets the clicked view, so the caller can tell Next, Previous and the report flag apart.
     */
    interface OnItemSelectListener {
        fun onItemSelect(flashcard: Question, view: View, isAnswered: Boolean)
    }
}
