/*
 * Loads fee records through the use case and downloads receipts with the system DownloadManager.
 * onEvent launches a coroutine that raises the loading flag and waits for the use case. It then
 * either stores the returned list or emits a snackbar event, and clears the flag in both cases.
 * Compose reads feeDetailsState, while one-shot messages travel through eventFlow. downloadFile
 * enqueues a request and then polls its status every half second on the IO dispatcher.
 */
package apps.sellaro.lms.feeDetails.presentation

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.feeDetails.domain.FeeDetailsUseCase
import apps.sellaro.lms.feeDetails.domain.model.FeeDetailsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FeeDetailsViewModel @Inject constructor(
    private val applicationContext: Application,
    private val feeDetailsUseCase: FeeDetailsUseCase,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Read once at construction and empty when the key is absent, so later changes to the stored
     * value are not seen here.
     */
    val admNo = sharedPreferences.getString("adm_no", "")

    /**
     * Only this private holder is mutable; the UI gets the read-only State view, so every update
     * goes through copy() in this class.
     */
    private val _feeDetailsState = mutableStateOf(FeeDetailsState())
    val feeDetailsState: State<FeeDetailsState> = _feeDetailsState

    /**
     * With no replay and no buffer, a snackbar emitted while nothing collects is dropped rather
     * than delivered later.
     */
    private val _eventFlow = MutableSharedFlow<FeeDetailsUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()


    fun onEvent(event: FeeDetailsEvents) {
        when (event) {
            is FeeDetailsEvents.GetFeeDetailsEvent -> {
                viewModelScope.launch {
                    // Loading is raised again before each request, so a repeated fetch shows
                    // loading even after an earlier result.
                    _feeDetailsState.value = feeDetailsState.value.copy(
                        isFeeDetailsLoading = true
                    )
                    // Suspends this coroutine until the use case returns; the Resource itself sits
                    // in result.result.
                    val result = feeDetailsUseCase.getFeeDetails(event.admNo)

                    // Any Resource other than Success or Error leaves the state unchanged, so the
                    // loading flag stays true.
                    when (result.result) {
                        is Resource.Success -> {
                            _feeDetailsState.value = feeDetailsState.value.copy(
                                isFeeDetailsLoading = false,
                                feeDetailsResponse = result.result?.data
                            )
                        }
                        is Resource.Error -> {
                            // Falls back to the unknown-error text when the Resource carries none;
                            // emit can suspend on a slow collector, which delays clearing the flag
                            // below.
                            _eventFlow.emit(
                                FeeDetailsUIEvent.ShowSnackbar(
                                    result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            // Records loaded earlier are kept on error; only the flag changes.
                            _feeDetailsState.value = feeDetailsState.value.copy(
                                isFeeDetailsLoading = false
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Enqueues the receipt download, then polls its status on a background thread until it succeeds,
     * fails or is removed.
     */
    fun downloadFile(feeDetailsResponse: FeeDetailsResponse){


        val downloadManager = applicationContext.getSystemService(
            Context.DOWNLOAD_SERVICE
        ) as DownloadManager


        val request = DownloadManager.Request(Uri.parse(feeDetailsResponse.receiptUrl ?: ""))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle(feeDetailsResponse.head)
            .setDescription(feeDetailsResponse.autoGenReceiptNo)
        request.allowScanningByMediaScanner()
        // The notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)


        // The returned id is what every later status query filters on.
        val downloadId = downloadManager.enqueue(request)

        // Polling runs in viewModelScope, so it is cancelled when the ViewModel is cleared, while
        // the system download itself carries on.
        viewModelScope.launch(Dispatchers.IO) {
        var finishDownload = false

        // Poll the download status until it succeeds or fails
        while (!finishDownload) {
            // Each pass opens a fresh cursor filtered to this one download.
            val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))

            // If the cursor has no row, the download was removed and polling stops.
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // Pending and paused statuses match no branch, so the loop simply polls again.
                when (status) {
                    DownloadManager.STATUS_FAILED -> {
                        finishDownload = true
                    }
                    DownloadManager.STATUS_RUNNING -> {
                        val totalBytes =
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        val downloadedBytes =
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

                        var progress = 0L
                        // Total size is -1 until it is known, hence the guard.
                        if (totalBytes > 0) {
                            // Multiplying before dividing keeps an integer percent, for example
                            // 750 of 3000 bytes gives 75000 / 3000 = 75.
                            progress = downloadedBytes * 100 / totalBytes
                        }
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // A Toast must be shown on the main thread, so the call switches away from
                        // IO and returns before the loop ends.
                        withContext(Dispatchers.Main) {
                        Toast.makeText(
                            applicationContext,
                            "Download Completed",
                            Toast.LENGTH_SHORT
                        ).show()
                        }

                        finishDownload = true
                    }
                }
            } else {
                finishDownload = true
            }
            // The cursor is closed on every pass before the delay, so at most one is open at a
            // time.
            cursor.close()
            // The half-second wait is skipped on the final pass, so the coroutine ends at once.
            if (!finishDownload) delay(500L)
        }
        }
    }

}
