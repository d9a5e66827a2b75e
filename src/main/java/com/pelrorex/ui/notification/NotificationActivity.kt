/*
 * Shows twelve fixed sample notification texts in a vertical RecyclerView, each next to a number.
 * onCreate inflates the binding and sets the toolbar as action bar. It then builds two parallel
 * lists and hands them to NotificationAdapter, which pairs them by index.
 */
package com.pelrorex.ui.notification

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityNotificationBinding
import com.pelrorex.ui.notification.adapter.NotificationAdapter

class NotificationActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbar()
        displayData()
        sharedPreferences
    }


    private fun displayData() {
        val notifications: ArrayList<String> = arrayListOf(
            "this is notification 1", "this is notification 2", "this is notification 3",
            "this is notification 4", "this is notification 5", "this is notification 6",
            "this is notification 7", "this is notification 8", "this is notification 9",
            "this is notification 10", "this is notification 11", "this is notification 12"
        )
        // Parallel to notifications: the number at index i is shown beside text i. Both lists must
        // keep the same length, twelve here, because the adapter reads count at every position of
        // the text list.
        val count: ArrayList<Int> =
            arrayListOf(2, 4, 0, 1, 4, 3, 2, 1, 1, 10, 5, 7)
        // Vertical and not reversed, so notification 1 is at the top.
        binding.notificationRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.notificationRecyclerview.adapter = NotificationAdapter(notifications, count)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }
}
