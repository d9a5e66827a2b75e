/*
 * Returns the collection State's current value on each call, never a snapshot captured at
 * construction.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.State

internal class CollectionTitleLambda(
  private val collection: State<String>,
) : Function0<String> {
  override fun invoke(): String = collection.value
}
