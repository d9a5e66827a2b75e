/*
 * Loads a test's detailed report for a student, then fetches a benchmark result using the score
 * from that report, and lets the user download the report as a PDF. Screen actions arrive through
 * onEvent, and each event starts a coroutine that calls DetailedReportUseCase. The coroutine
 * writes its result into a single DetailedReportState, and errors go out as one-off snackbar
 * events. For a download, the use case returns a file path, which downloadReport hands to the
 * system DownloadManager. A background loop then polls that download and clears the download
 * loading flag once the download succeeds or fails.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.studentReport.detailedReport.domain.usecase.DetailedReportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DetailedReportViewModel @Inject constructor(
    private val applicationContext: Application,
    savedStateHandle: SavedStateHandle,
    val detailedReportUseCase: DetailedReportUseCase,
    val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Read once when the ViewModel is built and defaults to an empty string, so later changes to
     * the preference are not seen here.
     */
    val admNo = sharedPreferences.getString("adm_no", "")

    /**
     * With the default replay of zero, a snackbar event emitted while no screen is collecting is
     * not delivered later.
     */
    private val _eventFlow = MutableSharedFlow<DetailedReportUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Only this class writes the backing state, and every update replaces it with a copy, so
     * fields not named in a copy keep their old values.
     */
    private val _detailedReportState = mutableStateOf(DetailedReportState())
    val detailedReportState: State<DetailedReportState> = _detailedReportState

    /**
     * These navigation arguments are read once from SavedStateHandle and may be null if the route
     * did not supply them.
     */
    val testId = mutableStateOf(savedStateHandle.get<String>("testId"))
    val testName = mutableStateOf(savedStateHandle.get<String>("testName"))
    val studentTestId = mutableStateOf(savedStateHandle.get<String>("studentTestId"))
    val testCategoryId = mutableStateOf(savedStateHandle.get<String>("testCategoryId"))

    /**
     * The report loads automatically only when a testId argument is present; otherwise nothing is
     * fetched until an event arrives.
     */
    init {
        testId.value?.let {
            onEvent(DetailedReportEvents.GetDetailedReport(testId.value!!))
        }
    }


    fun onEvent(event: DetailedReportEvents) {
        when (event) {
            is DetailedReportEvents.GetDetailedReport -> {
                viewModelScope.launch {
                    _detailedReportState.value = detailedReportState.value.copy(
                        isDetailedReportLoading = true
                    )

                    // The test id comes from the testId state rather than the event's own
                    // argument.
                    val result = testId.value?.let {
                        detailedReportUseCase.getReportDetailedAnalysisUseCase.getDetailReport(
                            testId.value!!
                        )
                    }
                    if (result?.result is Resource.Success) {
                        _detailedReportState.value = detailedReportState.value.copy(
                            isDetailedReportLoading = false,
                            reportDetailedReportResponse = result.result?.data
                        )

                        // Chains the benchmark request after a successful report load, so the
                        // benchmark always uses that report's score. For example, testId "42" and
                        // a first entry whose allSubjects score is 78 give (42, 78). A missing id
                        // or score falls back to 0.
                        onEvent(
                            DetailedReportEvents.GetTestBenchmarkResult(
                                testId.value?.toInt() ?: 0,
                                result.result?.data?.data?.get(0)?.schedulewiseReport?.allSubjects?.score?.score
                                    ?: 0
                            )
                        )

                    } else if (result?.result is Resource.Error) {
                        // The error message is emitted before the loading flag is cleared, so the
                        // snackbar is queued while the state still shows loading.
                        _eventFlow.emit(
                            DetailedReportUIEvents.ShowSnackbar(
                                result.result?.uiText ?: UiText.unknownError()
                            )
                        )
                        _detailedReportState.value = detailedReportState.value.copy(
                            isDetailedReportLoading = false
                        )
                    }
                }
            }
            is DetailedReportEvents.DownloadDetailedReport -> {
                // When a file is fetched, isDownloading stays true until downloadReport sees
                // STATUS_SUCCESSFUL or STATUS_FAILED.
                viewModelScope.launch {
                    _detailedReportState.value = detailedReportState.value.copy(
                        isDownloadReportLoading = true
                    )

                    val result =
                        detailedReportUseCase.getReportDetailedAnalysisUseCase.downloadDetailedReport(
                            event.testId
                        )
                    // Success stores the response but does not clear isDownloadReportLoading. That
                    // flag is cleared either just below when there is no usable file, or later by
                    // the polling loop in downloadReport.
                    if (result?.downloadReportResult is Resource.Success) {
                        _detailedReportState.value = detailedReportState.value.copy(
                            downloadReportResponse = result.downloadReportResult?.data
                        )

                        // A path is used only when the response carries statusCode 200. For
                        // example, a body with statusCode 404 yields null here, so loading ends
                        // without starting a download.
                        val filepath = result.downloadReportResult?.data?.takeIf { it.statusCode == 200 }?.filepath
                        if (filepath != null) {
                            downloadReport(filepath)
                        } else {
                            _detailedReportState.value = detailedReportState.value.copy(
                                isDownloadReportLoading = false
                            )
                        }

                    } else if (result?.downloadReportResult is Resource.Error) {
                        _eventFlow.emit(
                            DetailedReportUIEvents.ShowSnackbar(
                                result.downloadReportResult?.uiText ?: UiText.unknownError()
                            )
                        )
                        _detailedReportState.value = detailedReportState.value.copy(
                            isDownloadReportLoading = false
                        )
                    } else {
                        // Any result that is neither Success nor Error, including a null result,
                        // also ends the download loading state.
                        _detailedReportState.value = detailedReportState.value.copy(
                            isDownloadReportLoading = false
                        )
                    }
                }
            }
            is DetailedReportEvents.GetTestBenchmarkResult ->{
                viewModelScope.launch {
                    _detailedReportState.value = detailedReportState.value.copy(
                        isTestBenchmarkLoading = true
                    )

                    // This call uses the testId state converted with toInt, which throws
                    // NumberFormatException if the id is not numeric. Only totalScore is taken
                    // from the event.
                    val result = testId.value?.let {
                        detailedReportUseCase.getReportDetailedAnalysisUseCase.getTestBenchmarkResult(
                            testId.value!!.toInt(),event.totalScore
                        )
                    }
                    // The benchmark response and its loading flag are set in a single copy, so the
                    // screen never shows the data while still loading.
                    if (result?.testBenchmarkResult is Resource.Success) {
                        _detailedReportState.value = detailedReportState.value.copy(
                            testBenchmarkResponse = result.testBenchmarkResult?.data,
                            isTestBenchmarkLoading = false
                        )

                    } else if (result?.testBenchmarkResult is Resource.Error) {
                        _eventFlow.emit(
                            DetailedReportUIEvents.ShowSnackbar(
                                result.testBenchmarkResult?.uiText ?: UiText.unknownError()
                            )
                        )
                        _detailedReportState.value = detailedReportState.value.copy(
                            isTestBenchmarkLoading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Polling runs on a background thread until the download reaches STATUS_SUCCESSFUL or
     * STATUS_FAILED. Any other status keeps the loop polling.
     */
    fun downloadReport(pdfUrl: String) {
        // The test name is used for the saved file name (name.pdf in public Downloads) and for the
        // notification title.
        val fileName = testName.value
        val downloadManager = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val uri = Uri.parse(pdfUrl)
        // Either Wi-Fi or mobile data may carry the download.
        val request = DownloadManager.Request(uri)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.pdf")
            .setTitle("$fileName Report")
            .setDescription("Download report description")
        request.allowScanningByMediaScanner()
        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // The !! throws if the download service is unavailable. Otherwise enqueue returns the id
        // the polling loop filters on.
        val downloadId = downloadManager!!.enqueue(request)

        // Polls the download status until it has either succeeded or failed
        viewModelScope.launch(Dispatchers.IO) {
            // The loop ends either when the download reaches a final status or when viewModelScope
            // is cancelled, because isActive then turns false.
            var downloading = true
            while (downloading && isActive) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                // When the query returns no row for this id, the iteration does nothing and the
                // loop queries again.
                if (cursor.moveToFirst()) {
                    // Despite its name, this value is the download's COLUMN_STATUS code, and the
                    // branches below compare it with the status constants.
                    val bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (bytesDownloaded == DownloadManager.STATUS_RUNNING) {
                        val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        if (totalBytes > 0) {
                            // Percent done is computed with integer arithmetic. For example, 512
                            // bytes of 2048 gives 51200 / 2048 = 25.
                            val progress = (cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100L) / totalBytes
                        }
                    } else if (bytesDownloaded == DownloadManager.STATUS_SUCCESSFUL) {
                        // Download completed
                        withContext(Dispatchers.Main) {
                            // The Toast and the Compose state write run on the main thread, so the
                            // loop switches there from the IO dispatcher.
                            Toast.makeText(applicationContext, "Download Completed", Toast.LENGTH_SHORT).show()
                            _detailedReportState.value = detailedReportState.value.copy(
                                isDownloadReportLoading = false
                            )
                        }
                        // Clearing the flag stops the loop after this iteration's cursor is
                        // closed.
                        downloading = false
                    } else if (bytesDownloaded == DownloadManager.STATUS_FAILED) {
                        // Handle download failed
                        withContext(Dispatchers.Main) {
                            _detailedReportState.value = detailedReportState.value.copy(
                                isDownloadReportLoading = false
                            )
                        }
                        // A failed download only clears the loading flag and shows no message.
                        downloading = false
                    }
                }
                // The cursor is closed on every iteration, whether or not a row was found.
                cursor.close()
            }
        }
    }
}
