package event

/** Bus event without data: the coin balance ran out during a call. */
class BalanceNotEnoughEvent
