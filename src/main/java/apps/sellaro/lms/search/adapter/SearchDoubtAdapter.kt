/*
 * Shows a list of doubts in a RecyclerView, filling each inflated row with the question, subject
 * and poster id, and reports a tap on a row to a listener. The caller sets that listener through
 * initdoubtlick, and this must happen before any row binds, because onBindViewHolder passes the
 * lateinit listener to every holder.
 */
package apps.sellaro.lms.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.lms.R
import apps.sellaro.lms.search.model.DoubtItem

class SearchDoubtAdapter(private val doubtList: List<DoubtItem>):RecyclerView.Adapter<SearchDoubtAdapter.DoubtViewHolder>(){
    /**
     * Reading this before initdoubtlick assigns it throws UninitializedPropertyAccessException, so
     * binding fails until a listener is set.
     */
    lateinit var doubtSelectedListener: DoubtSelectedListener

    interface DoubtSelectedListener {
        fun onDoubtSelected(doubtItem: DoubtItem)
    }

    inner class DoubtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val doubtQuestion: TextView = itemView.findViewById(R.id.tvDoubtQuestion)
        private val doubtSubject: TextView = itemView.findViewById(R.id.tvDoubtSubject)
        private val postedBy: TextView = itemView.findViewById(R.id.tvPostedBy)
        private val llSearchDoubts:LinearLayout=itemView.findViewById(R.id.llSearchDoubts)

        fun bind(doubtItem: DoubtItem,doubtSelectedListener: DoubtSelectedListener) {
            doubtQuestion.text = doubtItem.doubtText
            doubtSubject.text=doubtItem.subjectName
            postedBy.text = "Posted By: ${doubtItem.userId}"

            // The click handler is set on the row layout and captures the item from this bind, so
            // a recycled holder reports the item it was last bound to.
            llSearchDoubts.setOnClickListener {
                doubtSelectedListener.onDoubtSelected(doubtItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoubtViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_doubt, parent, false)
        return DoubtViewHolder(view)
    }

    override fun onBindViewHolder(holder: DoubtViewHolder, position: Int) {
        holder.bind(doubtList[position],doubtSelectedListener)
    }

    override fun getItemCount(): Int {
        return doubtList.size
    }

    fun initdoubtlick(mListener: SearchDoubtAdapter.DoubtSelectedListener){
        this.doubtSelectedListener=mListener
    }
}
