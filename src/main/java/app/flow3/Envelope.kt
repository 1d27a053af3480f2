package app.flow3

/** One event of a hub's module flow: the value and whether it is a replay of an earlier one. */
class Envelope<T>(@JvmField val value: T, @JvmField val replayed: Boolean)
