/*
 * Displays a fixed list of strings, one TextView per row, and passes the tapped string to the
 * onClick callback.
 */
package apps.sellaro.lms.search.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.R

class SearchAnimateAdapter(
    private val dataList: List<String>,
    private val onClick: (String) -> Unit
) :
    RecyclerView.Adapter<SearchAnimateAdapter.ViewHolder>() {
    /**
     * Assigned from the parent in each onCreateViewHolder, so it stays uninitialized until the
     * first row is created.
     */
    lateinit var mContext: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view lookup runs once per holder, not on every bind.
         */
        val textView: TextView = itemView.findViewById(R.id.tvSearchAnim)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAnimateAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_text_animation, parent, false)
        mContext = parent.context
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchAnimateAdapter.ViewHolder, position: Int) {
        val item = dataList[position]
        holder.textView.text = item
        // The lambda captures this position's item, so the row reports that string until the
        // holder is rebound.
        holder.itemView.setOnClickListener {
            onClick(item)
            Log.d("TAG", "onBindViewHolder12: ${item}")
        }
    }

    override fun getItemCount(): Int = dataList.size

}
