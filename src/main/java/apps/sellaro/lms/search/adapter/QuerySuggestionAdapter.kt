/*
 * Shows query suggestion strings in a RecyclerView, colouring and bolding the parts that match the
 * text last passed to setFilterText. A listener must be registered through initQueryAdapterClicks
 * before rows are bound, since each bind hands it to the row's click handler. setFilterText stores
 * a lower-cased filter and rebinds every row, and bind then chooses one of three renderings: a
 * math web view for strings containing "<math", HTML text for other tagged strings, or the
 * highlighted spannable for plain text.
 */
package apps.sellaro.lms.search.adapter

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.R
import apps.sellaro.lms.databinding.ItemTrendingSearchBinding
import com.sellaro.doubt.utils.CustomTypefaceSpan
import java.util.Locale
import java.util.regex.Pattern

class QuerySuggestionAdapter(
    private val trendingItemList: List<String>,
    private val isTrending: Boolean = true,
    private val context: Context,
) : RecyclerView.Adapter<QuerySuggestionAdapter.ViewHolder>() {
    /**
     * Lower-cased copy of the latest filter; empty until setFilterText runs.
     */
    private var filterText: String = ""
    /**
     * The fonts are loaded once per adapter rather than on every bind.
     */
    private var mont_semibold = ResourcesCompat.getFont(
        context,
        R.font.montserrat_semibold
    )
    private var mont_normal = ResourcesCompat.getFont(
        context,
        R.font.montserrat_regular
    )
    /**
     * Binding a row before initQueryAdapterClicks sets this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var querySuggestionClickListener: QuerySuggestionClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTrendingSearchBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(trendingItemList[position], querySuggestionClickListener)
    }

    override fun getItemCount(): Int = trendingItemList.size

    inner class ViewHolder(private val binding: ItemTrendingSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(trendingItem: String, querySuggestionClickListener: QuerySuggestionClickListener) {
            // Matching runs on a lower-cased copy so case is ignored, while the spans go on the
            // original-case text at the same offsets.
            val query = trendingItem.lowercase(Locale.getDefault())

            val htmlText = if (trendingItem.isNotBlank())
                HtmlCompat.fromHtml(trendingItem, HtmlCompat.FROM_HTML_MODE_LEGACY)
            else
                SpannableString("")

            // Now highlight using the raw query


            val spannable = SpannableString(trendingItem)
            // Each whitespace-separated word is matched separately and only its first occurrence
            // is marked; filter "cell wall" on "Cell Wall of cell" highlights offsets 0 to 4 and 5
            // to 9.
            val queryWords = filterText.split("\\s+".toRegex())

            queryWords.forEach { word ->
                var start = query.indexOf(word)
                val end = start + word.length
                if (start != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.highlight_text
                            )
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        mont_semibold?.let { CustomTypefaceSpan(null, it) },
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Reset visibility, since a recycled holder may have shown a math item before
            binding.tvTitleWebView.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
            // The HTML branches render from spannable.toString(), so the highlight spans appear
            // only in the plain-text branch.
            if (containsHtmlTags(spannable.toString())) {
                // Math markup goes to the web view and hides the TextView; the visibility reset
                // above undoes this when the holder is rebound.
                if (spannable.contains("<math")) {
                    binding.tvTitleWebView.visibility = View.VISIBLE
                    binding.tvTitleWebView.setDisplayText(spannable.toString())
                    binding.tvTitle.visibility = View.GONE
                } else {

                    binding.tvTitle.text = Html.fromHtml(spannable.toString())
                }
            } else {
                binding.tvTitle.text = spannable
            }

            binding.ivIconType.setImageResource(R.drawable.search_icon)
            binding.llTrendingItem.setOnClickListener {
                // Reports the raw suggestion string, not the rendered text.
                querySuggestionClickListener.querysuggestionselected(trendingItem)
            }
            binding.executePendingBindings()
        }
    }

    fun setFilterText(text: String) {
        filterText = text.lowercase(Locale.getDefault())
        // Every row is rebound so the highlights follow the new filter.
        notifyDataSetChanged()
    }

    /**
     * Matches any <...> sequence, allowing quoted attribute values that contain >; the pattern is
     * compiled again on each call.
     */
    fun containsHtmlTags(input: String): Boolean {
        val htmlTagRegex = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
        val pattern = Pattern.compile(htmlTagRegex)
        val matcher = pattern.matcher(input)
        return matcher.find()
    }

    fun initQueryAdapterClicks(mListener: QuerySuggestionClickListener) {
        this.querySuggestionClickListener = mListener
    }

    interface QuerySuggestionClickListener {
        fun querysuggestionselected(queryText: String)
    }
}
