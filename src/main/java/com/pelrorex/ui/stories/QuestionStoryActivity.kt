/*
 * Story screen for questions. onCreate inflates the layout, reads a subtopic and chapter from the
 * intent, and sets up the toolbar with a visible bookmark icon and fixed title text. It then
 * builds a row of page-indicator dots. setUpDots creates one ImageView per item reported by
 * adapterFC.count, adds each to the sliderDots container with side margins, and marks the first
 * dot active.
 */
package com.pelrorex.ui.stories

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityQuestionsStoriesBinding
import com.pelrorex.ui.stories.adapter.QuestionsStoryAdapter
import com.pelrorex.ui.stories.model.StoryModel
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subtopic

class QuestionStoryActivity : BaseActivity() {
    private lateinit var binding: ActivityQuestionsStoriesBinding
    private var models: ArrayList<StoryModel>? = null
    /**
     * Number of dots, set from the adapter's count each time setUpDots runs.
     */
    private var dotscount = 0

    private lateinit var adapterFC: QuestionsStoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questions_stories)
        val selectedSubtopic = intent.getParcelableExtra<Subtopic>("INTENT_DATA")
        val selectedChapter = intent.getParcelableExtra<Chapter>("INTENT_CHAPTER")
        configureToolbar()
        val dots: Array<ImageView?> = setUpDots()
        dots[0]?.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.dot_active)
        )
    }

    private fun setUpDots(): Array<ImageView?> {
        dotscount = adapterFC.count
        val dots = arrayOfNulls<ImageView>(dotscount)
        // Each slot gets an ImageView, so once the loop ends the nullable array has no null
        // entries.
        for (i in 0 until dotscount) {
            dots[i] = ImageView(this)
            dots[i]!!.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.dot_non_active)
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the 8-pixel gaps look narrower on denser screens.
            params.setMargins(8, 0, 8, 0)
            binding.sliderDots.addView(dots[i], params)
        }
        dots[0]?.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.dot_active)
        )
        return dots
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The toolbar's search icon slot is reused to show a bookmark icon.
        binding.toolbarLayout.searchIv.visibility = View.VISIBLE
        binding.toolbarLayout.searchIv.setImageResource(R.drawable.ic_bookmark)
        // The title is a fixed string, not taken from the subtopic read from the intent.
        binding.toolbarLayout.backTextview.text = "Sub-topic name"

    }
}
