/*
 * Shows a list of exercises in a RecyclerView, one row per entry, in list order. Each row displays
 * the exercise name, and tapping the row's key view passes that exercise to the callback supplied
 * by the caller.
 */
package com.pelrorex.ui.bookSolutions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.databinding.ExercisesListItemBinding

class ExercisesListAdapter(
    private val exerciseList: List<Exercises>,
    private val onItemSelectListener: (Exercises) -> Unit,
    private val subjectColor: String?,
    private val hasSubscription: Boolean = false
): RecyclerView.Adapter<ExercisesListAdapter.ViewHolder>(){


    inner class ViewHolder(val binding: ExercisesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs for every bind, including recycled holders, so the text and click target always
         * match the current exercise.
         */
        fun bind(exercise: Exercises, position: Int){
            binding.apply {
                key.text = exercise.exerciseName
                // The lambda captures this bind's exercise, and each rebind replaces it on the
                // same view.
                key.setOnClickListener {
                    onItemSelectListener(exercise)
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExercisesListAdapter.ViewHolder {
        // Passes attachToParent as false because RecyclerView adds the row itself.
        val view = ExercisesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }
    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount() = exerciseList.size

    override fun onBindViewHolder(holder: ExercisesListAdapter.ViewHolder, position: Int) {
        holder.bind(exerciseList[position], position + 1)

    }

}
