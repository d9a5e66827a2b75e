/*
 * Adapts a one-argument function to LiveData's Observer: onChanged passes each value to the
 * function, and equality and hash code follow the wrapped function, so two adapters of the same
 * function compare equal.
 */
package apps.sellaro.lms.search

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SearchActivityObserver internal constructor(private val `function`: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = `function`

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        `function`(value)
    }
}
