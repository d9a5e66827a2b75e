/*
 * Holds the library screen's state. It loads library records through the use case when created and
 * when a filter is requested, and publishes them as Compose state. Errors other than response code
 * 400 emit a snackbar event. Each successful unfiltered load rebuilds a subject checklist from the
 * records: a "Select All" entry at index 0, followed by unique, trimmed, sorted names. The
 * selection methods keep "Select All" and the individual subjects from being checked together, and
 * two flags track the filter button's visibility and whether a filtered result is shown.
 */
package apps.sellaro.lms.my_library.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.my_library.modal.LibraryData
import apps.sellaro.lms.my_library.modal.SubjectsDataClass
import apps.sellaro.lms.my_library.usecase.LibraryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LibraryViewModel @Inject constructor(private val libraryUseCase: LibraryUseCase,
                                           val sharedPreferences: SharedPreferences
): ViewModel() {

    /**
     * Set by the filter event to day/month/year with one-digit parts zero-padded, so day "5" and
     * month "3" become "05/03/" followed by the year.
     */
    var searchDate:String = ""

    var isFilterApplied: Boolean = false
    /**
     * Read once when the view model is built, so later preference changes are not seen here.
     */
    val admNo = sharedPreferences.getString("adm_no", "")

    private val _eventFlow = MutableSharedFlow<LibraryEventUI>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _lcLibraryState = mutableStateOf(LibraryState())
    val libraryState: State<LibraryState> = _lcLibraryState

    var isFilterButtonVisible = mutableStateOf(true)

    var isFilterSelected = mutableStateOf(false)

    /**
     * Captured once at construction, so the fields below describe that moment, not the current
     * time.
     */
    val calendar = Calendar.getInstance()

    /**
     * DAY_OF_WEEK gives the weekday number (1 to 7), not the day of the month.
     */
    val day = calendar[Calendar.DAY_OF_WEEK].toString()

    val date = calendar[Calendar.DAY_OF_MONTH].toString()

    /**
     * Calendar.MONTH is zero-based, so 1 is added before padding: MONTH 2 gives "03", MONTH 10
     * gives "11".
     */
    val month = if ((calendar[Calendar.MONTH] + 1).toString().length == 1) "0" + (calendar[Calendar.MONTH] + 1) else (calendar[Calendar.MONTH] + 1).toString()

    val year = calendar[Calendar.YEAR].toString()

    private val selectedDates = mutableStateOf(arrayListOf<String>())
    val selectedDatesState: State<ArrayList<String>> = selectedDates

    /**
     * subjectList wraps this same list read-only, so the setters below see each write at once when
     * they read through subjectList.
     */
    var _subjectList = mutableStateListOf<SubjectsDataClass>()

    val subjectList: List<SubjectsDataClass> = _subjectList

    init {
        // The first load sends empty day, month and year.
        onEvent(LibraryEvent.GetLibrary("", "", "", admNo.toString()))
    }

    /**
     * Index 0 is the "Select All" entry. Checking any other index unchecks "Select All". Checking
     * index 0 unchecks every subject. Unchecking index 0 changes only that entry. For example,
     * [Select All ✓, Math, Physics] with (2, true) gives [Select All ✗, Math, Physics ✓]. The
     * index must lie inside the list.
     */
    fun setSpecialtySelectedAtIndex(index: Int, isSelected: Boolean) {
        if (index != 0) {
            _subjectList[index] =
                subjectList[index].copy(isSelected = isSelected)

            _subjectList[0] =
                subjectList[0].copy(isSelected = false)

        } else if (index == 0 && isSelected) {
            setSubjectsSelectAll()
        } else if (index == 0 && !isSelected) {
            _subjectList[0] =
                subjectList[0].copy(isSelected = false)
        }
    }

    fun setSubjectsSelectAll() {
        // Guards against calls made before any subjects are loaded.
        if (_subjectList.isNotEmpty()){
            _subjectList[0] =
                subjectList[0].copy(isSelected = true)

            for (i in 1 until subjectList.size) {
                _subjectList[i]= subjectList[i].copy(
                    isSelected = false)
            }
        }
    }

    /**
     * Matches the entry by its name, not by its position.
     */
    fun isSelectAllSelected(): Boolean {
        return _subjectList.filter {
            it.subjectName.equals("Select All") && it.isSelected == true
        }.size > 0
    }

    fun onEvent(event: LibraryEvent){
        when (event) {
            is LibraryEvent.GetLibrary -> {
                viewModelScope.launch {
                    _lcLibraryState.value = _lcLibraryState.value.copy(isLoading = true)
                    // Sends an empty subject list. The filtered path sends null for "Select All"
                    // instead.
                    val result = libraryUseCase.getLibraryUseCase.invoke(arrayListOf(),event.date,event.month,event.year, admNo.toString())

                    when (result.result) {
                        is Resource.Success -> {
                            isFilterButtonVisible.value = true
                            isFilterSelected.value = false
                            _lcLibraryState.value = _lcLibraryState.value.copy(library = result.result.data, isLoading = false)
                            // Null data or success == false hides the filter button, though the
                            // library state is still replaced.
                            if(result.result.data == null || result.result.data?.success == false){
                                isFilterButtonVisible.value = false
                            }

                            // The checklist is rebuilt only here, so filtered loads and errors
                            // keep the subjects from the last successful unfiltered load.
                            _lcLibraryState.value.library?.let { getSubjectListFromApiResponse(it.data) }
                        }
                        is Resource.Error -> {
                            isFilterButtonVisible.value = false
                            isFilterSelected.value = false
                           // A 400 response ends loading silently and leaves the previous library
                           // in place.
                           if(result.result.errorResponseCode != 400) {
                               _eventFlow.emit(
                                   LibraryEventUI.ShowSnackbar(result.result.uiText ?: UiText.unknownError())
                               )
                           }
                            _lcLibraryState.value = _lcLibraryState.value.copy(isLoading = false)
                        }
                        else -> {}
                    }
                }
            }
            is LibraryEvent.GetLibraryWithFilters -> {
                viewModelScope.launch {
                    // The padding only feeds searchDate. The use case gets the unpadded event.day
                    // and event.month.
                    val newMonth = if(event.month.length == 1 ) "0" + event.month else event.month
                    val newDay = if(event.day.length == 1) "0" + event.day else event.day

                    "$newDay/${newMonth}/${event.year}".also { searchDate = it }

                    // Set before the request is made, and not reset anywhere in this class.
                    isFilterApplied = true
                    _lcLibraryState.value = _lcLibraryState.value.copy(isLoading = true)
                    // "Select All" means no subject filter
                    val result = libraryUseCase.getLibraryUseCase.invoke(if (event.subject.contains("Select All"))
                    null else event.subject,
                        event.day,event.month,event.year,admNo.toString())

                    when (result.result) {
                        is Resource.Success -> {
                            isFilterButtonVisible.value = true
                            isFilterSelected.value = true
                            _lcLibraryState.value = _lcLibraryState.value.copy(library = result.result.data, isLoading = false)
                        }
                        is Resource.Error -> {
                            // On a filter error, the filter controls stay visible and selected so
                            // the user can change the filter.
                            isFilterButtonVisible.value = true
                            isFilterSelected.value = true
                            if(result.result.errorResponseCode != 400) {
                                _eventFlow.emit(LibraryEventUI.ShowSnackbar(result.result.uiText ?: UiText.unknownError()))
                            }
                            // Unlike the unfiltered path, an error here replaces the library with
                            // whatever data the error carries.
                            _lcLibraryState.value = _lcLibraryState.value.copy(library = result.result.data, isLoading = false)
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Clears the checklist, then collects names from every record's subjects, skipping "", null,
     * "null" and " ". It trims each name, keeps the first occurrence of each, sorts, and inserts
     * "Select All" in front. For example, "Physics", "Math " and "Math" become [Select All ✓,
     * Math, Physics]. The returned list is the raw collection, still unsorted and with duplicates,
     * not the checklist.
     */
    fun getSubjectListFromApiResponse(libraryDataList:List<LibraryData>): ArrayList<SubjectsDataClass> {
        _subjectList.clear()
        val mArrayList: ArrayList<SubjectsDataClass> = ArrayList<SubjectsDataClass>()
        libraryDataList.forEach {LibraryData->
            LibraryData.subject.forEach { Subject->
                if (Subject.subjectName != "" && Subject.subjectName !== null
                    && Subject.subjectName != "null"
                    && Subject.subjectName != " "){
                    mArrayList
                        .add(
                            SubjectsDataClass(
                            Subject.subjectName?.trim() ?: "",
                            false
                            )
                        )
                }
            }
        }

        // Keep the first entry for each subject name
        val seen: MutableSet<String?> = HashSet()
        // Names are trimmed before this pass, so "Math " and "Math" collapse into one entry.
        val unique: MutableList<SubjectsDataClass> = ArrayList<SubjectsDataClass>()
        for (subject in mArrayList) {
            if (seen.add(subject.subjectName)) {
                unique.add(subject)
            }
        }

        // sortedBy uses plain String order, so uppercase names sort before lowercase ones.
        val sortedArrayList = unique.sortedBy { it.subjectName }

        // It starts checked, so a fresh load begins with no subject filter.
        _subjectList.add(
            0, SubjectsDataClass("Select All", true))

        _subjectList.addAll(sortedArrayList)

        return mArrayList
    }
}
