/*
 * Holds the homework screen's state for a Compose UI. onEvent takes each AssignmentsEvent, starts
 * a coroutine in viewModelScope, calls AssignmentRepository or CqRepository, and writes the
 * outcome into the state and cqState flows. One-off snackbar messages go out through eventFlow.
 * updateAssignmentState merges fetched pages into assignments and tempAssignments; the filter
 * events then search tempAssignments and replace assignments with the matches. After each
 * successful fetch the subject chip list is rebuilt from the loaded homework with a "Select All"
 * entry at index 0, which the selection methods depend on. Uploads and edits refetch homework on
 * success, and file lookups open a PDF viewer or web view from the application context.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import apps.sellaro.lms.LmsWebViewActivity
import apps.sellaro.lms.assignments.offline.domain.model.HomeWorkModel
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.assignments.offline.domain.repository.AssignmentRepository
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cq.data.CqRepository
import apps.sellaro.lms.cq.presentation.CqStatusState
import apps.sellaro.lms.homepage.presentation.fetchOfflineAssignmentsOnResume
import apps.sellaro.lms.my_library.modal.SubjectsDataClass
import apps.sellaro.lms.utils.FileUtil
import apps.sellaro.lms.utils.Util
import apps.sellaro.lms.worker.ProgressWorker
import com.google.gson.Gson
import com.pelrorex.ui.subjects.PDFViewActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

/**
 * Hilt supplies the constructor arguments; SavedStateHandle is read only once, to fill homeworkId,
 * and is not kept.
 */
