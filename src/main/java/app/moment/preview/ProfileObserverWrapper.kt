/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it.
 */
package app.moment.preview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ProfileObserverWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any observer adapter around the same function, so equals-based removal finds a
        // wrapper that was built separately.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
