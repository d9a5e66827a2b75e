package com.sellaro.doubt.presentation.aiservice.utils

import androidx.recyclerview.widget.DiffUtil
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel

/**
 * Diff of two AI chat lists: a row is the same when its type and time are, and unchanged when all
 * its fields are equal.
 */
class AIChatScreenDiffUtil(
    private val oldList: List<AIDataModel>,
    private val newList: List<AIDataModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].type == newList[newItemPosition].type &&
            oldList[oldItemPosition].timestamp == newList[newItemPosition].timestamp

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
