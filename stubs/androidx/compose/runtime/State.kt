// Stand-in for Jetpack Compose runtime's State and derived state (Compose is not served).
package androidx.compose.runtime

import androidx.compose.runtime.collection.MutableVector

/** A value holder that can be read. */
interface State<out T> {
    val value: T
}

/** Notified when a derived state starts and ends its recalculation. */
interface DerivedStateObserver {
    fun start(derivedState: DerivedSnapshotState<*>)
    fun done(derivedState: DerivedSnapshotState<*>)
}

/** A state whose value is [calculation]'s result, computed on each read; observers hear each recalculation. */
class DerivedSnapshotState<T>(private val calculation: () -> T) : State<T> {
    override val value: T
        get() {
            val observers = SnapshotLocals.derivedStateObservers.get()
            observers?.forEach { it.start(this) }
            try {
                return calculation()
            } finally {
                observers?.forEach { it.done(this) }
            }
        }
}

/** The per-thread observers of derived state recalculations. */
object SnapshotLocals {
    @JvmField
    val derivedStateObservers = ThreadLocal<MutableVector<DerivedStateObserver>?>()
}
