/*
 * Shows a PDF that is fetched from a URL passed in the intent. It also restarts the app's main
 * screen in a fresh task whenever the default network comes or goes after start. onCreate
 * registers the network callback before it inflates the layout, and it uses the view model's
 * networkListnereTriggered flag to skip the callback fired at registration. It then reads either a
 * DocumentResponse.Data extra or a plain "src" string. It hands that URL to pdfViewer on a
 * background coroutine in the view model's scope.
 */
package com.pelrorex.ui.subjects

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityPdfviewBinding
import com.pelrorex.ui.subjects.model.DocumentResponse
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDFViewActivity : BaseActivity() {
    lateinit var binding: ActivityPdfviewBinding
    private val viewModel by viewModel<ChaptersViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        viewModel.networkListnereTriggered = cm.activeNetwork == null
        cm.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // With a default network present, onAvailable fires right after registration;
                    // the flag turns that first callback into a no-op, so only later changes
                    // restart. With no network at start that callback never comes, so the flag
                    // starts set.
                    if (viewModel.networkListnereTriggered) {
                        val intentMain = Intent("android.intent.action.VIEW")
                        intentMain.setClassName(
                            this@PDFViewActivity,
                            "apps.sellaro.lms.MainActivity"
                        )
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task
                        // before the main activity starts, this one included, so the viewer does
                        // not stay on the back stack.
                        intentMain.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intentMain)
                    } else {
                        viewModel.networkListnereTriggered = true
                    }
                }

                // A loss that arrives while the flag is still unset only sets it. After that, any
                // loss restarts, the same as onAvailable.
                override fun onLost(network: Network) {
                    if (viewModel.networkListnereTriggered) {
                        val intentMain = Intent("android.intent.action.VIEW")
                        intentMain.setClassName(
                            this@PDFViewActivity,
                            "apps.sellaro.lms.MainActivity"
                        )
                        intentMain.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intentMain)
                    } else {
                        viewModel.networkListnereTriggered = true
                    }
                }
            }.also { networkCallback = it })
        binding = ActivityPdfviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarLayout.backButton.setOnClickListener {
            finish()
        }
        binding.toolbarLayout.backTextview.text = "Exit"

        val documentObj = intent.getParcelableExtra<DocumentResponse.Data>("INTENT_DOCUMENT_LINK")

        if (documentObj != null) {
            // pdfViewer opens a blocking HTTPS connection, so it runs on Dispatchers.IO, and
            // viewModelScope cancels it when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // A null contentURL launches no download.
                documentObj.contentURL?.let { pdfViewer(binding.idPDFView, it) }

            }

        }

        val contentUrl = intent.getStringExtra("src")
        // If both extras are present, both URLs are fetched into the same view.
        if (contentUrl != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                pdfViewer(binding.idPDFView, contentUrl)
            }
        }
    }
}
