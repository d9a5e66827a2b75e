/*
 * Writes the picked date into the shared MutableState held by the Ref, then passes the same date
 * to onDateSelected.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlin.jvm.internal.Ref

class SelectDateAction(private val date: Ref.ObjectRef<MutableState<LocalDate>>, private val onDateSelected: (LocalDate) -> Unit) : Function1<LocalDate, Unit> {
  override fun invoke(dateState: LocalDate) {
    date.element.value = dateState
    onDateSelected(dateState)
  }
}
