package event

/** Bus event without data: the user rejected a fake match invite. */
class FakeMatchRejectEvent
