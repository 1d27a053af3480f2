package app.call.model

/** Bus event without data: the balance is too low to go on with the call. */
class LowBalanceEvent
