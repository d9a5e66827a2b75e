/*
 * Loads the current student's notices into Compose state and maps a picked calendar day to a
 * position in that list. Construction reads the admission number from SharedPreferences and runs
 * the GetNotices event at once. That event sets isLoading, awaits the use case, and then either
 * stores the data or emits a snackbar event. onDateSelected works on those loaded notices:
 * closerDate finds the nearest notice day, isCloserToNextDate decides between the days on either
 * side, and the index of the first notice on that day is returned.
 */
package apps.sellaro.lms.notices.representation

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.notices.model.Data
import apps.sellaro.lms.notices.usecase.NoticesUseCase
import apps.sellaro.lms.utils.Util
import com.sellaro.common.utils.toDate
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Date
import java.util.LinkedList
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NoticesViewModel @Inject constructor(
    private val noticesUseCase: NoticesUseCase,
    private val sharedPreferences: SharedPreferences,
) : ViewModel() {

    val admNo = sharedPreferences.getString("adm_no", "")
    val examName = sharedPreferences.getString("exam_name", "")
    /**
     * Non-null type: it falls back to a single space only if getString returns null.
     */
    val userAdmissionNo: String = sharedPreferences.getString("adm_no", "") ?: " "
    val gradeName = sharedPreferences.getString("grade_name", "")

    private val _eventFlow = MutableSharedFlow<NoticesUIEvents>()
    val eventFlow: SharedFlow<NoticesUIEvents> = _eventFlow.asSharedFlow()

    private val _notesState: MutableState<NoticesState> = mutableStateOf(value = NoticesState())
    val noticesState: State<NoticesState> = _notesState

    var _List = mutableStateListOf<DataClass>()
    /**
     * Read-only view of the same list, so changes made through _List show here.
     */
    val subjectList: List<DataClass> = _List

    data class DataClass(
        var subjectName: String? = "",
        var isSelected: Boolean? = false,
    )

    init {
        /**
         * Fetches notices as soon as the view model is created, using the stored admission number.
         */
        onEvent(NoticesEvents.GetNotices((admNo.toString())))
    }

    fun onEvent(event: NoticesEvents) {
        when (event) {

            is NoticesEvents.GetNotices -> {
                viewModelScope.launch {
                    _notesState.value = noticesState.value.copy(isLoading = true)
                    val result = noticesUseCase.getNoticesUseCase(event.studentId)

                    // Only Success and Error clear isLoading; any other result leaves the flag as
                    // set above.
                    when (result.result) {
                        is Resource.Success -> {
                            _notesState.value = noticesState.value.copy(
                                notices = result.result?.data
                            )
                            _notesState.value = noticesState.value.copy(isLoading = false)
                        }
                        is Resource.Error -> {
                            _eventFlow.emit(
                                NoticesUIEvents.ShowSnackbar(
                                    result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _notesState.value = noticesState.value.copy(isLoading = false)
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Returns the index of the first notice created on the notice day nearest to date, comparing
     * both as dd-MM-yyyy strings. It gives 0 when no notices are loaded and -1 when nothing
     * matches.
     */
    fun onDateSelected(date: LocalDate): Int {
        val originalDate = java.sql.Date.valueOf(date.toString())
        val closerDate = noticesState.value.notices
            ?.data
            ?.let { closerDate(originalDate, it) }

        return noticesState.value.notices
            ?.data
            ?.indexOfFirst {
                Util.convertMilliToDateAndTimeFormat(
                    it.createdOn ?: 0L,
                    "dd-MM-yyyy",
                )?.equals(
                    Util.convertMilliToDateAndTimeFormat(
                        closerDate?.time ?: 0L,
                        "dd-MM-yyyy",
                    )
                ) == true
            }

            ?: 0
    }

    /** Returns the notice date (device time zone, day precision) nearest to [originalDate]. */
    fun closerDate(originalDate: Date, unsortedDates: Collection<Data>): Date? {
        var previousDate: Date? = null
        // Sorted ascending by createdOn so the scan meets earlier days first. Each timestamp is
        // cut to its day by formatting to yyyy-MM-dd and parsing it back at midnight in the
        // default zone.
        val dates = LinkedList(unsortedDates).sortedBy { it.createdOn }

        for (i in dates) {
            val timeZone = TimeZone.getDefault()
            val unformattedDate = i.createdOn
            val date =
                Util.convertMilliToDateAndTimeFormat(unformattedDate ?: 0L, "yyyy-MM-dd")
            val closerDate = when {
                // Days before the target only update the candidate; the first day at or after the
                // target decides. For example, a target of Jan 3 with Jan 1 and Jan 5 returns Jan
                // 5.
                date.toDate("yyyy-MM-dd", timeZone!!).before(originalDate) -> {
                    previousDate = date.toDate("yyyy-MM-dd", timeZone)
                    continue
                }
                date.toDate("yyyy-MM-dd", timeZone).after(originalDate) -> {
                    if (previousDate == null ||
                        isCloserToNextDate(originalDate, previousDate, date.toDate("yyyy-MM-dd", timeZone))
                    ) {
                        return date.toDate("yyyy-MM-dd", timeZone)
                    }
                    continue
                }
                else -> return date.toDate("yyyy-MM-dd", timeZone)
            }
            return closerDate
        }

        // Reached when every day is earlier than the target or the earlier day won, and null for
        // an empty collection.
        return previousDate
    }

    private fun isCloserToNextDate(
        originalDate: Date?,
        previousDate: Date?,
        nextDate: Date,
    ): Boolean {
        // Throws IllegalArgumentException if the earlier day is after the later one; the sorted
        // scan in closerDate keeps them in order.
        require(!previousDate?.after(nextDate)!!) { "previousDate > nextDate" }

        // Ties go to the later day: previous Jan 1 and next Jan 5 give a midpoint of Jan 3, so a
        // target of Jan 3 returns true and Jan 2 returns false.
        val halfGap = (nextDate.time - previousDate!!.time) / 2
        val halfDate = Date(previousDate.time + halfGap)

        return !halfDate.after(originalDate)
    }
}
