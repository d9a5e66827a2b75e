/*
 * Sends user feedback to a repository and tells the screen how it went. saveFeedback turns on
 * loading, packs an optional image from a content Uri into a multipart part, and awaits the
 * repository in viewModelScope. The result turns loading off and reaches the UI as one-off events
 * on eventFlow. The screen must collect eventFlow to show snackbars and reset its fields.
 */
package apps.sellaro.lms.ui.screens

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.FileUtil

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class WriteToUsViewModel @Inject constructor(
    private val applicationContext: Application ,
    private val sharedPreferences: SharedPreferences ,
    private val writeToUsRepository: WriteToUsRepository
) : ViewModel() {


    /**
     * Each preference value is read once, when the view model is built, so later edits to shared
     * preferences are not seen here.
     */
    val admNo: String? =sharedPreferences.getString("adm_no","")
    val userId: Int = sharedPreferences.getInt("user_id",0)
    val userName: String = sharedPreferences.getString("user_name","") ?: ""
    val feePaid: Boolean = sharedPreferences.getBoolean("digital_fee_paid",false)
    val userRoleType: String? =sharedPreferences.getString("user_role_type","")
    val userAdmissionNo: String = sharedPreferences.getString("adm_no","") ?: " "
    val mobileNo: String = sharedPreferences.getString("mobile_no","") ?: " "
    val sessionId: String = sharedPreferences.getString("session_id","") ?: " "

    private val _state =
        mutableStateOf(
                WriteToUsState()
        )
    val writeToUsState: State<WriteToUsState> =_state


    private val  _feedbackTitle = mutableStateOf("")
    val feedbackTitle: State<String> = _feedbackTitle
     private  val _feedbackDescrption = mutableStateOf("")
    val feedbackDescription :State<String> =_feedbackDescrption


    /**
     * This flow has no replay and no buffer, so emit suspends until every current collector takes
     * the event, and events sent while nothing collects are dropped.
     */
    private val _eventFlow =MutableSharedFlow<WriteToUsUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()



    fun saveFeedback( title: String,description: String,imageUri: Uri?){
        // This is set before the launch so the screen shows progress at once, before any file or
        // network work.
        _state.value = _state.value.copy(
            isLoading = true
        )
        viewModelScope.launch {
            // The list stays empty when no image Uri is given, so the repository then gets an
            // empty part list.
            val imageList = mutableListOf<MultipartBody.Part>()
           if(imageUri!= null){
               //Image file details
               val returnCursor = applicationContext.contentResolver.query(imageUri!!, null, null, null, null)
               val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
               val sizeIndex = returnCursor?.getColumnIndex(OpenableColumns.SIZE)
               val mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(applicationContext.contentResolver.getType(imageUri))
               // The cursor must sit on its first row before getString reads the display name
               // below.
               returnCursor?.moveToFirst()
               val path = FileUtil.getRealPath(applicationContext, imageUri)
               val file = File(path)
               val reqFile = file.asRequestBody("text/plain".toMediaTypeOrNull())
               // The image goes under the form field file[], with the provider's display name as
               // its file name.
               imageList.add(MultipartBody.Part.createFormData("file[]", returnCursor?.getString(nameIndex!!)!!, reqFile))
               returnCursor?.close()
           }

            // This suspends until the repository answers; admNo is the value read from preferences
            // at construction.
            val saveFeedbackResponse = writeToUsRepository
                .saveFeedback(admNo!!,title, description, imageList.toList())
            when (saveFeedbackResponse) {
                is apps.sellaro.lms.core.util.Resource.Success -> {
                    // Loading is turned off before emitting, since each emit may suspend until the
                    // screen collects it.
                    _state.value = _state.value.copy(
                        isLoading = false
                    )
                    _eventFlow.emit(
                        WriteToUsUIEvents
                            .ShowSnackbar(
                                UiText.DynamicString(saveFeedbackResponse.data!!.message!!)
                            )
                    )
                    // This is sent after the snackbar, so collectors get the success message first
                    // and then ClearAllFields.
                    _eventFlow.emit(WriteToUsUIEvents.ClearAllFields)

                }
                is apps.sellaro.lms.core.util.Resource.Error -> {
                    _state.value = _state.value.copy(
                        isLoading = false
                    )
                    // If the error has no uiText, the generic unknown-error text is shown instead.
                    _eventFlow.emit(
                        WriteToUsUIEvents
                            .ShowSnackbar(
                                saveFeedbackResponse.uiText ?: UiText.unknownError()
                            )
                    )

                }
            }

        }
    }




}
