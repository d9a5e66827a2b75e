/*
 * Turns a date into its label text via LocalDate's ISO-8601 toString.
 */
package apps.sellaro.lms.my_library.screen

import java.time.LocalDate

object DateLabelFormatter : Function1<LocalDate, CharSequence> {
  override fun invoke(labelDate: LocalDate): CharSequence = labelDate.toString()
}
