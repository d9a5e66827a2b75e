/*
 * Defines one bottom-sheet event type, which carries whether books are mapped.
 */
package apps.sellaro.lms.pelroRex.presentation

sealed class PelroRexBottomSheetUiEvent {
    data class OpenBooksBottomSheet(val isBooksMapped: Boolean) : PelroRexBottomSheetUiEvent()
}
