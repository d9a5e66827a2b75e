/*
 * An adapter shows follow-up suggestions as clickable rows and forwards each tap to a listener.
 * The listener must be set through initsuggestionselected before the first bind, because
 * onBindViewHolder reads the lateinit field and throws if it is unset. isDoubtBuddy is fixed at
 * construction and decides which listener method receives the tap.
 */
package com.sellaro.doubt.presentation.aiservice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellaro.doubt.databinding.AiItemSuggestionsBinding
import com.sellaro.doubt.presentation.aiservice.model.GetFollowUpResponse

class SuggestionAdapter (
    private val suggestions: List<GetFollowUpResponse.Suggestion>,
    private val isDoubtBuddy : Boolean
) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {
    private lateinit var suggestionselectedlistener:suggestionselected
    class SuggestionViewHolder(private val binding: AiItemSuggestionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(suggestion: GetFollowUpResponse.Suggestion,suggestionselectedlistener:suggestionselected, isDoubtBuddy: Boolean) {
            binding.tvSuggestionMessage.text = suggestion.suggestionString

            // The click handler captures the suggestion and listener given at bind time, and
            // rebinding the row replaces them.
            binding.root.setOnClickListener {
                // When isDoubtBuddy is false the tap goes to onSuggestionSelected, and when it is
                // true the tap goes to onDoubtBuddySuggestionClicked.
                if (!isDoubtBuddy) {
                    suggestionselectedlistener.onSuggestionSelected(suggestion)
                } else {
                    suggestionselectedlistener.onDoubtBuddySuggestionClicked(suggestion)
                }
            }

            binding.executePendingBindings()
        }
    }
    // Interface to communicate clicks back to the parent view
    interface suggestionselected {
        fun onSuggestionSelected(suggestion: GetFollowUpResponse.Suggestion)
        fun onDoubtBuddySuggestionClicked(suggestion: GetFollowUpResponse.Suggestion)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = AiItemSuggestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding)
    }
    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val suggestion = suggestions[position]
        // The listener is read at bind time, so replacing it later only affects rows bound after
        // the change.
        holder.bind(suggestion,suggestionselectedlistener, isDoubtBuddy)
    }
    override fun getItemCount(): Int = suggestions.size
    fun initsuggestionselected(mSuggestionListener:suggestionselected) {
        // Replaces any earlier listener. Rows that are already bound keep the old one until they
        // are rebound.
        suggestionselectedlistener = mSuggestionListener
    }
    override fun getItemId(position: Int): Long {
        // The item id is the adapter position itself.
        return position.toLong()
    }
}
