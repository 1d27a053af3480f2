package app.call.model

/** Bus event: a payment of [type] ended, paid or not. */
data class PayResultEvent(val type: PayType, val success: Boolean)
