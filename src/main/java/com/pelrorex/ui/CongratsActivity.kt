/*
 * Shows a congratulation screen with an animated GIF after an exercise is cleared, and offers to
 * continue or quit. onCreate asks the book-solutions view model for the next exercise, applies a
 * theme color, then reads DataHolder.selectedExercise to choose the button label and subtitle. The
 * click handler branches on that label and checks the same field again before opening
 * BStoryActivity.
 */
package com.pelrorex.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityCongratsBinding
import com.pelrorex.ui.bookSolutions.BStoryActivity
import com.pelrorex.ui.bookSolutions.BookSolutionsViewModel
import com.pelrorex.utils.DataHolder
import com.pelrorex.utils.Helper
import org.koin.androidx.viewmodel.ext.android.viewModel

class CongratsActivity : BaseActivity() {
    private  lateinit var binding : ActivityCongratsBinding

    var color: String? = ""

    private val bookSolutionsViewModel by viewModel<BookSolutionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookSolutionsViewModel.getNextExercise()

        color = intent.extras?.getString("color")
        // A color passed as the "color" extra is also stored in Helper.themeColor. Without the
        // extra, the stored value is left as it is, and the fallback below uses it.
        color?.let { Helper.themeColor = it }

        setThemeColor(color?:Helper.themeColor)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_congrats)

        val imageViewTarget = Glide.with(this).asGif()
                .load(R.drawable.congrats_animation)
        imageViewTarget.into(binding.imageView)

        binding.buttonForNextExercise.text = if(DataHolder.selectedExercise== null) "QUIT" else "Go to Next EXERCISE"

        binding.textviewSubTitle.text = if(DataHolder.selectedExercise== null) "You have already cleared all the exercises" else  "You have already cleared this exercise. " +
                "\n We recommend you to practice next topic."

        binding.buttonForNextExercise.setOnClickListener{

            // Comparing against the label set above makes QUIT mean that no exercise was selected
            // when the screen was built.
            if(binding.buttonForNextExercise.text == "QUIT"){
                this.finish()
            }else{
                if(DataHolder.selectedExercise != null) {  // go to the next exercise if there is one
                    val intent = Intent(this, BStoryActivity::class.java)
                    intent.putExtra("isFromBookSolutions", true)
                    intent.putExtra("chapterId", DataHolder.selectedBookSolutionChapter?.chapterId)
                    startActivity(intent)
                    // finish removes this screen, so going back from the exercise story does not
                    // return here.
                    finish()
                }else{
                    Toast.makeText(this, "You have cleared all the exercises", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}
