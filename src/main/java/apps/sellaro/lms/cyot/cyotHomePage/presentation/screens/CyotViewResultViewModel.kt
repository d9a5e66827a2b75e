/*
 * Holds the arguments of a result screen. At construction it copies each one once from
 * SavedStateHandle into Compose MutableState and reads the user name from SharedPreferences. Later
 * writes to these states are not stored back into the handle.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class CyotViewResultViewModel @Inject constructor(
    sharedPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Falls back to an empty string when no user_name is stored.
     */
    val userName: String? = sharedPreferences.getString("user_name", "")
    /**
     * Each key must match the navigation argument name exactly; a missing key gives null.
     */
    val testId: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String?>("testId"))
    val testName: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String?>("testName"))
    val startDateInMillis: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String?>("startDateInMillis"))
    val totalScore: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String?>("totalScore"))
    /**
     * Read as Int, unlike totalScore, which is read as a String.
     */
    val totalMarks: MutableState<Int?> =
        mutableStateOf(savedStateHandle.get<Int?>("totalMarks"))
    val studentTestId: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String?>("studentTestId"))
    val scheduleId: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String?>("scheduleId"))
    val testDueDate: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String?>("testDueDate"))
    val isFromTimeBound: MutableState<Boolean?> =
        mutableStateOf(savedStateHandle.get<Boolean?>("isFromTimeBound"))
}
