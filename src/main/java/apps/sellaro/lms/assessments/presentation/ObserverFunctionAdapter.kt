/*
 * Lets a one-argument function serve as a LiveData Observer by passing each emitted value to it.
 * Adapters that wrap equal functions compare equal, so a newly built adapter can match one that is
 * already registered.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]; adapters wrapping equal functions are equal.
 */
class ObserverFunctionAdapter(private val function: Function1<Any?, *>) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value);
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if(other !is Observer<*>||other !is FunctionAdapter){
            return false
        } else{
            // Any observer that is also a FunctionAdapter can match here, not only this class.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
