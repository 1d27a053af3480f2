package app.call.model

/** Sent when a payment flow of [module] ends; [success] tells whether it was paid. */
data class PayFinishEvent(val module: EventModule, val success: Boolean) {
    /** Same as [success]: the payment went through. */
    val finished: Boolean get() = success
}
