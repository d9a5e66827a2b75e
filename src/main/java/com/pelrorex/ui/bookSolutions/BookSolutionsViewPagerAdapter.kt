/*
 * Binds a list of BookSolutionsData to RecyclerView item views inflated from
 * booksolutions_viewpager_item. setItem swaps in a whole new list and redraws everything. Each
 * holder's bind forwards a tap on its item view to the onItemClick callback with that position's
 * data.
 */
package com.pelrorex.ui.bookSolutions

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.R

class BookSolutionsViewPagerAdapter(
    private val context: Context,
    private val onItemClick: (BookSolutionsData) -> Unit
) :
    RecyclerView.Adapter<BookSolutionsViewPagerAdapter.HomeOffersViewHolder>() {
    /**
     * Empty until setItem is called, so getItemCount is 0 before then.
     */
    private var bookList: ArrayList<BookSolutionsData> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOffersViewHolder {
        return HomeOffersViewHolder(parent)
    }

    override fun onBindViewHolder(holder: HomeOffersViewHolder, position: Int) {
        Log.d("testAdAPTER", "true")
        val currentItem = bookList[position]
        holder.bind(currentItem, context)
    }

    fun setItem(booksList: ArrayList<BookSolutionsData>) {
        Log.d("testAdAPTER", "true")
        // The caller's list is stored by reference, and the adapter sees later changes to it only
        // after another notify.
        this.bookList = booksList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bookList.size
    }


    inner class HomeOffersViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        constructor(
            parent: ViewGroup
        ) : this(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.booksolutions_viewpager_item, parent, false
                )
        )

        fun bind(
            bookSolutionsData: BookSolutionsData,
            context: Context
        ) {


            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener {
                onItemClick(bookSolutionsData)
            }
        }
    }
}
