/*
 * Binds two parallel lists to rows. The string at a position goes into the row's text view, and
 * the Int at the same position, turned into a string, goes into its count view. The row count
 * comes from data alone.
 */
package com.pelrorex.ui.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.databinding.NotificationItemBinding

class NotificationAdapter(
    private val data: ArrayList<String>,
    private val count: ArrayList<Int>,
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.notifications.text = data[position]
        // toString is needed because setText with an Int would treat it as a string resource id.
        holder.notificationCount.text = count[position].toString()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val notifications: TextView = binding.notificationText
        val notificationCount: TextView = binding.notificationCount
    }

}
