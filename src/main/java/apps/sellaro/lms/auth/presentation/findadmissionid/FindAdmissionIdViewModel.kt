/*
 * Looks up a student's admission records by phone number for a Compose screen. The screen sends
 * FindAdmissionIdEvent values to onEvent. A verify request sets the loading flag, emits OpenDrawer
 * and calls the use case. It then either stores a filtered result list in findAdmissionState, or
 * emits CloseDrawer and a snackbar and raises the phone error flag. One-shot UI events go through
 * a SharedFlow, while loading, results and the error flag live in Compose state read by the
 * screen.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.R
import apps.sellaro.lms.auth.domain.usecase.VerifyPhoneUseCase
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FindAdmissionIdViewModel @Inject constructor(
    private val verifyPhoneUseCase: VerifyPhoneUseCase,
    val sharedPreferences: SharedPreferences,
) : ViewModel() {
    /**
     * Has no replay, so an event emitted while nothing collects is not delivered later; the screen
     * must be collecting before it sends a verify request.
     */
    private val _eventFlow= MutableSharedFlow<FindAdmissionIdUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()
    // LC information

    private val _lcFindAdmissionState = mutableStateOf(FindAdmissionState())
    val findAdmissionState: State<FindAdmissionState> = _lcFindAdmissionState
    // Phone Number
    private val _phoneNumberState = mutableStateOf(PhoneNumberState())
    val phoneNumberState: State<PhoneNumberState> get() = _phoneNumberState

    val _selected =   mutableStateOf(0)
    val selected: State<Int> get() = _selected

    private val _phoneNumberErrorState = mutableStateOf(false)
    val phoneNumberErrorState: State<Boolean> get() = _phoneNumberErrorState


    /**
     * Changes the text of the current PhoneNumberState in place instead of replacing the state
     * object, then saves the number under "mobile_no"; edit without commit applies asynchronously.
     */
    fun setPhoneNumber(phoneNumber: String){
        phoneNumberState.value.text = phoneNumber
        sharedPreferences.edit {
          putString("mobile_no",phoneNumber)
      }
    }
    /**
     * Saves the admission number under "adm_no"; putString with a null value removes the key.
     */
    fun setAdminID(adminNo: String?) {
        sharedPreferences.edit {
            putString("adm_no", adminNo)
        }
    }
    fun onEvent(event: FindAdmissionIdEvent){
        when (event){
            is  FindAdmissionIdEvent.EnteredPhoneNumber -> {
                // Typing clears the error flag, so the field shows no error until the next failed
                // lookup.
                phoneNumberState.value.text = event.phoneNumber
                _phoneNumberErrorState.value = false


            }

            is FindAdmissionIdEvent.PostVerifyPhoneRequest -> {
                viewModelScope.launch {
                // Loading and OpenDrawer come before the suspending call so the screen can show
                // progress; every failure path below emits CloseDrawer, and only a success with
                // kept entries leaves the drawer open.
                _lcFindAdmissionState.value = findAdmissionState.value.copy(isFindAdmissionIdLoading = true)
                _eventFlow.emit(FindAdmissionIdUIEvent.OpenDrawer)
               val resultBody = verifyPhoneUseCase.postVerifyUseCase(event.requestBody)
                when (val result = resultBody.result) {

                    is Resource.Error -> {
                        _eventFlow.emit(FindAdmissionIdUIEvent.CloseDrawer)
                        _lcFindAdmissionState.value =
                            findAdmissionState.value.copy(isFindAdmissionIdLoading = false)
                        _phoneNumberErrorState.value =true

                        _eventFlow.emit(
                            FindAdmissionIdUIEvent.ShowSnackbar(
                                resultBody.result.uiText ?: UiText.unknownError()
                            )
                        )

                    }

                    is Resource.Success -> {

                        _lcFindAdmissionState.value =
                            findAdmissionState.value.copy(isFindAdmissionIdLoading = false)


                        // A success with a null or empty list is handled like an error: close,
                        // flag the field and show the result's message or an unknown-error text.
                        if(result.data.isNullOrEmpty()) {
                            _eventFlow.emit(FindAdmissionIdUIEvent.CloseDrawer)
                            _phoneNumberErrorState.value = true
                            _eventFlow.emit(
                                FindAdmissionIdUIEvent.ShowSnackbar(
                                    resultBody.result.uiText ?: UiText.unknownError()
                                )
                            )
                    return@launch
                        }

                        // This check is loose: it passes if any entry has a true existingUser,
                        // both uid and admissionNumber, a true active, or any tenantId. An entry
                        // with only a tenantId passes here but is dropped by the stricter filter
                        // below, leaving zero results.
                        val isValidResponse = result.data!!.any {
                          (it.existingUser != false && it.existingUser != null) ||
                                    (it.uid != null && it.admissionNumber != null) ||
                                    (it.active != false && it.active != null) ||
                                   it.tenantId != null
                        }

                        if (isValidResponse){
                            _phoneNumberErrorState.value = false
                            // An entry is kept only if admissionNumber, uid and grade name are
                            // non-empty, active is non-null (true or false), and tenantId equals
                            // "2".
                            val filteredResponse = result.data.filter {
                                !(it.admissionNumber.isNullOrEmpty()) &&
                                        (!(it.uid.isNullOrEmpty())) &&
                                        (!(it.grade?.name.isNullOrEmpty())) &&
                                        it.grade != null &&
                                        it.active !=null &&   //  verify active
                                        it.tenantId =="2"     //  verify tenantId
                            }
                            _lcFindAdmissionState.value = _lcFindAdmissionState.value.copy(
                                isFindAdmissionIdLoading = false,
                                verifyPhoneResponse = filteredResponse,
                                finalResponseSize = filteredResponse.size
                            )
                            // If the filter removed every entry, the drawer closes and a not-found
                            // snackbar shows. Here the error flag stays false, unlike in the else
                            // branch.
                            if (_lcFindAdmissionState.value.finalResponseSize == 0) {
                                _eventFlow.emit(FindAdmissionIdUIEvent.CloseDrawer) // Make sure drawer is explicitly closed

                                _eventFlow.emit(
                                    FindAdmissionIdUIEvent.ShowSnackbar(
                                        uiText = UiText.StringResource(R.string.admission_no_not_found)
                                    )
                                )
                            }



                        } else {
                            _eventFlow.emit(FindAdmissionIdUIEvent.CloseDrawer)
                            _eventFlow.emit(FindAdmissionIdUIEvent.ShowSnackbar(
                                UiText.StringResource(
                                    R.string.admission_no_not_found)))
                           _phoneNumberErrorState.value=true
                        }


                    }

                    // A null result emits nothing, so isFindAdmissionIdLoading stays true and the
                    // drawer stays open.
                    null -> {}
                }

            }
        }

            FindAdmissionIdEvent.Submit -> {}

    }
}
}
