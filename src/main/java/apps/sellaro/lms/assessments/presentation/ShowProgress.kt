/*
 * Wraps reads and writes of Compose MutableState holders in standalone functions and shows a modal
 * progress dialog. Each helper only gets or sets the holder's value, with no checks or conversion.
 * The writers therefore cause recomposition of any composable that read the same holder.
 * ShowProgress puts a CircularProgressIndicator inside a Dialog.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

// Small read and write helpers for the screen's state holders, and the progress dialog.

private fun readInt7(state: MutableState<Int>): Int = state.value

private fun writeInt8(state: MutableState<Int>, value: Int) {
    state.value = value
}

/**
 * Any Boolean is stored unchanged, and any composable that read this holder during composition is
 * recomposed after the write.
 */
fun writeBoolean10(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readBoolean9(state: MutableState<Boolean>): Boolean = state.value

fun readBoolean11(state: MutableState<Boolean>): Boolean = state.value

fun writeBoolean12(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readBoolean13(state: MutableState<Boolean>): Boolean = state.value

fun writeBoolean14(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readBoolean15(state: MutableState<Boolean>): Boolean = state.value

fun writeBoolean16(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readBoolean18(state: MutableState<Boolean>): Boolean = state.value

fun writeBoolean19(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Int holders are read and written the same way, and the value is passed through as is, with no
 * range check.
 */
fun readInt22(state: MutableState<Int>): Int = state.value

private fun writeInt23(state: MutableState<Int>, value: Int) {
    state.value = value
}

fun readInt30(state: MutableState<Int>): Int = state.value

fun writeInt31(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun readFloat34(state: MutableState<Float>): Float = state.value

/**
 * The Long pair reads and writes one holder with no bounds, so a negative or zero value is stored
 * like any other.
 */
fun readLong36(state: MutableState<Long>): Long = state.value

fun writeLong37(state: MutableState<Long>, value: Long) {
    state.value = value
}

fun readInt39(state: MutableState<Int>): Int = state.value

fun writeInt40(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun readInt42(state: MutableState<Int>): Int = state.value

fun writeInt43(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun readBoolean45(state: MutableState<Boolean>): Boolean = state.value

fun writeBoolean46(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The dialog stays on screen for as long as ShowProgress stays in composition, so the caller
 * closes it by no longer calling it. With both dismiss flags off, back presses and outside taps do
 * not trigger onDismiss.
 */
@Composable
fun ShowProgress(onDismiss: () -> Unit) {
    // Neither back press nor a tap outside dismisses the progress dialog.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(false, false),
        content = { CircularProgressIndicator() }
    )
}
