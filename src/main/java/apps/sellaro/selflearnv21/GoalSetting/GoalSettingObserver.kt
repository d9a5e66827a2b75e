/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value straight to
 * that function. As a FunctionAdapter, it exposes the function so observers can be compared.
 */
package apps.sellaro.selflearnv21.GoalSetting

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class GoalSettingObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   override fun onChanged(value: Any?) {
      function.invoke(value)
   }

   // Two observers are equal when they wrap the same function
   override fun equals(other: Any?): Boolean {
      // Any Observer that is also a FunctionAdapter can match here, whatever its concrete class.
      return if (other is Observer<*> && other is FunctionAdapter) {
         getFunctionDelegate() == other.getFunctionDelegate()
      } else {
         false
      }
   }

   override fun getFunctionDelegate(): Function<*> {
      return function
   }

   /**
    * The hash comes from the wrapped function, so equal observers hash alike and hash-based
    * collections stay consistent with equals.
    */
   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }
}
