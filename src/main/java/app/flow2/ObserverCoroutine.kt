/*
 * Turns a preference into a channel stream: a normalized initial value first, then every change
 * until the channel closes.
 */
package app.flow2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend inline fun <T> ProducerScope<T>.observeCoroutine(preference: Preference<T>, initializer: T) {
    val normalized = preference.normalize(initializer)
    send(normalized)

    val value = object : PreferenceObserver<T> {
        override fun onChanged(value: T?) {
            // trySend does not suspend, and a null change falls back to the raw initializer rather
            // than the normalized one.
            trySend(value ?: initializer)
        }
    }
    preference.observers.add(value)

    awaitClose {
        preference.observers.remove(value)
    }
}
