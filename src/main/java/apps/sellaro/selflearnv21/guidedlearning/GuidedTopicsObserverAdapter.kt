/*
 * Wraps a lambda as a LiveData Observer that is also a FunctionAdapter. Equality and hash follow
 * the wrapped lambda, so two adapters around the same lambda match each other.
 */
package apps.sellaro.selflearnv21.guidedlearning

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class GuidedTopicsObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter; anything else is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
