/*
 * Lets a plain function stand in wherever a lifecycle Observer is required, handing each changed
 * value straight to it.
 */
package com.sellaro.doubt.presentation.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to the lifecycle Observer interface; equality follows the wrapped function.
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Anything that is not both an Observer and a FunctionAdapter is unequal, so two wrappers of
     * one function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other is Observer<*> && other  is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Uses the wrapped function's hash, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
