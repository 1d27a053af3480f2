/*
 * Adapts a Kotlin lambda to a LiveData Observer, forwarding each value to it.
 */
package call.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val callback: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) { callback(value) }

    /**
     * Two wrappers are equal when they wrap the same function. This lets removeObserver with a new
     * wrapper around the same lambda match the registered one, and hashCode follows the lambda to
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> callback == other.functionDelegate
        }

    override fun hashCode(): Int = callback.hashCode()

    override fun getFunctionDelegate(): Function<*> = callback
}
