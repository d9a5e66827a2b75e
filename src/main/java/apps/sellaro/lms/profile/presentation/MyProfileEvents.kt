/*
 * Turns a profile UI event into a visible effect: a ShowSnackbar event shows its text as a long
 * Toast, and every other event does nothing.
 */
package apps.sellaro.lms.profile.presentation

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString

suspend fun handleMyProfileEvent(context:Context,event: MyProfileUIEvent){
    when(event){
        is MyProfileUIEvent.ShowSnackbar-> {
            Toast.makeText(context,event.uiText.asString(context), Toast.LENGTH_LONG).show()
        }
        else->{}
    }
}
