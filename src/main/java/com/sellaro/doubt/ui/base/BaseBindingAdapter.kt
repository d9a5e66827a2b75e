package com.sellaro.doubt.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-binding layouts: subclasses inflate the row in bind and fill
 * it in onBindViewHolder from items.
 */
abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<BaseBindingViewHolder>() {

    val items: MutableList<T> = ArrayList()

    abstract fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder =
        BaseBindingViewHolder(bind(LayoutInflater.from(parent.context), parent, viewType))

    override fun getItemCount(): Int = items.size
}
