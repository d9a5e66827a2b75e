/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to it; equals
 * and hashCode follow the wrapped function, so wrappers of the same function compare equal.
 */
package com.sellaro.doubt.ui.dashboard

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && 
               functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()

    }

    override fun onChanged(value: T) {
        function.invoke(value)

    }
}
