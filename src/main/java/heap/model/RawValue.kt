package heap.model

/** A field or array value as stored in the dump; an object reference is its LongValue id (0 = null). */
sealed class RawValue {
    class BooleanValue(val value: Boolean) : RawValue()

    class IntValue(val value: Int) : RawValue()

    class LongValue(val value: Long) : RawValue()
}
