/*
 * Shows the details of the selected topic and watches connectivity while it is open. onCreate
 * copies the selected chapter and the video flag into the activity-scoped ChaptersViewModel, sets
 * up the toolbar, then displayData posts the topic to the ViewModel, puts TopicDetailsFragment in
 * the container and logs an analytics event. Two network watchers run side by side:
 * ConnectionLiveData calls the shared navigation listener, and a default-network callback restarts
 * the main app in a fresh task once its ViewModel flag is armed.
 */
package com.pelrorex.ui.subjects

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.sellaro.common.utils.ConnectionLiveData
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityTopicDetailsBinding
import com.pelrorex.ui.subjects.fragment.TopicDetailsFragment
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.Helper
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedTopic
import com.sellaro.common.utils.NavigateToPelroRex

import org.koin.androidx.viewmodel.ext.android.viewModel

class TopicDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityTopicDetailsBinding
    private val viewModel: ChaptersViewModel by viewModel()

    companion object {
        // Onlyway the "INTENT_DATA_VIDEOS" key is read here, in onCreate, where a missing value
        // counts as false.
        fun getExtras(isVideoSelected : Boolean,from: String): Bundle {
            return bundleOf("INTENT_DATA_VIDEOS" to isVideoSelected, "FROM" to from)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeColor(Helper.themeColor)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_details)
        // Both values must be set before displayData, which chooses the analytics label from
        // isVideoSelected.
        viewModel.selectedChapter = this.getSelectedChapter()
        viewModel.isVideoSelected = intent.getBooleanExtra("INTENT_DATA_VIDEOS", false)
        configureToolbar()
        displayData(this.getSelectedTopic())

        var connectionLiveData = ConnectionLiveData(this)

        // This fires on any non-null value, so a lost connection calls the listener just as a
        // restored one does; a null listener makes it a no-op.
        connectionLiveData.observe(this, Observer { isConnected->
            if (isConnected != null){
                NavigateToPelroRex.thisListener?.onNavigate("SELF LEARN")
            }
        })


        var connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // The first callback only arms the listener; later connectivity changes restart the main app
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // The flag lives in the ViewModel and is cleared before registering, so a
                // recreated activity's first callback also only sets it. With no network at start
                // no first callback comes, so it starts set.
                if(viewModel.networkListnereTriggered){
                    var launchIntent: Intent = Intent(Intent.ACTION_VIEW)
                    launchIntent.setClassName(this@TopicDetailsActivity,
                        "apps.sellaro.lms.MainActivity")
                    // NEW_TASK with CLEAR_TASK drops the current task, this activity included, so
                    // the main activity starts alone. The class name resolves in this context's
                    // own package.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(launchIntent)
                }
                else{
                    viewModel.networkListnereTriggered = true
                }
            }
            // Works like onAvailable, so losing the default network also relaunches once the flag
            // is armed.
            override fun onLost(network: Network) {
                if(viewModel.networkListnereTriggered){
                    var launchIntent: Intent = Intent(Intent.ACTION_VIEW)
                    launchIntent.setClassName(this@TopicDetailsActivity,"apps.sellaro.lms.MainActivity")
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(launchIntent)
                }
                else{
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
    }

    private fun displayData(selectedTopic: Topic) {
        var searchIv = binding.toolbarLayout.searchIv
        searchIv.visibility = View.GONE
        // postValue delivers later on the main thread, so observers see the topic after this
        // method returns.
        viewModel.selectedTopic.postValue(selectedTopic)
        binding.toolbarLayout.backTextview.text = selectedTopic.topicName
        // Using replace keeps one fragment in the container even when recreation has restored the
        // old one.
        supportFragmentManager.beginTransaction().replace(R.id.container, TopicDetailsFragment())
            .commit()
        if (viewModel.isVideoSelected) {
            logEvent(selectedTopic, "videos")
        } else {
            logEvent(selectedTopic, "flashcard")
        }
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        var searchIv  = binding.toolbarLayout.searchIv
        searchIv.visibility = View.GONE
        // Together these keep a long topic name on one line, cut with a trailing ellipsis.
        binding.toolbarLayout.backTextview.setLines(1);
        binding.toolbarLayout.backTextview.setMaxLines(1);
        binding.toolbarLayout.backTextview.isSingleLine = true
        binding.toolbarLayout.backTextview.ellipsize = TextUtils.TruncateAt.END;
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ViewModel outlives a configuration change, so after this null the recreated activity
        // posts the topic again from displayData.
        viewModel.selectedTopic.postValue(null)
    }


    private fun logEvent(selectedTopic: Topic, from: String) {
        // The event is built from the preferences, the topic and the label "videos" or
        // "flashcard".
        firebaseHelper.logEvent(
            AnalyticsEvents.topicSelected(
                sharedPreferences,
                selectedTopic, from
            )
        )
    }
}
