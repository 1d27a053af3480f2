package event

/** Bus event of the pay flow; [code] tells which step (24577: an order was created). */
class PayEvent(val code: Int)
