/*
 * Turns a library UI event into an on-screen reaction, using the given context to build the
 * message.
 */
package apps.sellaro.lms.my_library.screen

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.my_library.presentation.LibraryEventUI

fun handleLibraryEvent(
    eventUI: LibraryEventUI,
    context: Context,

    ) {
    // Only ShowSnackbar does anything: its text is resolved through the context and shown as a
    // long Toast. Every other event is ignored.
    when (eventUI) {
        is LibraryEventUI.ShowSnackbar -> {
            Toast.makeText(
                context,
                eventUI.uiText.asString(context),
                Toast.LENGTH_LONG
            ).show()
        }
        else -> {}
    }
}