@HiltViewModel
class AssignmentsViewModel
@Inject
constructor(
    private val applicationContext: Application,
    val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    private val assignmentRepository: AssignmentRepository,
    private val cqRepository: CqRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Paging counters and end flags for the all, pending and submitted lists. This class sets a
    // reachedEnd flag to true when a fetched page for that status comes back empty. Nothing here
    // advances the page numbers or clears the flags again.
    var allHomeworkPageNo = 0
    var allHomeworkReachedEnd: Boolean = false
    var currentPagePosition = 0
    // Set to true by a filtered search and not cleared anywhere in this class.
    var isFilterApplied = false
    var pendingHomeworkPageNo = 0
    var pendingHomeworkReachedEnd: Boolean = false
    var submittedHomeworkPageNo = 0
    var submittedHomeworkReachedEnd: Boolean = false
    var initialScreenLaunch: Boolean = true
    // Last date searched by GetAssignmentsWithFilters, built as day/month/year with a two-digit
    // day and month. For example, day "5" and month "3" give "05/03/" followed by the year.
    var searchDate = ""

    // Profile values are read once, when the view model is built, so later changes to the
    // preferences are not seen by these fields. Missing keys give an empty string, 0 or false.
    val userName = sharedPreferences.getString("user_name", "")
    val lastName = sharedPreferences.getString("last_name", "")
    val userId = sharedPreferences.getInt("user_id", 0)
    val admNo = sharedPreferences.getString("adm_no", "")
    val userData = sessionManager.getLoginData()
    var userDto = Util.getUserDto(sessionManager)
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)

    // WorkManager for the whole application; requests built by workUploadFile can be enqueued here
    // and followed by their id.
    val workManager = WorkManager.getInstance(applicationContext)

    // A download of the file at url by ProgressWorker into the app's Downloads folder, under the
    // url's last path segment; the caller enqueues it and follows its progress by the request id.
    fun workUploadFile(url: String): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<ProgressWorker>()
            .setInputData(workDataOf("url" to url, "title" to url.substringAfterLast('/').substringBefore('?')))
            .build()

    // state is the MutableStateFlow itself rather than a read-only view. In AssignmentState,
    // assignments is what the list shows, while tempAssignments is the unfiltered set of loaded
    // pages that the filters search.
    private val _state = MutableStateFlow(AssignmentState())
    val state = _state

    // Carries one-off UI events. The only emit in this class is the "No Data Found" ShowSnackBar
    // from GetAssignmentsWithAllSubjects.
    private val _eventFlow = MutableSharedFlow<AssignmentsEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    // Chip list for the subject filter, held as a snapshot list so that Compose sees each element
    // replacement. subjectList is a read-only view of the same list. Once
    // getSubjectListFromApiResponse has run, index 0 holds the "Select All" entry.
    var _subjectList = mutableStateListOf<SubjectsDataClass>()
    val subjectList: List<SubjectsDataClass> = _subjectList

    // Loading flag and response of the GetCompeteQuotientStatus call, kept separate from the
    // homework state.
    private val _cqState = MutableStateFlow(CqStatusState())
    val cqState = _cqState

    // Homework id passed in the navigation arguments, -1 when absent or not a number
    val homeworkId: MutableState<Int> =
        mutableStateOf(savedStateHandle.get<String>("homeworkId")?.toIntOrNull() ?: -1)

    // Toggles one chip. Setting index 2 to true selects entry 2 and clears entry 0, and the other
    // subjects keep their flags. Index 0 hands over to setSubjectsSelectAll, which gives every
    // entry the same flag. An index past the end of the list throws from the list access.
    fun setSubjectSelectedAtIndex(index: Int, isSelected: Boolean) {
        val gson = Gson()
        if (index != 0) {
            _subjectList[index] = _subjectList[index].copy(isSelected = isSelected)
            _subjectList[0] =
                _subjectList[0].copy(isSelected = false) // if any subject selected individually then "Select All" gets deselected
        } else { // if Select All is selected/deselected
            // In this branch index is always 0, so the choice turns only on isSelected. The
            // deselect path clears entry 0 and then lets setSubjectsSelectAll clear everything.
            if (index == 0 && isSelected) {
                                setSubjectsSelectAll(true)
            } else if (index == 0 && !isSelected) {
                _subjectList[0] = _subjectList[0].copy(isSelected = false)

                                setSubjectsSelectAll(false)
            }
        }
    }

    // Writes the same flag to every entry, Select All included. Elements are replaced with copies
    // rather than changed in place, so the snapshot list records each change. With an empty list,
    // the write to index 0 throws IndexOutOfBoundsException.
    fun setSubjectsSelectAll(isSelected: Boolean) {
                _subjectList[0] =
            _subjectList[0].copy(isSelected = isSelected) // Select All: true or false
        for (i in 1 until subjectList.size) { // All Subjects: true or false
            _subjectList[i] = _subjectList[i].copy(isSelected = isSelected)
        }
    }

    // The homepage's homework fetch: its only fetch of this state (PendingTasks reads it), once on
    // resume and again on a connectivity change; returns the flag as fetchOfflineAssignmentsOnResume
    // leaves it (cleared).
    suspend fun checkOfflineAssignFlag(): Boolean {
        val offlineAssignFlag = mutableStateOf(true)
        fetchOfflineAssignmentsOnResume(this, offlineAssignFlag)
        return offlineAssignFlag.value
    }

    // Finds the entry by its label rather than by position, so it matches only an entry named
    // exactly "Select All" that is selected. With an empty list it returns false, which makes the
    // filter apply subject matching.
    private fun isSelectAllSelected(): Boolean {
        return _subjectList.filter { it.subjectName.equals("Select All") && it.isSelected == true }
            .isNotEmpty()
    }

    fun onEvent(event: AssignmentsEvent) {
        when (event) {
            is AssignmentsEvent.GetAssignments -> {
                viewModelScope.launch {
                    _state.value = _state.value.copy(isLoading = true)

                    val homeWorkResult = assignmentRepository.getAssignments(event.homeWorkRequest)

                    if (homeWorkResult is Resource.Success) {
                        if (homeWorkResult.data?.homeworkAllList.isNullOrEmpty()) {
                            when (event.homeWorkRequest.status) {
                                "PENDING" -> {
                                    pendingHomeworkReachedEnd = true
                                }

                                "COMPLETED" -> {
                                    submittedHomeworkReachedEnd = true
                                }

                                else -> {
                                    allHomeworkReachedEnd = true
                                }
                            }
                        }
                        updateAssignmentState(
                            homeWorkResult = homeWorkResult,
                            pageNumber = event.homeWorkRequest.pageNumber,
                        )
                        getSubjectListFromApiResponse(_state.value.assignments)
                    } else if (homeWorkResult is Resource.Error) {
                        // On error the shown list is emptied but tempAssignments is kept, so later
                        // filters still search the pages already loaded.
                        _state.value =
                            state.value.copy(assignments = mutableStateListOf(), isLoading = false)
                    }
                }
            }

            is AssignmentsEvent.UploadAssignment -> {
                // Builds the multipart upload. Files with status false and no uri count as already
                // stored and are sent by id. Files to send are read through their uri and added as
                // "file[]" parts. When isEdit is false, the whole list is taken as files to send;
                // when it is true, only entries with a uri are sent.
                viewModelScope.launch {
                    _state.value = state.value.copy(isLoading = true)
                    val files = arrayListOf<MultipartBody.Part>()
                    val existingFile =
                        event.file
                            ?.filter { it.status == false && it.uri == null } // To check if file is existing or its added by user
                            ?.map { it.fileID!! }

                    val sendFile =
                        if (!event.isEdit) event.file else event.file?.filter { it.uri != null }
                    sendFile?.forEach {
                        // FileUtil turns the content uri into a filesystem path, so the File can
                        // serve as the streamed body of the part.
                        val filePath = FileUtil.getRealPath(applicationContext, it.uri)
                        val postBody =
                            File(filePath).asRequestBody(
                                "multipart/form-data".toMediaTypeOrNull(),
                            )
                        files.add(
                            MultipartBody.Part.createFormData(
                                "file[]",
                                it.fileName,
                                postBody,
                            ),
                        )
                    }
                    Log.v("UPLOAD", "${event.stuAssignmentId.toString()}")
                    // When event.file is null, both existingFile and the part list are empty, and
                    // the repository call still goes out with the assignment id alone.
                    val res =
                        assignmentRepository.uploadAssignments(
                            event.stuAssignmentId,
                            event.isEdit,
                            existingFile?.toMutableList(),
                            files.toList(),
                        )
                    // On success, homework is fetched again with a new request built from the
                    // stored adm_no and status "ALL". It is sent back through onEvent, so loading,
                    // merging and the chip rebuild follow the GetAssignments path.
                    if (res is Resource.Success) {
                        val request =
                            HomeWorkRequest(
                                sharedPreferences.getString("adm_no", ""),
                                "ALL",
                                arrayOf(),
                                1,
                                "20",
                            )

                        onEvent(AssignmentsEvent.GetAssignments(request))
                    } else if (res is Resource.Error) {
                        // On failure the shown list is emptied and loading ends; no snackbar is
                        // sent.
                        _state.value =
                            state.value.copy(assignments = mutableStateListOf(), isLoading = false)
                    }
                }
            }

            is AssignmentsEvent.EditAssignment -> {
                // An edit takes the fileID of the first file in the list as the file being
                // replaced. The list must therefore be non-empty, and its first entry must have a
                // fileID for the call below. Only entries with a uri are uploaded as new parts.
                viewModelScope.launch {
                    _state.value = state.value.copy(isLoading = true)
                    val files = arrayListOf<MultipartBody.Part>()
                    val submittedFileId = event.file[0].fileID

                    val sendFile = event.file.filter { it.uri != null }
                    sendFile.forEach {
                        val filePath = FileUtil.getRealPath(applicationContext, it.uri)
                        val postBody =
                            File(filePath).asRequestBody(
                                "multipart/form-data".toMediaTypeOrNull(),
                            )
                        files.add(
                            MultipartBody.Part.createFormData(
                                "file[]",
                                it.fileName,
                                postBody,
                            ),
                        )
                    }

                    val res =
                        assignmentRepository.editAssignments(
                            submittedFileId!!,
                            event.stuAssignmentId,
                            event.isEdit,
                            files.toList(),
                        )
                    // Success and failure are handled as for an upload: refetch through onEvent,
                    // or an emptied list.
                    if (res is Resource.Success) {
                        val request =
                            HomeWorkRequest(
                                sharedPreferences.getString("adm_no", ""),
                                "ALL",
                                arrayOf(),
                                1,
                                "20",
                            )

                        onEvent(AssignmentsEvent.GetAssignments(request))
                    } else if (res is Resource.Error) {
                        _state.value = state.value.copy(assignments = mutableStateListOf(), isLoading = false)
                    }
                }
            }

            is AssignmentsEvent.ShowSnackBar -> {}

            is AssignmentsEvent.GetAssignmentsWithFilters -> {
                // Filters the loaded homework by start date, then by subject chips unless Select
                // All is on, then by status when any statuses are given, and shows the result.
                // Unlike GetAssignmentsWithAllSubjects, an empty result is shown as an empty list
                // with no snackbar.
                viewModelScope.launch {
                    isFilterApplied = true
                    var allHomeWorks: List<Homeworks> = ArrayList<Homeworks>()
                    val filteredHomeWorksList = arrayListOf<Homeworks>()
                    // The date comparison below is plain string equality, so day and month are
                    // left-padded to two digits: month "3" becomes "03", and "11" is kept as it
                    // is.
                    val month =
                        if (event.month.length == 1) {
                            "0" + event.month
                        } else {
                            event.month
                        }
                    val day =
                        if (event.day.length == 1) {
                            "0" + event.day
                        } else {
                            event.day
                        }

                    _state.value = _state.value.copy(isLoading = true)
                    searchDate = day + "/" + month + "/" + event.year
                    // Filters search tempAssignments, not assignments. After paging, that holds
                    // every loaded page.
                    allHomeWorks = _state.value.tempAssignments

                    Log.d("searchDate", "" + searchDate)
                    Log.d("searchDate", "$month/${event.month}/${event.month.length}")
                    Log.d("searchSubject", "" + event.subject)
                    Log.d("searchStatus", "" + event.hwStatus)
                    Log.d("allHomeworks", "" + allHomeWorks)

                    val isSelectAllSelected =
                        isSelectAllSelected() // Checks if SelectAll Button on Filter Bottom Sheet UI is Selected or Not

                    // Each start time is turned into text by Util.convertUnixToDateFormat and
                    // compared with the built date. A homework matches only if that text equals
                    // the date exactly.
                    var dateWiseFilteredHwList =
                        allHomeWorks.filter {
                            Util.convertUnixToDateFormat(it.assignmentStartTimeMs.toString()) ==
                                day + "/" + month + "/" + event.year
                        }

          //   In this case: "Select All" in the subject list is not selected
                    if (!isSelectAllSelected) {
                                                Log.d("dateWiseFilteredHwList", "" + dateWiseFilteredHwList)
                        // Only the homework side is normalised, so a selected name must already be
                        // in chip form: a selection of "MATHS" matches nothing, while "Maths"
                        // matches " maths ".
                        dateWiseFilteredHwList =
                            dateWiseFilteredHwList.filter {
                                // Homework subject names are normalised as for the chips before
                                // comparing. The selected names come from event.subject as given.
                                event.subject.contains(chipName(it.subjectName))
                            }
                                                Log.d(
                            "subjectWiseFilteredHwList",
                            "" + dateWiseFilteredHwList,
                        )
                    }
          //   In this case: HwStatus filter is NOT EMPTY
                    if (!event.hwStatus.isNullOrEmpty()) {
                        // OVERDUE homework passes this filter whatever statuses are chosen; other
                        // statuses are trimmed and must appear in event.hwStatus. With ["PENDING"]
                        // chosen, items with status "PENDING " and "OVERDUE" stay, and "COMPLETED"
                        // goes.
                        dateWiseFilteredHwList =
                            dateWiseFilteredHwList.filter {
                                it.status == "OVERDUE" ||
                                    event.hwStatus.contains(it.status?.trim())
                            }
                    }
          //  Variable : dateWiseFilteredHwList this list is used for filtering.
                    if (!isSelectAllSelected) {
                                                Log.d(
                            "filteredHomeWorksList",
                            "" + dateWiseFilteredHwList,
                        )
                    }
                    _state.value = _state.value.copy(isLoading = false)
                    // The filtered list and the cleared loading flag are published together.
                    // tempAssignments is left untouched, so the next filter again searches every
                    // loaded page.
                    _state.value =
                        _state.value.copy(
                            assignments = dateWiseFilteredHwList,
                            isLoading = false,
                        )
                }
            }

            is AssignmentsEvent.GetAssignmentsWithAllSubjects -> {
                // A date-only filter over tempAssignments, with no subject or status check. The
                // day is padded with padStart and the month by hand, both to two digits. If
                // anything matches, the shown list is replaced; if nothing matches, the current
                // list stays and a "No Data Found" snackbar goes out through eventFlow.
                viewModelScope.launch {
                    val filteredHomeWorksList = ArrayList<Homeworks>()
                    val month =
                        if (event.month.length == 1) {
                            "0" + event.month
                        } else {
                            event.month
                        }

                    _state.value =
                        _state.value.copy(
                            isLoading = true,
                        )
                    var temp = _state.value.tempAssignments
                    val res =
                        temp.filter { it ->
                            val date =
                                Util.convertUnixToDateFormat(it.assignmentStartTimeMs.toString())
                            date == event.day.padStart(2, '0') + "/" + month + "/" + event.year
                        }
                    if (res.isNotEmpty()) {
                        _state.value = _state.value.copy(assignments = res, isLoading = false)
                    } else {
                        _state.value = _state.value.copy(isLoading = false)
                        _eventFlow.emit(
                            AssignmentsEvent.ShowSnackBar(
                                uiText = UiText.DynamicString("No Data Found"),
                            ),
                        )
                    }
                }
            }
            is AssignmentsEvent.GetCompeteQuotientStatus -> {
                // Loading is set before the coroutine starts, so the UI sees it at once. Success
                // and error both copy result.data into the response, so after an error the
                // response holds whatever data the error carried, possibly null.
                _cqState.value = cqState.value.copy(isLoading = true)
                viewModelScope.launch {
                    val result =
                        cqRepository.getUserStatus(
                            orgUserIdType = event.orguserIdType,
                            orgUserIdValue = event.orguserIdValue,
                        )
                    when (result) {
                        is Resource.Success -> {
                            _cqState.value =
                                _cqState.value.copy(competeQuotientResponse = result.data, isLoading = false)
                        }
                        is Resource.Error -> {
                            _cqState.value =
                                _cqState.value.copy(
                                    competeQuotientResponse = result.data,
                                    isLoading = false,
                                )
                        }
                        else -> {}
                    }
                }
            }
            is AssignmentsEvent.GetAssignmentFileLocation -> {
                // Looks up where a file is stored and opens it from the application context.
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
                // which each intent below adds.
                viewModelScope.launch {
                    _state.value = state.value.copy(isLoading = true)
                    val res =
                        assignmentRepository.getAssignmentFileLocation(
                            event.fileId,
                        )
                    if (res is Resource.Success) {
                        _state.value = state.value.copy(isLoading = false)
                        val fileLocation = res.data?.assignmentFileLocation?.fileLocation
                        // With a null or empty location, nothing is opened.
                        if (!fileLocation.isNullOrEmpty()) {
                            val fileLocationData =
                                res.data?.assignmentFileLocation?.fileLocation
                            val fileName = res.data?.assignmentFileLocation?.fileName
                            // A ".pdf" in the location, in any letter case, opens PDFViewActivity;
                            // failing that, a ".pdf" in the file name does the same. For example,
                            // a location ending in "/a.PDF" matches by location, and a location
                            // without the extension but named "notes.pdf" matches by name.
                            // Anything else opens LmsWebViewActivity with the same extras.
                            val isFile =
                                fileLocationData?.lowercase()?.contains(".pdf") == true
                            if (isFile) {
                                val openApp =
                                    Intent(applicationContext, PDFViewActivity::class.java)
                                openApp.putExtra("src", fileLocationData)
                                openApp.putExtra("fileName", fileName)
                                openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                applicationContext.startActivity(openApp)
                            } else if (!fileName.isNullOrEmpty() &&
                                fileName
                                    .lowercase()
                                    .contains(".pdf")
                            ) {
                                val openApp =
                                    Intent(applicationContext, PDFViewActivity::class.java)
                                openApp.putExtra("src", fileLocationData)
                                openApp.putExtra("fileName", fileName)
                                openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                applicationContext.startActivity(openApp)
                            } else {
                                val intent =
                                    Intent(applicationContext, LmsWebViewActivity::class.java)
                                intent.putExtra("src", fileLocationData)
                                intent.putExtra("fileName", fileName)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                applicationContext.startActivity(intent)
                            }
                        }
                    } else if (res is Resource.Error) {
                        // On error the shown list is emptied, as with the other failures, and no
                        // file is opened.
                        _state.value =
                            state.value.copy(assignments = mutableStateListOf(), isLoading = false)
                    }
                }
            }

            else -> {}
        }
    }

    /*
     * If we have pageNumber = 1 data then replace else just add
     * */
    private fun updateAssignmentState(
        homeWorkResult: Resource.Success<HomeWorkModel>,
        pageNumber: Int?,
    ) {
        // Any page other than 1, or a missing page number, is merged into the list. For example,
        // existing ids [1, 2, 3] plus a new page [3, 4, 4] give cleaned data [3, 4] and
        // assignments [1, 2, 3, 4]. tempAssignments gets the same merge by homeworkId.
        if (pageNumber == null || pageNumber != 1) {
            // Duplicates are judged only by homeworkId. If a later page repeats an item, the copy
            // already held is kept and the new one is dropped.
            val homeWorkState = _state.value
            val newData = homeWorkResult.data?.homeworkAllList ?: emptyList()

            val cleanedData =
                newData.distinctBy { it.homeworkId } // Removing any duplicates from new page
            // Each new item is checked against the whole current list, so the merge costs about
            // the product of the two sizes.
            val mutableList = homeWorkState.assignments.toMutableList()

            for (newItem in cleanedData) { // Adding only if entry doesn't exist
                if (mutableList.none { it.homeworkId == newItem.homeworkId }) {
                    mutableList.add(newItem)
                }
            }

            _state.value =
                homeWorkState.copy(
                    assignments = mutableList,
                    tempAssignments = (homeWorkState.tempAssignments + cleanedData).distinctBy { it.homeworkId },
                    isLoading = false,
                )
        } else {
            // Page 1 replaces both lists outright, dropping earlier pages and any filtered view.
            _state.value =
                state.value.copy(
                    assignments = homeWorkResult.data?.homeworkAllList!!,
                    tempAssignments = homeWorkResult.data?.homeworkAllList!!,
                    isLoading = false,
                )
        }
    }

    /**
     * A subject chip's name: trimmed, lowercased and then capitalised, so " MATHS " and "maths"
     * both become "Maths" and merge into one entry.
     */
    private fun chipName(subjectName: String?) =
        subjectName?.trim()?.lowercase()?.replaceFirstChar { it.uppercase() }

    // Rebuilds the chips from the given homework. Names that are null, empty, "null" or a single
    // space are skipped; the rest are normalised by chipName, de-duplicated and sorted. Select All
    // is placed in front and turned on, and every subject is turned off. For example, " maths",
    // "Maths" and "Biology" give the chips Select All, Biology and Maths.
    private fun getSubjectListFromApiResponse(assignments: List<Homeworks>): ArrayList<SubjectsDataClass> {
        // The chip list is cleared first, so the rebuilt list replaces the earlier chips and their
        // selections.
        _subjectList.clear()
        val subjects = arrayListOf<SubjectsDataClass>()
        assignments.forEach { homework: Homeworks ->
            if (homework.subjectName != null) {
                if (homework.subjectName != "" &&
                    homework.subjectName != "null" &&
                    homework.subjectName != " "
                ) {
                    val sub = chipName(homework.subjectName) ?: ""
                    subjects.add(SubjectsDataClass(sub, false))
                }
            }
        }

        val res =
            subjects
                .distinctBy { it.subjectName }
                .sortedBy { it.subjectName }

        _subjectList.add(0, SubjectsDataClass(subjectName = "Select All", isSelected = true))
        _subjectList.addAll(res)
        // The returned list is the raw per-homework list, with duplicates and in input order, not
        // the chip list.
        return subjects
    }
}
