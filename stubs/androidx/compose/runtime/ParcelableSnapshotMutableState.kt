// Stand-in for Jetpack Compose runtime's ParcelableSnapshotMutableState (Compose is not served).
package androidx.compose.runtime

/** A state holder; an assignment equivalent to the current value under [policy] is not stored. */
class ParcelableSnapshotMutableState<T>(value: T, val policy: SnapshotMutationPolicy<T>) : State<T> {
    override var value: T = value
        set(newValue) {
            if (!policy.equivalent(field, newValue)) field = newValue
        }
}
