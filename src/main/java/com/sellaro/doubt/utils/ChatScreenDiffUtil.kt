package com.sellaro.doubt.utils

import androidx.recyclerview.widget.DiffUtil
import com.sellaro.doubt.data.model.ChatMessage

/**
 * Diff of two chat lists: a message is the same when its chat key is, and unchanged when all its
 * fields are equal.
 */
class ChatScreenDiffUtil(
    private val oldList: List<ChatMessage>,
    private val newList: List<ChatMessage>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldKey = oldList[oldItemPosition].chatKey
        val newKey = newList[newItemPosition].chatKey
        return if (oldKey != null && newKey != null) oldKey == newKey
        else oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
